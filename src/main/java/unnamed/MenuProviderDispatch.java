/*
 * Static no-ops for menu creation and preparation; they read neither the provider nor the menu.
 */
package unnamed;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

public final class MenuProviderDispatch {

    public static void notifyMenuCreated(MenuProvider provider, @NonNull Menu menu) { }

    public static void notifyMenuPrepared(MenuProvider provider, @NonNull Menu menu) { }
}
