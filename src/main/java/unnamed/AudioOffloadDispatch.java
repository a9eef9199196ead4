/*
 * Provides a static method that accepts an offload listener and a flag, then does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public final class AudioOffloadDispatch {

    public static void notifySleepingForOffloadChanged(ExoPlayer.AudioOffloadListener listener, boolean sleepingForOffload) { }
}
