/*
 * Starts a new FontFamily.Builder from the given Font, making a separate builder on each call.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

/**
 * Adapter for the {@code FontFamily.Builder(Font)} constructor.
 */
public final class FontFamilyBuilderFactory {

    public static FontFamily.Builder createFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }
}
