/*
 * Returns a new, empty PlaybackMetrics.Builder from the android.media.metrics package.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

// PlaybackMetrics.Builder
public final class PlaybackMetricsBuilders {
    public static PlaybackMetrics.Builder createBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
