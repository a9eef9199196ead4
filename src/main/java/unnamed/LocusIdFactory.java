/*
 * Wraps a string id in an android.content.LocusId.
 */
package unnamed;

import android.content.LocusId;

// LocusId
public final class LocusIdFactory {
    public static LocusId createLocusId(String id) {
        return new LocusId(id);
    }
}
