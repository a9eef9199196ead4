/*
 * Hands an update download to UpdateService once permissions allow. startBackgroundDownload stores
 * the result and listener and stops all Aria tasks; then the notification permission is checked,
 * and if it is granted, storage permissions are checked before startDownload runs, otherwise a
 * popup offers to request it. Each path that gives up resumes all Aria tasks. startDownload hides
 * the caller's popup, removes the Aria tasks and starts UpdateService with the version and
 * download URL.
 */
package com.ab.base.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ab.base.R;
import com.ab.base.http.api.AppUpdateApi;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.arialyy.aria.core.Aria;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class DownloadBackGroundUpdateStrategy extends UpdateStrategy {

    public Context context;
    public HidePopListener hidePopListener;
    public AppUpdateApi.UpdateResult updateResult;

    public DownloadBackGroundUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * This strategy shows no popup of its own; it is started through startBackgroundDownload.
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        //nothing
    }

    public final void checkNotificationPermission() {
        // When notifications are already allowed the popup is skipped and storage permission is
        // checked next.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
                @Override
                public void onDenied() {
                    ToastUtil.showToast(R.string.permission_denied);
                    // Resuming undoes the stopAllTask from startBackgroundDownload, so a refused
                    // background download leaves earlier tasks running.
                    Aria.download(this).resumeAllTask();
                }

                @Override
                public void onGranted(@NonNull List<String> permissions) {
                    startDownload();
                }
            });
        } else {
            showNotificationPermissionPopup();
        }
    }

    public final void showNotificationPermissionPopup() {
        // Cancel and confirm both decide what happens to the stopped tasks: cancel resumes them,
        // confirm requests the permission first.
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(context, context.getString(R.string.float_ingore), context.getString(R.string.float_open), context.getString(R.string.float_permission_tip), context.getString(R.string.notification_permission_tip));
        new XPopup.Builder(context)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(DownloadBackGroundUpdateStrategy.this.context)
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the request was granted; that
                                // counts as a refusal, so the download does not start.
                                if (!all) {
                                    Aria.download(this).resumeAllTask();
                                    return;
                                }
                                startDownload();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                Aria.download(this).resumeAllTask();
                                // never is true when the permission was denied permanently, which
                                // gets its own message.
                                if (never) {
                                    ToastUtil.showMessage(R.string.notification_permission_never);
                                } else {
                                    ToastUtil.showMessage(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });
        popup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                Aria.download(this).resumeAllTask();
            }
        });
    }

    public void startBackgroundDownload(AppUpdateApi.UpdateResult updateResult, HidePopListener listener) {
        this.updateResult = updateResult;
        this.hidePopListener = listener;
        // Stopping must come before the permission flow, because the refusal paths resume tasks
        // and startDownload removes them.
        Aria.download(this).stopAllTask();
        checkNotificationPermission();
    }

    public final void startDownload() {
        if (hidePopListener != null) hidePopListener.onHidePop();
        Aria.download(this).removeAllTask(true);
        UpdateService.setNotificationStyle(R.mipmap.ic_launcher_logo);
        Intent intent = new Intent(context, UpdateService.class);
        // updateResult must already have been set by startBackgroundDownload; the service receives
        // it as the extras newVersion and downUrl.
        intent.putExtra("newVersion", updateResult.getVersionNumber());
        intent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(intent);
    }

    /**
     * Called at the start of startDownload so the caller can close its own popup; a null listener
     * is skipped.
     */
    public interface HidePopListener {
        void onHidePop();
    }
}
