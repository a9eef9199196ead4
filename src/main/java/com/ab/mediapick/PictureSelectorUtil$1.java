package com.ab.mediapick;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ab.jimsdk.permissions.PermissionsUtils;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

/**
 * Opens a single-image picker once permission is granted. activity must be assigned before
 * onGranted runs.
 */
class PictureSelectorUtil$1 extends PermissionsUtils.PermissionsCallback {
    public Activity activity;

    @Override
    public void onGranted(@NonNull List<String> list) {
        PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofImage()).isPreviewImage(false).isDisplayCamera(true).setSelectionMode(1).isDirectReturnSingle(true).forResult(7777);
    }
}
