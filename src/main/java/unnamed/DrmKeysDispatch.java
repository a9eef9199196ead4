/*
 * A static no-op that takes an ExoMediaDrm, a session id and a PlayerId and reads none of them.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public final class DrmKeysDispatch {

    public static void onDrmKeysRestored(ExoMediaDrm listener, byte[] sessionId, PlayerId playerId) { }
}
