/*
 * Starts an AudioFocusRequest.Builder initialized from an existing request, so a modified copy can
 * be built.
 */
package unnamed;

import android.media.AudioFocusRequest;

// AudioFocusRequest.Builder
public final class AudioFocusRequestBuilders {
    public static AudioFocusRequest.Builder createBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }
}
