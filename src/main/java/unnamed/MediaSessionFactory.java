/*
 * Creates a platform MediaSession for a context, with a debugging tag and an extra session-info
 * Bundle.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

// MediaSession
public final class MediaSessionFactory {
    public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
