/*
 * Static helpers that take a DrmSessionManager and do no DRM work: acquiring a reference returns a
 * shared constant, and release and close both have empty bodies.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionHelper {
    /**
     * Ignores every argument and always returns the shared reference constant EMPTY.
     */
    public static DrmSessionManager.DrmSessionReference acquireReference(DrmSessionManager drmSessionManager, @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    /**
     * Empty body; the manager argument is never read.
     */
    public static void releaseSession(DrmSessionManager drmSessionManager) {
    }

    public static void closeSession(DrmSessionManager drmSessionManager) {
    }
}
