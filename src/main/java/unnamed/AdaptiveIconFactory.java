/*
 * Builds an AdaptiveIconDrawable from a background layer and a foreground layer, in that argument
 * order.
 */
package unnamed;

import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

// AdaptiveIconDrawable
public final class AdaptiveIconFactory {
    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }
}
