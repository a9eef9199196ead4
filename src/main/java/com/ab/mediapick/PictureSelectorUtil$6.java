package com.ab.mediapick;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ab.jimsdk.permissions.PermissionsUtils;
import com.luck.picture.lib.config.SelectMimeType;

import java.util.List;

/**
 * Picker for images and videos together, up to 9 items, with no camera entry. activity must be
 * assigned before onGranted runs.
 */
class PictureSelectorUtil$6 extends PermissionsUtils.PermissionsCallback {
    public Activity activity;

    @Override
    public void onGranted(@NonNull List<String> list) {
        PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofAll()).isGif(true).isPreviewImage(false).isPreviewVideo(false).isDisplayCamera(false).isWithSelectVideoImage(true).isOriginalControl(true).setMaxSelectNum(9).setMaxVideoSelectNum(9).setFilterMaxFileSize(524288000).forResult(7777);
    }
}
