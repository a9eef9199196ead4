/*
 * Moves a DRM session reference from an old session to a new one using acquire and release.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionSwapper {
    public static void replaceSession(@Nullable DrmSession drmSession, @Nullable DrmSession drmSession2) {
        // When both references are identical, including both null, both calls are skipped, so a
        // kept session's count is unchanged.
        if (drmSession != drmSession2) {
            if (drmSession2 != null) {
                // The new session is acquired before the old one is released.
                drmSession2.acquire(null);
            }
            if (drmSession != null) {
                drmSession.release(null);
            }
        }
    }
}
