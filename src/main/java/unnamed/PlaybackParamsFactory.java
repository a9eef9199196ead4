/*
 * Creates a new PlaybackParams instance on each call.
 */
package unnamed;

import android.media.PlaybackParams;

public final class PlaybackParamsFactory {
    public static PlaybackParams createParams() {
        return new PlaybackParams();
    }
}
