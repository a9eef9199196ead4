package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class NoOpHolder3 {
    static {
        // Reads the constant so its class is initialized along with this one.
        DrmSessionManager.DrmSessionReference reference = DrmSessionManager.DrmSessionReference.EMPTY;
    }
    /**
     * Does nothing; the static block has already read DrmSessionReference.EMPTY.
     */
    public static void noOp() {}
}
