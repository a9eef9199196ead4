/*
 * Starts a Typeface.Builder that reads font data from an open FileDescriptor.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.FileDescriptor;

// Typeface.Builder
public final class TypefaceBuilders {
    public static Typeface.Builder createBuilder(FileDescriptor descriptor) {
        return new Typeface.Builder(descriptor);
    }
}
