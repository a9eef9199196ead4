/*
 * Answers metadata entry queries with empty results.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryHelper {
    @Nullable
    public static byte[] getPayload(Metadata.Entry entry) {
        // Both getters return null for every entry, and populateMetadata leaves the builder
        // unchanged.
        return null;
    }

    @Nullable
    public static Format getFormat(Metadata.Entry entry) {
        return null;
    }

    public static void populateMetadata(Metadata.Entry entry, MediaMetadata.Builder builder) {
    }
}
