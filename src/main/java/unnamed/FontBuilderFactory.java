/*
 * Creates a platform Font.Builder that reads font data from an open file descriptor.
 */
package unnamed;

import android.graphics.fonts.Font;
import android.os.ParcelFileDescriptor;

public final class FontBuilderFactory {
    public static Font.Builder createFontBuilder(ParcelFileDescriptor pfd) {
        return new Font.Builder(pfd);
    }
}
