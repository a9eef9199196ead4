package com.ab.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * The "install unknown apps" permission that an in-app update needs from Android 8 on.
 */
public class InstallPermissionChecker {

    public static boolean hasInstallPermission(Context context) {
        // Before API 26 there is no per-app install permission and canRequestPackageInstalls
        // doesn't exist, so there is nothing to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Opens the system page where the user allows this app to install packages.
     */
    public static void requestInstallPermission(Activity activity) {
        // Below API 26 there is no such settings page. A null activity is ignored.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // The package uri opens the page for this app directly. The user's choice isn't returned
        // here, so hasInstallPermission has to be asked again afterwards.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
