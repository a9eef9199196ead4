/*
 * Shows a full-screen preview of an avatar image from a URL, with a bottom menu opened from the
 * more button or a long press. Menu item 1 lets the user pick and crop a new image and returns its
 * compressed path to the caller as the "avatar" result extra. Menu item 2 asks for storage
 * permission and then saves the previewed image to local storage. The image URL is read from the
 * intent in initView and is also used by the save path.
 */
package com.ab.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ab.base.activity.BaseActivity;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.utils.UiModeUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.databinding.ActivityAvatarPreviewBinding;
import com.ab.im.mine.pop.AvatarPreviewBottomPopup;
import com.ab.jimsdk.permissions.PermissionsUtils;
import com.ab.mediapick.GlideEngine;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.drasano.LoganHelper;
import com.luck.picture.lib.basic.PictureMediaScannerConnection;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.DownloadFileUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供头像预览功能。
 */
public class AvatarPreviewActivity extends BaseActivity<ActivityAvatarPreviewBinding> {

    /**
     * Full image URL from the "url" extra, set in initView.
     */
    public String imageUrl;

    /**
     * Builds the launch intent, prefixing relative paths with the stored base URL.
     */
    public static Intent createIntent(Context context, String imageUrl) {
        Intent intent = new Intent(context, AvatarPreviewActivity.class);
        // Values starting with "http" (including "https") stay as they are, "/a.png" becomes the
        // base URL followed by "/a.png", and null stays null.
        intent.putExtra("url", (imageUrl != null && !imageUrl.startsWith("http"))
                ? SpManager.getInstance().getBaseUrl() + imageUrl : imageUrl);
        return intent;
    }

    /**
     * Shared by both ways of opening the menu; positions other than 1 and 2 do nothing.
     */
    public OnSelectListener bottomSelectListener = new OnSelectListener() {
        @Override
        public void onSelect(int position, String text) {
            if (position == 1) {
                PictureSelectorUtil.pickCroppedSingleImage(AvatarPreviewActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty or null result, a null first item, or a MIME type without
                        // "image" each show a failure toast and log the cause instead of returning
                        // a result.
                        if (result != null && !result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            if (localMedia == null || !localMedia.getMimeType().contains("image")) {
                                ToastUtil.showText(getString(R.string.common_data_update_fail));
                                if (localMedia == null) {
                                    LoganHelper.getSingleton().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，选择的数据为空。。。");
                                } else {
                                    LoganHelper.getSingleton().logCustom(AvatarPreviewActivity.class.getSimpleName(),
                                            "更新头像失败，选择的数据不是图片，mimeType=" + localMedia.getMimeType());
                                }
                                return;
                            }
                            String path = localMedia.getCompressPath();
                            // A successful pick still fails here if no compressed path was
                            // produced, since that path is what is returned.
                            if (TextUtils.isEmpty(path)) {
                                ToastUtil.showText(getString(R.string.common_data_update_fail));
                                LoganHelper.getSingleton().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，获取到的压缩后的图片路径为：" + path);
                                return;
                            }
                            Intent intent = new Intent();
                            intent.putExtra("avatar", localMedia.getCompressPath());
                            // Passes the compressed path back as "avatar" with RESULT_OK and
                            // closes the preview.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            ToastUtil.showText(getString(R.string.common_data_update_fail));
                            LoganHelper.getSingleton().logCustom(AvatarPreviewActivity.class.getSimpleName(), "更新头像失败，onResult方法中返回的result为空。。。");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            } else if (position == 2) {
                PermissionsUtils.checkStoragePermissions(new PermissionsUtils.PermissionsCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        showLoadingDialog("");
                        // The MIME type for the saved file is taken from the URL itself.
                        DownloadFileUtils.saveLocalFile(AvatarPreviewActivity.this, getImageUrl(AvatarPreviewActivity.this),
                                MediaUtils.getMimeTypeFromMediaUrl(getImageUrl(AvatarPreviewActivity.this)), new OnCallbackListener<String>() {
                                    @Override
                                    public void onCall(String result) {
                                        // Skips UI work if the activity is already closing when
                                        // the save completes.
                                        if (isFinishing()) {
                                            return;
                                        }
                                        hideDialogForce();
                                        // An empty result means the save failed; otherwise it is
                                        // the saved file path.
                                        if (TextUtils.isEmpty(result)) {
                                            String errorText =
                                                    getString(com.ab.mediapick.R.string.psu_preview_video_download_dialog_save_image_error);
                                            ToastUtils.showToast(AvatarPreviewActivity.this, errorText);
                                        } else {
                                            // 触发媒体库更新
                                            PictureMediaScannerConnection mediaScanner = new PictureMediaScannerConnection(AvatarPreviewActivity.this,
                                                    result);
                                            String message =
                                                    getString(
                                                            com.ab.mediapick.R.string.psu_preview_video_download_dialog_save_success) + "\n" + result;
                                            ToastUtils.showToast(AvatarPreviewActivity.this, message);
                                        }

                                    }
                                });
                    }
                });
            }
        }
    };

    @Override
    public void initView() {
        imageUrl = getIntent().getStringExtra("url");
        GlideEngine.getInstance().loadImage(this, imageUrl, mBinding.ivPreview);
        // Pads the more button below the status bar and shows light status bar text on a black
        // bar.
        ImmersionBar.with(this)
                .titleBar(mBinding.ivMore)
                .statusBarDarkFont(false)
                .statusBarColor("#000000")
                .init();
    }

    @Override
    public void onEvent() {
        // Debounces the more button so rapid taps open a single menu.
        ClickUtils.applySingleDebouncing(mBinding.ivMore, this::showMoreMenu);
        mBinding.ivPreview.setOnLongClickListener(this::onLongPressMenu);
    }

    private void showMoreMenu(View view) {
        new XPopup.Builder(this)
                .isLightStatusBar(UiModeUtil.isDarkMode(this))
                .hasShadowBg(true)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(new AvatarPreviewBottomPopup(this, bottomSelectListener)).show();
    }

    private boolean onLongPressMenu(View view) {
        new XPopup.Builder(this)
                .isLightStatusBar(UiModeUtil.isDarkMode(this))
                .hasShadowBg(true)
                .isDarkTheme(UiModeUtil.isDarkMode(this))
                .asCustom(new AvatarPreviewBottomPopup(this, bottomSelectListener))
                .show();
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * Static accessor for the given activity's image URL, used by the save callback.
     */
    public static String getImageUrl(AvatarPreviewActivity avatarPreviewActivity) {
        return avatarPreviewActivity.imageUrl;
    }
}
