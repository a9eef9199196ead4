/*
 * Creates WindowInsetsAnimation.Bounds from the lower and upper Insets that an inset animation
 * moves between.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

// WindowInsetsAnimation.Bounds
public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
