/*
 * Creates a new WindowInsetsAnimation on each call from an inset type mask, an interpolator and a
 * duration in milliseconds.
 */
package unnamed;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Adapter for the {@code WindowInsetsAnimation(int, Interpolator, long)} constructor.
 */
public final class WindowInsetsAnimationFactory {

    /**
     * typeMask and durationMillis pass straight to the constructor with no range checks here.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
