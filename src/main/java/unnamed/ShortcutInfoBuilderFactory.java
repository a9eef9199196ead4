/*
 * Creates a ShortcutInfo.Builder for the given context and shortcut id, making a new one on each
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;

public final class ShortcutInfoBuilderFactory {
    public static ShortcutInfo.Builder createBuilder(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
