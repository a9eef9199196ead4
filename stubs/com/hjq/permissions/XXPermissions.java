// Stand-in for XXPermissions (com.hjq.permissions): checks and requests Android runtime permissions.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects a de-duplicated list of names from a context, then asks for them, or reports at once
 * when all are already held, through an interceptor that defaults to the plain interface methods.
 */
public final class XXPermissions {

    private final Context mContext;
    private final List<String> mPermissions = new ArrayList<>();
    private OnPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (permission != null && !mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /** This stand-in makes no manifest-declaration checks, so there is nothing to switch off. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(@Nullable OnPermissionCallback callback) {
        Activity activity = findActivity(mContext);
        if (activity == null) {
            throw new IllegalArgumentException("Permissions can only be requested from an Activity context");
        }
        if (activity.isFinishing() || activity.isDestroyed() || mPermissions.isEmpty()) {
            return;
        }
        OnPermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : new OnPermissionInterceptor() {};
        List<String> permissions = new ArrayList<>(mPermissions);
        if (isGranted(activity, permissions)) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, callback);
            interceptor.finishPermissionRequest(activity, permissions, true, callback);
            return;
        }
        interceptor.launchPermissionRequest(activity, permissions, callback);
    }

    public static boolean isGranted(@NonNull Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(@NonNull Context context, @NonNull List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    /**
     * Each name goes through plain checkSelfPermission, so special permissions and permissions
     * newer than the device's Android version come back denied here, where the library tests
     * special ones through their own system calls and maps newer ones to older ones.
     */
    public static List<String> getDenied(@NonNull Context context, @NonNull List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Opens the app's system settings page, where the permissions can be granted by hand. */
    public static void startPermissionActivity(@NonNull Context context, @NonNull List<String> permissions) {
        // The permissions list is not used: this stub always opens the app details page, while the
        // library picks a settings page to suit the permissions given.
        Intent intent = settingsIntent(context);
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the app's settings page and, on return, reports whether the permissions are now granted. */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions,
                                               @Nullable OnPermissionPageCallback callback) {
        PermissionPageFragment.launch(activity, permissions, callback);
    }

    static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
