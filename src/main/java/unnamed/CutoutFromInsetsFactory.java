package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * Adapter for the {@code DisplayCutout(Insets, Rect, Rect, Rect, Rect)} constructor.
 */
public final class CutoutFromInsetsFactory {

    /**
     * Builds a cutout with one bounding rect for each side, in the order left, top, right, bottom.
     */
    public static DisplayCutout createCutoutFromInsets(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom);
    }
}
