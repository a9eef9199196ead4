package unnamed;

import android.content.res.loader.ResourcesLoader;

/**
 * Adapter for the {@code ResourcesLoader()} constructor.
 */
public final class ResourcesLoaderFactory {

    /**
     * Returns a new loader that holds no providers.
     */
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
