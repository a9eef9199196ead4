/*
 * Ignores the given meter and returns a fixed constant equal to Long.MIN_VALUE plus one.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

// BandwidthMeter
public final class BandwidthMeterDefaults {
    public static long getTimeUnset(BandwidthMeter bandwidthMeter) {
        return -9223372036854775807L;
    }
}
