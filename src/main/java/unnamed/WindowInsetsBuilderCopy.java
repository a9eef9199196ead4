/*
 * Starts a WindowInsets.Builder initialized from existing insets, so a changed copy can be built.
 */
package unnamed;

import android.view.WindowInsets;

// WindowInsets.Builder
public final class WindowInsetsBuilderCopy {
    public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
