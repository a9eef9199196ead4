/*
 * Forwards a value change to the listener after casting the untyped source to RangeSlider; any
 * other type throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderValueDispatch {

    public static void notifyValueChange(RangeSlider.OnChangeListener listener, @NonNull Object self, float value, boolean fromUser) {
        listener.onValueChange((RangeSlider) self, value, fromUser);
    }
}
