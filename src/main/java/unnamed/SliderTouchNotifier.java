/*
 * Forwards touch start and touch stop events to a Slider touch listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderTouchNotifier {
    public static void notifyTouchStart(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        // Each method casts the source to Slider, so any other type throws ClassCastException
        // before the listener runs.
        onSliderTouchListener.onStartTrackingTouch((Slider) obj);
    }

    public static void notifyTouchStop(Slider.OnSliderTouchListener onSliderTouchListener, @NonNull Object obj) {
        onSliderTouchListener.onStopTrackingTouch((Slider) obj);
    }
}
