/*
 * Runs the in-app update flow. update and updateShow store the result and register this object
 * with Aria, whose callbacks then drive the progress popup. From showUpdatePop, tapping update
 * either asks for install permission, whose settings result reopens the popup, or checks storage
 * permission and then installs a cached APK or downloads a new one. Download events for other URLs
 * are ignored; on completion the version is saved and the APK installed, while background update
 * hands off to DownloadBackGroundUpdateStrategy.
 */
package com.ab.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.http.api.AppUpdateApi;
import com.ab.base.utils.InstallPermissionChecker;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.UpdateExPopup;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.util.List;

public class InAppUpdateStrategy extends UpdateStrategy {

    private Context context;
    private UpdateExPopup popup;
    private AppUpdateApi.UpdateResult updateResult;
    /**
     * -1 means no Aria task is known; download fills it with an existing or newly created task id.
     */
    private long downloaderId = -1;
    CustomRightPrimaryPopup installPopup;
    private OnActivityResultListener listener = new OnActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // 123: 安装权限设置页的请求码
            if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the popup is rebuilt from the stored updateResult, so the user taps
                // update again and the install permission is checked anew.
                showUpdatePop(updateResult);
            }
        }
    };

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }

    private void checkPermission() {
        PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
            @Override
            public void onDenied() {
                ToastUtil.showToast(R.string.permission_denied);
            }

            @Override
            public void onGranted(@NonNull List<String> permissions) {
                String localApkVersion = SpManager.getInstance().getAppLocalApkVersion();
                // Example: saved version 2.1.0 equals the offered 2.1.0 and apk/2.1.0.apk exists,
                // so it is installed without downloading; an empty saved version, a different
                // version or a missing file all lead to download.
                if (!TextUtils.isEmpty(localApkVersion) && localApkVersion.equals(updateResult.getVersionNumber())) {
                    String path = context.getExternalFilesDir("apk").getPath();
                    File apkFile = new File(path, localApkVersion + ".apk");
                    if (apkFile.exists()) {
                        AppUtils.installApp(apkFile.getPath());
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                } else {
                    download();
                }
            }
        });
    }

    private void download() {
        // An empty store URL stops here, before the popup is switched to downloading.
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtil.showToast(R.string.pop_update_download_error);
            return;
        }
        if (popup != null) popup.toggleDownloadStatus(true);
        try {
            //清除apk 保存版本号
            String path = context.getExternalFilesDir("apk").getPath();
            // The directory and saved version are cleared first, and the version is saved again
            // only in onTaskComplete, so an interrupted download never looks like a cached APK.
            FileUtils.deleteAllInDir(path);
            SpManager.getInstance().setAppLocalApkVersion("");

            File file = new File(path, updateResult.getVersionNumber() + ".apk");
            // Example: version 2.1.0 writes to apk/2.1.0.apk. An existing Aria entity for the same
            // URL is resumed by its id, otherwise a new task is created.
            AbsEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());
            downloaderId = downloadEntity != null ? downloadEntity.getId() : -1;
            if (downloaderId == -1) {
                downloaderId = Aria.download(this)
                        .load(updateResult.getStoreUrl())
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloaderId).resume(true);
            }
        } catch (Exception e) {
            // Any exception from directory access or Aria resets the popup to its non-downloading
            // state.
            ToastUtil.showToast(R.string.pop_update_download_error);
            if (popup != null) popup.toggleDownloadStatus(false);
        }
    }

    @Override
    public OnActivityResultListener getActivityResultListener() {
        return listener;
    }

    @Download.onPre
    public void onPre(DownloadTask task) {
        // Events whose task URL differs from the current store URL are ignored here and in the
        // other handlers.
        if (!isCurrentDownloadTask(task)) return;
        if (popup != null) popup.updateFileDownLoadingProgress(0);
    }

    @Download.onTaskComplete
    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        SpManager.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber()); //保存已下载apk 版本号
        if (popup != null) popup.updateFileDownLoadingProgress(100);
        AppUtils.installApp(task.getFilePath());
        // A forced update keeps the popup open after installation starts; an optional one closes
        // it.
        if (!updateResult.isForceUpdate() && popup != null) {
            popup.dismiss();
        }
    }

    @Download.onTaskFail
    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        if (popup != null) popup.toggleDownloadStatus(false);
        ToastUtil.showToast(R.string.pop_update_download_error);
    }

    @Download.onTaskRunning
    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) return;
        if (popup != null) popup.updateFileDownLoadingProgress(task.getPercent());
    }

    /**
     * A null task gives false; the match is exact string equality with the current store URL.
     */
    private boolean isCurrentDownloadTask(DownloadTask task) {
        return task != null && task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl());
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        if (updateResult == null) return;
        // An install-permission popup still on screen is closed so the two dialogs do not stack.
        if (installPopup != null && installPopup.isShow()) {
            installPopup.dismiss();
        }
        // A new popup replaces the field on each call, so download progress goes to the latest
        // one.
        popup = new UpdateExPopup(context, updateResult);
        popup.setOnUpdateListener(new SimpleUpdateListener() {
            private void dismissPopup() {
                if (popup != null && popup.isShow()) {
                    popup.dismiss();
                }
            }

            @Override
            public void onUpdate() {
                if (!InstallPermissionChecker.hasInstallPermission(context)) {
                    // Uses the stored field set by update or updateShow, not the argument of
                    // showUpdatePop.
                    showInstallPop(InAppUpdateStrategy.this.updateResult.isForceUpdate(), InAppUpdateStrategy.this.updateResult.getVersionNumber());
                } else {
                    checkPermission();
                }
            }

            @Override
            public void onBackgroundUpdate() {
                // A fresh background strategy takes over; its hide callback closes this popup only
                // when the download is handed to the service.
                new DownloadBackGroundUpdateStrategy(context).startBackgroundDownload(InAppUpdateStrategy.this.updateResult, new DownloadBackGroundUpdateStrategy.HidePopListener() {
                    @Override
                    public void onHidePop() {
                        dismissPopup();
                    }
                });
            }
        });
        // A forced update cannot be dismissed by back press or by touching outside.
        BasePopupView popupView = new XPopup.Builder(context)
                .dismissOnBackPressed(!updateResult.isForceUpdate())
                .dismissOnTouchOutside(!updateResult.isForceUpdate())
                .asCustom(popup);
        popupView.show();
    }

    private void showInstallPop(boolean forceUpdate, String version) {
        String cancelText = context.getString(forceUpdate ? R.string.common_exit : R.string.float_ingore);
        // The popup is built once, so its cancel label comes from the first call, while the
        // listeners below are replaced on each call and use the current forceUpdate and version.
        if (installPopup == null) {
            installPopup = new CustomRightPrimaryPopup(context, false, cancelText, context.getString(R.string.float_open), context.getString(R.string.tip), context.getString(R.string.float_install_tip));
        }
        installPopup.setOnConfirmClickListener(new CustomRightPrimaryPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                InstallPermissionChecker.requestInstallPermission(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightPrimaryPopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                // Cancel on a forced update exits the app; otherwise the version is recorded as
                // ignored and the popup closes.
                if (forceUpdate) {
                    AppUtils.exitApp();
                } else {
                    SpManager.getInstance().setAppCheckUpdatePopLastIgnoreVersion(version);
                    installPopup.dismiss();
                }
            }
        });
        new XPopup.Builder(context)
                .asCustom(installPopup)
                .show();
    }

    @Override
    public void update(AppUpdateApi.UpdateResult updateResult) {
        // The field is set before super.update so any call back into this class sees the new
        // result; registering afterward lets Aria reach the annotated handlers.
        this.updateResult = updateResult;
        super.update(updateResult);
        Aria.download(this).register();
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        // Same order as update, for the show variant.
        this.updateResult = updateResult;
        super.updateShow(updateResult);
        Aria.download(this).register();
    }
}
