package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Adapter for the {@code RemoteUserInfo(String, int, int)} constructor.
 */
public final class RemoteUserInfoFactory {

    /**
     * Identifies a remote media controller by package name, process id and user id.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
