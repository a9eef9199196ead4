/*
 * Views and edits a group's name and avatar. The page first shows the name and avatar passed in
 * the intent, then refreshes them from OIM's group info manager. A name edit goes through
 * GroupNickActivity, and its result updates the shown name. An avatar edit runs pick and crop,
 * then a UploadManager upload, then uploadListener, which matches the upload by file-name tag,
 * then a GroupAvatarModifyApi post, and finally a local update and reload. Either edit sets
 * hasChanges, which finish turns into RESULT_OK for the caller. uploadListener is registered in
 * initView and removed in onDestroy.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.ab.base.activity.BaseActivity;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.api.GroupAvatarModifyApi;
import com.ab.im.chat.databinding.ActivityGroupInfoBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.imageloader.LoaderOptions;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.ab.mediapick.PictureSelectorUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupEntity;

import java.io.File;
import java.util.ArrayList;

public class GroupInfoActivity extends BaseActivity<ActivityGroupInfoBinding> {
    public String chatId;
    public String groupName;
    public String groupAvatar;
    public boolean hasChanges;  //用于告知前一个页面 群昵称  群头像是否发生变化了
    /**
     * The latest entity from loadGroupInfo; it stays null until the first successful load.
     */
    public GroupEntity groupEntity;

    public static void start(Activity activity, String chatId, String groupName, String groupAvatar) {
        Intent intent = new Intent(activity, GroupInfoActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("groupAvatar", groupAvatar);
        // Request code 102 is also the only code that onActivityResult in this class acts on.
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void finish() {
        // Without changes no result is set, so the caller gets the default RESULT_CANCELED. The
        // result has to be set before super.finish so it is delivered.
        if (hasChanges)
            setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onEvent() {
        // The back arrow goes through finish, so the result is set on this path too.
        click(mIvLeftBack, v -> onBackClick(v));
        click(mBinding.groupInfoAvatarLayout, v -> onAvatarClick(v));
        click(mBinding.groupInfoNameLayout, v -> onNameClick(v));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_info));
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        groupAvatar = getIntent().getStringExtra("groupAvatar");

        // The values from the intent are shown at once, so the page is not blank while
        // loadGroupInfo runs.
        if (!TextUtils.isEmpty(groupName))
            mBinding.groupName.setText(groupName);

        if (!TextUtils.isEmpty(groupAvatar))
            ImageLoader.getInstance().loadUrl(groupAvatar).setCenterCrop(true).setPlaceholderResId(R.drawable.default_group_avatar).setErrorResId(R.drawable.default_group_avatar).into(mBinding.groupInfoAvatar);

        loadGroupInfo();

        // The shared UploadManager reports every upload to this listener, which is why it filters
        // by avatarUploadTag.
        UploadManager.getInstance().addListener(uploadListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            // Marked as changed even when data is null, as long as the result is RESULT_OK.
            hasChanges = true;
            if (data == null)
                return;

            String newGroupName = data.getStringExtra("content");
            if (!TextUtils.isEmpty(newGroupName)) {
                groupName = newGroupName;  //把最新的群昵称替换进去
                mBinding.groupName.setText(newGroupName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops upload callbacks from reaching this destroyed activity and its
        // binding.
        UploadManager.getInstance().removeListener(uploadListener);
    }

    /**
     * 加载群信息
     */
    public final void loadGroupInfo() {
        // The dialog is hidden on both the success and the failure callback.
        showLoadingDialog("");
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onSuccess(GroupEntity groupEntity) {
                hideDialog();
                // A null entity only closes the dialog, and the fields shown so far stay as they
                // are.
                if (groupEntity == null)
                    return;

                GroupInfoActivity.this.groupEntity = groupEntity;
                // An empty name or avatar from the server keeps the value already shown.
                if (!TextUtils.isEmpty(groupEntity.getGroupName())) {
                    groupName = groupEntity.getGroupName();
                    mBinding.groupName.setText(groupEntity.getGroupName());
                }

                if (!TextUtils.isEmpty(groupEntity.getGroupAvatar())) {
                    groupAvatar = groupEntity.getGroupAvatar();
                    ImageLoader.getInstance().loadUrl(groupEntity.getGroupAvatar()).setCenterCrop(true).setPlaceholderResId(R.drawable.default_group_avatar).setErrorResId(R.drawable.default_group_avatar).into(mBinding.groupInfoAvatar);
                }
            }

            @Override
            public void onSuccessFrom(GroupEntity groupEntity, int from) {
                // Results from any source are handled the same way; from is ignored.
                onSuccess(groupEntity);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                hideDialog();
                // The error code is turned into a user message, with errMsg passed along to that
                // lookup.
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(errCode, errMsg));
            }
        });
    }

    ////////////////////    点击事件    ////////////////////////////////

    private void onBackClick(View v) {
        finish();
    }

    private void onAvatarClick(View v) {
        PictureSelectorUtil.pickCroppedSingleImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> mediaList) {
                // An empty or null result does nothing, just as a cancel does.
                if (mediaList == null || mediaList.size() <= 0)
                    return;

                LocalMedia media = mediaList.get(0);
                // Only image types are uploaded, and the compressed file path is used rather than
                // the original.
                if (media.getMimeType().contains("image")) {
                    File file = new File(media.getCompressPath());
                    uploadAvatar(file);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //群昵称点击
    private void onNameClick(View v) {
        GroupNickActivity.start(this, chatId, groupName,true);
    }

    /**
     * 上传头像
     */
    public final void uploadAvatar(File file) {
        showLoadingDialog("");
        // The file name becomes the tag that uploadListener matches. Any other upload with the
        // same file name would match as well.
        avatarUploadTag = file.getName();
        UploadManager.getInstance().upload(file.getPath(), 2, file.getName());
    }

    /**
     * The tag of the avatar upload in flight; it is null when none is pending.
     */
    private String avatarUploadTag;

    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String tag, UploadResult result) {
            // Skips events for other uploads, or for any upload when no avatar upload is pending.
            if (avatarUploadTag == null || !avatarUploadTag.equals(tag))
                return;
            // Cleared so that a repeated success for the same tag is not posted twice.
            avatarUploadTag = null;
            String avatarUrl = result.getUrl();
            // The upload only stores the file. This request is what points the group at the new
            // URL.
            HttpEngine.post(
                    new GroupAvatarModifyApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid())
                            .setGroupId(chatId)
                            .setAvatar(avatarUrl)
                    , new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            // On a failed request the dialog is closed and the shown avatar stays
                            // the same.
                            hideDialog();
                        }

                        @Override
                        public void onSucceed(HttpData<Boolean> result) {
                            // Records the new URL with OIM and shows it at once. loadGroupInfo
                            // then reopens the dialog and refreshes both fields from the group
                            // info manager.
                            OIM.getInstance().getGroupInfoManager().updateGroupAvatar(chatId, avatarUrl);
                            hideDialog();
                            ImageLoader.getInstance().loadUrl(avatarUrl).setCenterCrop(true).setPlaceholderResId(R.drawable.default_group_avatar).setErrorResId(R.drawable.default_group_avatar).into(mBinding.groupInfoAvatar);
                            hasChanges = true;
                            loadGroupInfo();
                        }
                    });
        }

        @Override
        public void onFailure(String tag, Exception e) {
            // Unlike onSuccess there is no tag check here: any upload failure closes the dialog
            // and shows the generic message, and avatarUploadTag is left set.
            hideDialog();
            ToastUtil.show(getString(R.string.business_code_99999));
        }
    };
}
