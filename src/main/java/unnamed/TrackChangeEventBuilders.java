/*
 * Starts a TrackChangeEvent.Builder for the given track type int, passed straight through.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

// TrackChangeEvent.Builder
public final class TrackChangeEventBuilders {
    public static TrackChangeEvent.Builder createBuilder(int type) {
        return new TrackChangeEvent.Builder(type);
    }
}
