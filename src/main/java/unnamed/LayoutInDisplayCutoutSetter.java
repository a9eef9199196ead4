/*
 * Sets the display cutout layout mode on window layout params in place and returns nothing.
 */
package unnamed;

import android.view.WindowManager;

public final class LayoutInDisplayCutoutSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
