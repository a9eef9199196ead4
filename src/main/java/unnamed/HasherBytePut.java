/*
 * Feeds one byte into a Guava Hasher and returns that hasher as a PrimitiveSink for chaining.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.hash.PrimitiveSink;

public final class HasherBytePut {
    public static PrimitiveSink putByte(Hasher hasher, byte b) {
        return hasher.putByte(b);
    }
}
