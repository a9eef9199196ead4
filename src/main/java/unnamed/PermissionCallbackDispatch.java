/*
 * A static no-op that takes a permission callback, a permission list and a flag, and forwards none
 * of them.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionCallbackDispatch {

    public static void dispatchPermissionResult(OnPermissionCallback callback, @NonNull List permissions, boolean deniedOrGranted) { }
}
