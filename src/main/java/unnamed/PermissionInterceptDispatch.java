/*
 * Handles permission interceptor steps as static methods. Denial and grant results go straight to
 * the optional callback, and the request step does nothing. The launch step passes the activity,
 * the permissions, the interceptor and the callback to PermissionFragment.launch, which is the
 * only place the interceptor is used.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;

import java.util.List;

public final class PermissionInterceptDispatch {

    public static void notifyPermissionDenied(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List allPermissions, @NonNull List deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        // A null callback has no one to notify, so the denial is dropped without error.
        if (callback == null) {
            return;
        } else {
            // Only the denied subset and the flag are forwarded; activity and allPermissions are
            // not used.
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    /**
     * Every argument, including skipRequest, is ignored, so this step never starts a request.
     */
    public static void interceptPermissionRequest(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List allPermissions, boolean skipRequest, @Nullable OnPermissionCallback callback) { }

    public static void notifyPermissionGranted(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List allPermissions, @NonNull List grantedPermissions, boolean alreadyGranted, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        } else {
            // Mirrors the denial path: only the granted subset and alreadyGranted reach the
            // callback.
            callback.onGranted(grantedPermissions, alreadyGranted);
        }
    }

    public static void launchPermissionFragment(OnPermissionInterceptor interceptor, @NonNull Activity activity, @NonNull List allPermissions, @Nullable OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, interceptor, callback);
    }
}
