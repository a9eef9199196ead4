/*
 * Forwards content description and tooltip text to a SupportMenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemTextHelper {
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        // Returns whatever the support item returns, which allows chained setter calls; a null
        // text is passed on unchanged.
        return supportMenuItem.setContentDescription(charSequence);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem supportMenuItem, @Nullable CharSequence charSequence) {
        // Works the same way as the content description setter, but for tooltip text.
        return supportMenuItem.setTooltipText(charSequence);
    }
}
