/*
 * Offers a seeker reset hook whose empty body leaves the timestamp seeker untouched.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekerHelper {
    public static void resetSeeker(BinarySearchSeeker.TimestampSeeker seeker) {
    }
}
