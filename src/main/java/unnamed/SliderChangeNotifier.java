/*
 * Forwards a value change to a Slider listener, casting the source object to Slider first; a
 * non-Slider source throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeNotifier {
    public static void notifyValueChange(Slider.OnChangeListener onChangeListener, @NonNull Object obj, float f, boolean z) {
        onChangeListener.onValueChange((Slider) obj, f, z);
    }
}
