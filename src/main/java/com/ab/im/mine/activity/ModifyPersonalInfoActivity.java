/*
 * Shows the user's nickname, account and avatar, lets the user edit each one, and writes every
 * change to local storage and the IM SDK config. Nickname and account edits happen in child
 * screens launched for a result. The value each screen returns updates its label and is saved
 * through persistUserInfo. A new avatar can come from the image picker or from the preview screen,
 * and both paths end in uploadAvatarFile. The shared UploadManager listener then checks the file
 * name in avatarUploadTag before calling requestAvatarUpdate, which posts the URL and saves it on
 * success. The listener is added in initView and removed in onDestroy.
 */
package com.ab.im.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.mine.R;
import com.ab.im.mine.api.UpdateAvatarApi;
import com.ab.im.mine.databinding.ActivityModifyPersonalInfoBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.mediapick.PictureSelectorUtil;
import com.drasano.LoganHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.UserConfig;

import java.io.File;
import java.util.ArrayList;

public class ModifyPersonalInfoActivity extends BaseActivity<ActivityModifyPersonalInfoBinding> {
    public UserInfoApi.UserInfo userInfo;
    public String userUid;
    /**
     * The three launchers are registered as field initializers because registerForActivityResult
     * must be called before the activity reaches STARTED. Each routes its result to the matching
     * on*Result method.
     */
    public ActivityResultLauncher<Intent> nicknameLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onNicknameResult);
    public ActivityResultLauncher<Intent> accountLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAccountResult);
    public ActivityResultLauncher<Intent> avatarLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onAvatarResult);

    /**
     * UploadManager is a singleton, so this listener may hear about uploads it did not start.
     * onSuccess acts only on the key stored in avatarUploadTag, while onFailure hides the dialog
     * and shows the toast for any key.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onFailure(String fileKey, Exception e) {
            hideDialog();
            ToastUtil.show(getString(R.string.mine_avatar_update_fail));
        }

        @Override
        public void onSuccess(String fileKey, UploadResult result) {
            // For example, picking crop_1.jpg sets the tag to "crop_1.jpg", and a success for any
            // other key is ignored. The tag is cleared before submitting, so a second success for
            // the same key does not submit twice.
            if (avatarUploadTag == null || !avatarUploadTag.equals(fileKey)) {
                return;
            }
            avatarUploadTag = null;
            // A null result carries no URL, so it is handled like an upload failure.
            if (result != null) {
                submitAvatar(ModifyPersonalInfoActivity.this, result.getUrl());
            } else {
                hideDialog();
                ToastUtil.show(getString(R.string.mine_avatar_update_fail));
            }
        }
    };

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_modify_info_title));

        UploadManager.getInstance().addListener(uploadListener);
        // Either extra may be missing. If userInfo is null, both labels stay blank, the avatar
        // shows the default drawable, and onAvatarClick does nothing.
        userInfo = (UserInfoApi.UserInfo) getIntent().getSerializableExtra("userInfo");
        userUid = getIntent().getStringExtra("userUid");

        mBinding.personalNicknameTv.setText(userInfo == null ? "" : userInfo.getNickname());
        mBinding.personalAccountTv.setText(userInfo == null ? "" : userInfo.getUserName());
        ImageLoader.getInstance().loadUrl(userInfo == null ? "" : userInfo.getAvatar())
                .setPlaceholderResId(R.drawable.default_avatar).setErrorResId(R.drawable.default_avatar).into(mBinding.personalAvatar);

        // The observer is bound to this activity's lifecycle. On each post it reloads the user
        // from SpManager and refreshes only the account label.
        LiveDataBus.getInstance().with("updateUserInfo").observe(this, this::onUserInfoUpdated);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UploadManager.getInstance().removeListener(uploadListener);
    }

    @Override
    public void onEvent() {
        // 返回事件
        click(mIvLeftBack, this::onBackClick);
        // 头像点击事件
        click(mBinding.personalAvatar, this::onAvatarClick);
        // 修改头像
        click(mBinding.avatarLayout, this::onAvatarLayoutClick);
        // 修改用户信息
        click(mBinding.nicknameLayout, this::onNicknameClick);
        click(mBinding.accountLayout, this::onAccountClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAvatarClick(View v) {
        if (userInfo == null) {
            return;
        }
        // The preview screen may return a local file path under "avatar", which onAvatarResult
        // uploads.
        avatarLauncher.launch(AvatarPreviewActivity.createIntent(this, userInfo.getAvatar()));
    }

    private void onAvatarLayoutClick(View v) {
        // Each failed check shows the same toast, logs a reason and stops: an empty result list, a
        // null first item, a MIME type without "image" (for example "video/mp4"), or an empty
        // compressed path. Only the compressed file is uploaded.
        PictureSelectorUtil.pickCroppedSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null || result.isEmpty()) {
                    ToastUtil.show(getString(R.string.common_data_update_fail));
                    LoganHelper.getSingleton().logCustom("UpdateAvatar", "更新头像失败，onResult方法中返回的result为空。。。");
                    return;
                }
                LocalMedia media = result.get(0);
                if (media == null || !media.getMimeType().contains("image")) {
                    ToastUtil.show(getString(R.string.common_data_update_fail));
                    if (media == null) {
                        LoganHelper.getSingleton().logCustom("UpdateAvatar", "更新头像失败，选择的数据为空。。。");
                    } else {
                        LoganHelper.getSingleton().logCustom("UpdateAvatar", "更新头像失败，选择的数据不是图片，mimeType=" + media.getMimeType());
                    }
                    return;
                }
                String avatarPath = media.getCompressPath();
                if (TextUtils.isEmpty(avatarPath)) {
                    ToastUtil.show(getString(R.string.common_data_update_fail));
                    LoganHelper.getSingleton().logCustom("UpdateAvatar", "更新头像失败，获取到的压缩后的图片路径为：" + avatarPath);
                    return;
                }
                File avatarFile = new File(avatarPath);
                // This dialog is hidden by the upload listener on failure, or later by the HTTP
                // callback in requestAvatarUpdate.
                showLoadingDialog("");
                uploadAvatar(ModifyPersonalInfoActivity.this, avatarFile);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void onNicknameClick(View v) {
        nicknameLauncher.launch(ModifyNicknameActivity.createIntent(this, userInfo.getNickname(), userUid));
    }

    private void onAccountClick(View v) {
        accountLauncher.launch(new Intent(this, ModifyAccountActivity.class)
                .putExtra("account", userInfo.getUserName()).putExtra("userUid", userUid));
    }

    /**
     * The extra keys here must match the ones initView reads.
     */
    public static void start(Context context, UserInfoApi.UserInfo userInfo, String userUid) {
        Intent intent = new Intent(context, ModifyPersonalInfoActivity.class);
        intent.putExtra("userInfo", userInfo);
        intent.putExtra("userUid", userUid);
        context.startActivity(intent);
    }

    /**
     * These static helpers only forward to instance methods, so the anonymous callbacks above can
     * reach them through an explicit activity reference.
     */
    public static void submitAvatar(ModifyPersonalInfoActivity activity, String avatar) {
        activity.requestAvatarUpdate(avatar);
    }

    public static UserInfoApi.UserInfo getUserInfo(ModifyPersonalInfoActivity activity) {
        return activity.userInfo;
    }

    public static void saveUserInfo(ModifyPersonalInfoActivity activity, UserInfoApi.UserInfo userInfo) {
        activity.persistUserInfo(userInfo);
    }

    public static void uploadAvatar(ModifyPersonalInfoActivity activity, File file) {
        activity.uploadAvatarFile(file);
    }

    /**
     * The object sent on the bus is ignored, because stored user info is the source of truth.
     */
    private void onUserInfoUpdated(Object object) {
        userInfo = SpManager.getInstance().getUserInfo();
        mBinding.personalAccountTv.setText(userInfo == null ? "" : userInfo.getUserName());
    }

    private void onNicknameResult(ActivityResult result) {
        Intent data = result.getData();
        // If the child screen is cancelled or returns no data, the label and the stored user stay
        // unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String nickname = data.getStringExtra("nickName");
        mBinding.personalNicknameTv.setText(nickname);
        // userInfo is changed in place and then saved, so the in-memory copy and the stored copies
        // hold the same nickname.
        userInfo.setNickname(nickname);
        persistUserInfo(userInfo);
    }

    private void onAccountResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String account = data.getStringExtra("account");
        mBinding.personalAccountTv.setText(account);
        // Changing the user name here also changes the uid that persistUserInfo pushes to the SDK
        // config and the login model.
        userInfo.setUserName(account);
        persistUserInfo(userInfo);
    }

    private void onAvatarResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String avatar = data.getStringExtra("avatar");
        // The path must be non-empty and the file must exist. Otherwise the result is dropped
        // without a toast and no dialog is shown.
        if (TextUtils.isEmpty(avatar)) {
            return;
        }
        File avatarFile = new File(avatar);
        if (!avatarFile.exists()) {
            return;
        }
        showLoadingDialog("");
        uploadAvatarFile(avatarFile);
    }

    /**
     * The request is tied to this activity as owner. The avatar field changes only after the
     * server accepts the URL; then the user is saved and the image is reloaded from the new URL.
     */
    public final void requestAvatarUpdate(String avatar) {
        HttpEngine.postWithOwner(this, new UpdateAvatarApi()
                        .setAvatar(avatar)
                        .setUserUid(userUid),
                new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.handleError(e);
                    }

                    @Override
                    public void onSucceed(HttpData<String> data) {
                        hideDialog();
                        userInfo.setAvatar(avatar);
                        saveUserInfo(ModifyPersonalInfoActivity.this, userInfo);
                        ImageLoader.getInstance().loadUrl(userInfo.getAvatar())
                                .setPlaceholderResId(R.drawable.default_avatar).into(mBinding.personalAvatar);
                    }
                });
    }

    /**
     * Writes account name, avatar and nickname to up to four places: SpManager user info, the
     * JIMSdk config user, a newly built OIM UserConfig, and the saved login model. These copies
     * stay in step only if every edit passes through here.
     */
    public final void persistUserInfo(UserInfoApi.UserInfo userInfo) {
        SpManager.getInstance().saveUserInfo(userInfo);
        String uid = userInfo.getUserName();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setUserName(uid);
        final String avatar = userInfo.getAvatar();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setAvatar(avatar);
        final String nickname = userInfo.getNickname();
        JIMSdk.getInstance().getConfigManager().getUserInfo().setNickname(nickname);
        final UserConfig userConfig = new UserConfig.Builder()
                .setToken(avatar)
                .setUserName(nickname)
                .setUserId(uid)
                .build();
        OIM.getInstance().setUserConfig(userConfig);
        LoginModel loginInfo = SpManager.getInstance().getLoginInfo();
        // If no login model was ever saved, that copy is skipped and the other stores are still
        // updated.
        if (null != loginInfo) {
            loginInfo.setAvatar(avatar);
            loginInfo.setUserName(uid);
            loginInfo.setNickname(nickname);
            SpManager.getInstance().saveLoginInfo(loginInfo);
        }
    }

    /**
     * Holds the file name of the avatar upload in progress, or null when none is pending. It is
     * read and cleared by uploadListener.onSuccess.
     */
    private String avatarUploadTag;

    public final void uploadAvatarFile(File file) {
        // The tag is set before the upload starts so the listener cannot see the success before
        // the tag exists. The file name also serves as the upload key that onSuccess compares
        // against.
        avatarUploadTag = file.getName();
        UploadManager.getInstance().upload(file.getPath(), 1, file.getName());
    }
}
