package com.ab.mediapick;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ab.jimsdk.permissions.PermissionsUtils;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * Like pickCroppedSingleImage, but crops through ImageFileCropExEngine, with no circular layer.
 * Both activity and callback must be assigned before onGranted runs.
 */
class PictureSelectorUtil$3 extends PermissionsUtils.PermissionsCallback {
    public Activity activity;
    public OnResultCallbackListener callback;

    @Override
    public void onGranted(@NonNull List<String> list) {
        PictureSelectorUtil.galleryModel(this.activity, SelectMimeType.ofImage()).isPreviewImage(false).isDisplayCamera(true).setCropEngine(new PictureSelectorUtil.ImageFileCropExEngine()).setCompressEngine(new PictureSelectorUtil.ImageFileCompressEngine()).setSelectionMode(1).isDirectReturnSingle(true).forResult(this.callback);
    }
}
