/*
 * Creates a new Typeface.CustomFallbackBuilder from the given FontFamily on every call, so
 * builders are never shared.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

/**
 * Adapter for the {@code Typeface.CustomFallbackBuilder(FontFamily)} constructor.
 */
public final class FallbackFontBuilderFactory {

    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }
}
