/*
 * Returns a new, empty android.media.metrics PlaybackErrorEvent.Builder for reporting playback
 * errors.
 */
package unnamed;

import android.media.metrics.PlaybackErrorEvent;

// PlaybackErrorEvent.Builder
public final class PlaybackErrorEventBuilders {
    public static PlaybackErrorEvent.Builder createBuilder() {
        return new PlaybackErrorEvent.Builder();
    }
}
