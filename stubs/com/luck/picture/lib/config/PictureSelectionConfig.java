// Stand-in for the PictureSelector library (com.luck.picture.lib), which the served v3.11.1 lacks:
// the older global config, read from the selector config now in use.
package com.luck.picture.lib.config;

public final class PictureSelectionConfig {

    public boolean isLoopAutoPlay;

    private PictureSelectionConfig() {
    }

    /** A snapshot of the current SelectorConfig's values. */
    public static PictureSelectionConfig getInstance() {
        // A new object on each call, not the library's singleton.
        PictureSelectionConfig config = new PictureSelectionConfig();
        SelectorConfig selectorConfig = SelectorProviders.getInstance().getSelectorConfig();
        if (selectorConfig != null) {
            config.isLoopAutoPlay = selectorConfig.isLoopAutoPlay;
        }
        return config;
    }
}
