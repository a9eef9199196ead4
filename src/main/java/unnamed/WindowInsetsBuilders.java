/*
 * Returns a new WindowInsets.Builder that starts with no insets set.
 */
package unnamed;

import android.view.WindowInsets;

// WindowInsets.Builder
public final class WindowInsetsBuilders {
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }
}
