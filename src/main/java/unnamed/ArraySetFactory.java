/*
 * Returns a new, empty android.util.ArraySet with the default capacity.
 */
package unnamed;

import android.util.ArraySet;

public final class ArraySetFactory {

    public static ArraySet createArraySet() {
        return new ArraySet<>();
    }
}
