/*
 * Exposes a CharSequence as an IntStream of code points, joining surrogate pairs.
 */
package unnamed;

import java.util.stream.IntStream;

public final class CharSequenceCodePointsStream {

    public static IntStream toCodePointStream(CharSequence self) {
        return self.codePoints();
    }
}
