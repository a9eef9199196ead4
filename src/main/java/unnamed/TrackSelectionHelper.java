/*
 * Offers track selection lifecycle hooks and a load-cancellation check.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import java.util.List;

public final class TrackSelectionHelper {
    public static void onSelectionStart(ExoTrackSelection exoTrackSelection) {
    }

    public static boolean shouldCancelLoad(ExoTrackSelection exoTrackSelection, long j, Chunk chunk, List list) {
        // shouldCancelLoad returns false for any time, chunk or queue, and the other three methods
        // have empty bodies.
        return false;
    }

    public static void setSelectionActive(ExoTrackSelection exoTrackSelection, boolean z) {
    }

    public static void onSelectionEnd(ExoTrackSelection exoTrackSelection) {
    }
}
