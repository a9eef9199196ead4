/*
 * Forwards slider touch start and stop to the listener, casting the untyped source to RangeSlider
 * first.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderTouchDispatch {

    public static void notifyStartTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object self) {
        // A source that is not a RangeSlider throws ClassCastException before the listener runs.
        listener.onStartTrackingTouch((RangeSlider) self);
    }

    public static void notifyStopTrackingTouch(RangeSlider.OnSliderTouchListener listener, @NonNull Object self) {
        listener.onStopTrackingTouch((RangeSlider) self);
    }
}
