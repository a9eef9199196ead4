/*
 * Hooks into XXPermissions so each request it handles starts with an explanation popup and ends
 * with feedback to the user. launchPermissionRequest shows a confirm dialog and, on confirm, hands
 * the request to PermissionFragment with this same interceptor, so the system results come back
 * through deniedPermissionRequest and grantedPermissionRequest. Denials either show a toast or,
 * when the user chose not to be asked again, open a dialog leading to the app's permission
 * settings page. Text for the dialogs and toasts comes from PermissionNameConvert,
 * PermissionDescriptionConvert and string resources.
 */
package com.ab.jimsdk.permissions;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.imsdk.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

public final class PermissionInterceptor implements OnPermissionInterceptor {

    /**
     * Body text for the pre-request popup. Once it is filled from the denied permissions, it stays
     * set and is reused by later requests on this same instance.
     */
    public @Nullable
    String hintText;

    public PermissionInterceptor() {
        this(null);
    }

    public PermissionInterceptor(@Nullable final String hintText) {
        this.hintText = hintText;
    }

    public final String describePermissions(Context activity, @NonNull List<String> permissionList) {
        return PermissionDescriptionConvert.buildDescription(activity, permissionList);
    }

    @Override // com.hjq.permissions.OnPermissionInterceptor
    public void launchPermissionRequest(@NonNull final Activity activity, @NonNull final List<String> allPermissions, @Nullable final OnPermissionCallback callback) {
        // Only the permissions not yet granted are described and reported on cancel, while
        // allPermissions is still passed on to the request.
        final List<String> showSetNames = XXPermissions.getDenied(activity, allPermissions);

        if (TextUtils.isEmpty(hintText)) {
            hintText = describePermissions(activity, showSetNames);
        }

        // A popup cannot be attached to a finishing or destroyed activity. In that case nothing is
        // shown and the callback is not called.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        final PopPermissionsConfirm confirmPop = new PopPermissionsConfirm(activity, hintText);
        confirmPop.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Passing this interceptor back in routes the system result to
                // deniedPermissionRequest or grantedPermissionRequest below.
                PermissionFragment.launch(activity, allPermissions, PermissionInterceptor.this, callback);
            }

            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }

                // Cancelling counts as a plain denial of the missing permissions, with
                // doNotAskAgain false.
                callback.onDenied(showSetNames, false);
            }
        });

        // Back press and outside touch are disabled, so the dialog only closes through its two
        // buttons, and each button reaches the listener above.
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(confirmPop).show();
    }

    @Override // com.hjq.permissions.OnPermissionInterceptor
    public void deniedPermissionRequest(@NonNull final Activity activity, @NonNull final List<String> allPermissions, @NonNull final List<String> deniedPermissions,
                                        final boolean doNotAskAgain, @Nullable final OnPermissionCallback callback) {
        // The caller hears about the denial before any toast or settings dialog appears.
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }

        // If the user may still be asked again, a toast names the denied groups. When none of them
        // map to a known group, for example media permissions below API 33, the generic hint is
        // used instead.
        if (!doNotAskAgain) {
            List<String> permissionGroups = PermissionNameConvert.getPermissionGroupNames(activity, deniedPermissions);

            if (!permissionGroups.isEmpty()) {
                String permissionNames = PermissionNameConvert.joinPermissionNames(activity, permissionGroups);
                ToastUtils.showShort(
                        StringUtils.getString(R.string.common_permission_fail_assign_hint,
                                permissionNames));
            } else {
                ToastUtils.showShort(
                        StringUtils.getString(R.string.common_permission_fail_hint));
            }
            return;
        }

        // A lone ACCESS_MEDIA_LOCATION denial gets its own toast instead of the settings dialog.
        if (deniedPermissions.size() == 1 &&
                Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
            ToastUtils.showShort(R.string.common_permission_media_location_hint_fail);
            return;
        }

        showGotoSettingsDialog(activity, allPermissions, deniedPermissions, callback);
    }

    /**
     * Builds a dialog that points to the system permission page for deniedPermissions. Both
     * outcomes of that page report against allPermissions: a grant reports all of them as granted
     * with all=true, and a denial or cancel queries again which of allPermissions are still
     * denied.
     */
    public final void showGotoSettingsDialog(final Activity activity, final List<String> allPermissions, final List<String> deniedPermissions, final OnPermissionCallback callback) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        List<String> permissionList = PermissionNameConvert.getPermissionGroupNames(activity, deniedPermissions);
        String hintText;
        if (!permissionList.isEmpty()) {
            String permissionNames = PermissionNameConvert.joinPermissionNames(activity, permissionList);
            hintText = StringUtils.getString(R.string.common_permission_manual_assign_fail_hint,
                    permissionNames);
        } else {
            hintText = activity.getString(R.string.common_permission_manual_fail_hint);
        }

        PopPermissionsConfirm confirmPop = new PopPermissionsConfirm(activity, StringUtils.getString(R.string.common_permission_alert),
                hintText, StringUtils.getString(R.string.common_permission_goto_setting_page));
        confirmPop.setOnConfirmClickListener(new PopPermissionsConfirm.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                    @Override
                    public void onGranted() {
                        if (callback == null) {
                            return;
                        }

                        callback.onGranted(allPermissions, true);
                    }

                    @Override
                    public void onDenied() {
                        if (callback == null) {
                            return;
                        }

                        callback.onDenied(XXPermissions.getDenied(activity, allPermissions), false);
                    }

                });
            }

            @Override
            public void onCancelClick() {
                if (callback == null) {
                    return;
                }

                callback.onDenied(XXPermissions.getDenied(activity, allPermissions), false);
            }
        });

        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(confirmPop).show();
    }

    @Override // com.hjq.permissions.OnPermissionInterceptor
    public void grantedPermissionRequest(@NonNull final Activity activity, @NonNull final List<String> allPermissions,
                                         @NonNull final List<String> grantedPermissions, final boolean allGranted, @Nullable final OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        // Granted results are forwarded unchanged, including the flag saying whether every
        // requested permission was granted.
        callback.onGranted(grantedPermissions, allGranted);
    }

    @Override // com.hjq.permissions.OnPermissionInterceptor
    public void finishPermissionRequest(@NonNull final Activity activity, @NonNull final List<String> allPermissions, final boolean skipRequest, @Nullable final OnPermissionCallback callback) {
    }
}
