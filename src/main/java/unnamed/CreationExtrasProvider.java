/*
 * Supplies the default ViewModel creation extras for an owner.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider {
    @NonNull
    public static CreationExtras getDefaultExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
        // The owner argument is ignored, and every caller receives the shared empty CreationExtras
        // instance.
        return CreationExtras.Empty.INSTANCE;
    }
}
