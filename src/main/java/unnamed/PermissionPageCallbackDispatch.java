/*
 * A static no-op that accepts a permission page callback and never invokes it.
 */
package unnamed;

import com.hjq.permissions.OnPermissionPageCallback;

public final class PermissionPageCallbackDispatch {

    public static void notifyPermissionPageCompleted(OnPermissionPageCallback callback) { }
}
