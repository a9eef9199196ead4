// Stand-in for XXPermissions (com.hjq.permissions): result of a visit to the app's settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    /** Every permission is granted on return. */
    void onGranted();

    /** Some permission is still denied on return. */
    default void onDenied() {}
}
