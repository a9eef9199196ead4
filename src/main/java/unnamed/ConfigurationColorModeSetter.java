package unnamed;

import android.content.res.Configuration;

/**
 * Adapter for {@code Configuration.colorMode} field assignment.
 */
public final class ConfigurationColorModeSetter {

    /**
     * Writes the raw value straight into the field without checking it.
     */
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
