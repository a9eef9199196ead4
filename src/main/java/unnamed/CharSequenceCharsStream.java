/*
 * Exposes a CharSequence's UTF-16 char values as an IntStream through chars().
 */
package unnamed;

import java.util.stream.IntStream;

public final class CharSequenceCharsStream {

    public static IntStream toCharStream(CharSequence self) {
        return self.chars();
    }
}
