// Stand-in for XXPermissions (com.hjq.permissions): result of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the permissions were granted; allGranted says whether every one was. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** Some permissions were denied; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {}
}
