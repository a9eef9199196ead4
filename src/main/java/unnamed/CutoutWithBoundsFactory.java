package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * Adapter for the {@code DisplayCutout(Insets, Rect, Rect, Rect, Rect, Insets)} constructor.
 */
public final class CutoutWithBoundsFactory {

    /**
     * Same as the four-rect form, plus waterfall insets for the curved display edges.
     */
    public static DisplayCutout createCutoutWithBounds(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }
}
