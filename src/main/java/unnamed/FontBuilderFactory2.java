package unnamed;

import android.content.res.Resources;
import android.graphics.fonts.Font;

/**
 * Adapter for the {@code Font.Builder(Resources, int)} constructor.
 */
public final class FontBuilderFactory2 {

    /**
     * Builds a font from a resource id in the given Resources.
     */
    public static Font.Builder createFontBuilder(Resources res, int resId) {
        return new Font.Builder(res, resId);
    }
}
