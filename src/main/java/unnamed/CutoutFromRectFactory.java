/*
 * Wraps the DisplayCutout constructor that takes a safe-inset Rect and a list of bounding
 * rectangles.
 */
package unnamed;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/**
 * Adapter for the {@code DisplayCutout(Rect, List)} constructor.
 */
public final class CutoutFromRectFactory {

    /**
     * boundingRects is a raw List, so its element type is not checked at compile time.
     */
    public static DisplayCutout createCutoutFromRect(Rect safeInsetRect, List boundingRects) {
        return new DisplayCutout(safeInsetRect, boundingRects);
    }
}
