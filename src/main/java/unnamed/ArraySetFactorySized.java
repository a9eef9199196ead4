/*
 * Returns a new, empty ArraySet presized to hold capacity elements.
 */
package unnamed;

import android.util.ArraySet;

public final class ArraySetFactorySized {

    public static ArraySet createArraySetWithCapacity(int capacity) {
        return new ArraySet<>(capacity);
    }
}
