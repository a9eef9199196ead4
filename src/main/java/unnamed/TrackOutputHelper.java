/*
 * Shortens TrackOutput sampleData calls by passing 0 as the final argument, both when reading from
 * a DataReader and when copying from a ParsableByteArray.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TrackOutputHelper {

    public static int readSample(TrackOutput self, DataReader input, int length, boolean allowEndOfInput) throws IOException {
        // Returns the count that sampleData reports and lets its IOException propagate to the
        // caller.
        return self.sampleData(input, length, allowEndOfInput, 0);
    }

    public static void writeSample(TrackOutput self, ParsableByteArray data, int length) {
        self.sampleData(data, length, 0);
    }

}
