/*
 * Entry points for asking the user for runtime permissions from anywhere in the SDK.
 * checkPermissions first tests the permissions against a context. If any is missing, it starts an
 * XXPermissions request on the top activity with a PermissionInterceptor and then reduces the
 * outcome to PermissionsCallback.onGranted or onDenied. The check* helpers pick the permission
 * set, choosing Android 13 media permissions or legacy storage permissions by API level.
 */
package com.ab.jimsdk.permissions;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ab.jimsdk.jetim.JIMSdk;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.drasano.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionsUtils {

    public static void checkAudioPermission(PermissionsCallback callback) {
        checkPermissions(callback, Permission.RECORD_AUDIO);
    }

    /**
     * callback must be non-null, since it is called directly. When everything is already granted,
     * onGranted runs synchronously with the requested list and no UI is shown.
     */
    public static void checkPermissions(PermissionsCallback callback, String... permissionsStr) {
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList(permissionsStr));
        Logger.logDebug("PermissionsUtils      checkPermissions start, permissions= " + permissions);
        boolean isPermissionGranted = isAllGranted(permissionsStr);
        if (isPermissionGranted) {
            Logger.logDebug("PermissionsUtils      checkPermissions result, isPermissionGranted, permissions= " + permissions);
            callback.onGranted(permissions);

        } else {
            XXPermissions.with(ActivityUtils.getTopActivity())
                    .permission(permissions)
                    .interceptor(new PermissionInterceptor())
                    .unchecked()
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            Logger.logDebug("PermissionsUtils       checkPermissions result, onGranted, permissions= " + permissions + ", allGranted= " + all);
                            // A partial grant counts as a denial, and only a full grant reaches
                            // onGranted.
                            if (all) {
                                callback.onGranted(permissions);
                            } else {
                                callback.onDenied();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean never) {
                            Logger.logCustom("PermissionsUtils      checkPermissions result, onDenied, permissions= " + permissions + ", doNotAskAgain= " + never);
                            // The doNotAskAgain flag is only logged here, since the toast or
                            // settings dialog is handled by PermissionInterceptor.
                            callback.onDenied();
                        }
                    });
        }
    }

    public static void checkCameraPermissions(PermissionsCallback callback) {
        // API 33 and above use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, while older versions use
        // external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(callback, Permission.CAMERA, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO);
        } else {
            checkPermissions(callback, Permission.CAMERA, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static void checkStoragePermissions(PermissionsCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(callback, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO);
        } else {
            checkPermissions(callback, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public static boolean isAllGranted(String... permissionsStr) {
        // Uses the SDK's configured context and falls back to the application context when none
        // has been set.
        Context context = JIMSdk.getInstance().getConfigManager().getContext();
        Context tempContext = context == null ? Utils.getApp().getApplicationContext() : context;
        return XXPermissions.isGranted(tempContext, permissionsStr);
    }

    public static void checkAudioAndCameraPermissions(final PermissionsCallback callback) {
        checkPermissions(callback, Permission.RECORD_AUDIO,Permission.CAMERA);
    }

    /**
     * Both methods default to doing nothing, so a subclass overrides only the outcome it needs.
     * onDenied carries no permission list and no doNotAskAgain flag.
     */
    public abstract static class PermissionsCallback {

        public void onGranted(@NonNull List<String> permissions) {

        }
        public void onDenied() {

        }
    }
}
