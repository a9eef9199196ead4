/*
 * Lets the user pick recipients (contacts and groups), enter either text or one attachment, and
 * posts the message to the group-send backend. Recipients come from two places: the record passed
 * in the intent, resolved through the local database, or the contact picker, which hands its
 * results over through the GroupSendTransfer singleton and a "groupSend" LiveDataBus event.
 * Without a record, sending first creates a label and uses the returned id; with a record, its
 * label id is used directly. Text is posted at once, while attachments go through the shared
 * UploadManager, whose listener matches upload tags, chains follow-up uploads and finally calls
 * submitMessage. The fields selectedFile, videoFile and sendType carry the chosen attachment from
 * picking through preview and upload to message building.
 */
package com.ab.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.http.api.UserRoleAuthorityApi;
import com.ab.base.oss.SimpleUploadListener;
import com.ab.base.oss.UploadListener;
import com.ab.base.oss.UploadManager;
import com.ab.base.oss.core.UploadResult;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.MessageMediaUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupSendSelectMemberAdapter;
import com.ab.im.chat.api.GroupSendCreateLabelApi;
import com.ab.im.chat.api.GroupSendMessagesApi;
import com.ab.im.chat.api.GroupSendSendMessageApi;
import com.ab.im.chat.bean.ContactSelectVO;
import com.ab.im.chat.databinding.ActivityGroupSendBinding;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.imsdk.contact.activity.ContactInviteNewActivity;
import com.ab.imsdk.contact.util.GroupSendTransfer;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.utils.MediaUtils;
import com.ab.mediapick.PictureSelectorUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.Logger;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.internal.cache.file.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupSendActivity extends BaseActivity<ActivityGroupSendBinding> {

    /**
     * Uid of the stored user, or an empty string when SpManager has no user info; sent as the
     * owner uid with both the label request and the message request.
     */
    public String userUid;

    /**
     * Holds the chosen recipients; the send checks, the label request and the picker pre-selection
     * all read its data list.
     */
    public GroupSendSelectMemberAdapter memberAdapter;

    /**
     * A null record makes the screen create a new label on send; a non-null one reuses its label
     * and members. initView reads the extra back with getSerializableExtra under the same "bean"
     * key.
     */
    public static Intent createIntent(Context context, GroupSendMessagesApi.Result.RecordsBean record) {
        Intent intent = new Intent(context, GroupSendActivity.class);
        intent.putExtra("bean", record);
        return intent;
    }

    /**
     * Registered while the field initializes, because the Activity Result API requires
     * registration before the activity is started; FileSelectorActivity results go to
     * handleActivityResult.
     */
    public final ActivityResultLauncher<Intent> filePickLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::handleActivityResult
            );

    @Override
    public void initView() {
        // The record must be read before the adapter is built and the list visibility is chosen,
        // because both depend on whether it is null.
        sendRecord = (GroupSendMessagesApi.Result.RecordsBean) getIntent().getSerializableExtra("bean");
        setTitle(getString(R.string.menu_group_send));

        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        userUid = userInfo == null ? "" : userInfo.getUserUid();

        // 初始化输入模式
        setInputMode(true);
        // Without a record the list stays hidden and the top tip shows instead; tapping the tip
        // opens the picker, and the list appears once picker results arrive.
        memberAdapter = new GroupSendSelectMemberAdapter(sendRecord == null);
        if (sendRecord == null) {
            mBinding.memberRv.setVisibility(View.GONE);
            mBinding.llTopTip.setVisibility(View.VISIBLE);
        } else {
            mBinding.memberRv.setVisibility(View.VISIBLE);
            mBinding.llTopTip.setVisibility(View.GONE);
        }
        mBinding.memberRv.setAdapter(memberAdapter);

        // 初始化字数统计
        mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, String.valueOf(0)));

        // UploadManager is a shared singleton, so the listener is added here and removed in
        // onDestroy; it hears every upload event and filters them by tag.
        UploadManager.getInstance().addListener(uploadListener);

        // 如果有传入的记录，加载成员和标签
        loadRecordMembers();
        // Evaluated after the record's members are loaded, so the initial button state reflects
        // them.
        refreshSendButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so upload results arriving after the screen is gone no longer
        // reach its bindings.
        UploadManager.getInstance().removeListener(uploadListener);
    }

    @Override
    public void onEvent() {
        // 标签输入监听
        mBinding.labelEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the label's character count; typing "abc" fills the format with "3", and
                // an empty field shows "0".
                mBinding.inputNumTv.setText(StringUtils.getString(R.string.group_send_tag, TextUtils.isEmpty(s) ? "0" : String.valueOf(s.length())));
            }
        });
        mBinding.textEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the message text re-evaluates the send button; label edits do not.
                refreshSendButton();
            }
        });

        // 文本、附件切换
        mBinding.typeRg.setOnCheckedChangeListener((group, checkedId) -> setInputMode(checkedId == R.id.text_rb));

        // 点击添加按钮
        memberAdapter.setOnItemClickListener((data, isDelete) -> {
            // The first argument is compared with the last adapter position; only a click on that
            // last item with the second argument true opens the picker.
            if (data == memberAdapter.getItemCount() - 1 && isDelete) {
                openInviteActivity();
            }
        });

        click(mBinding.addAttachIv, v -> onAddAttachClick(v));

        click(mBinding.attachReselect, v -> onAttachReselectClick(v));

        click(mBinding.llTopTip, v -> onTopTipClick(v));

        click(mBinding.sendTv, v -> onSendClick(v));

        // The picker posts on this channel; the payload is ignored and the results are read from
        // GroupSendTransfer instead.
        LiveDataBus.getInstance().with("groupSend").observe(this, o -> onTransferReceived(o));
    }

    private void onAddAttachClick(View v) {
        // Each tap queries permissions again, so the menu is built from a fresh server answer
        // every time.
        retryAuthority();
    }

    private void onAttachReselectClick(View v) {
        retryAuthority();
    }

    private void onTopTipClick(View v) {
        if (sendRecord == null) {
            openInviteActivity();
        }
    }

    private void onSendClick(View v) {
        // Repeats refreshSendButton's checks, so a click cannot send with no recipients, blank
        // text in text mode or no file in attachment mode.
        if (memberAdapter.getData().isEmpty()) {
            return;
        }
        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()) {
            if (StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString())) {
                return;
            }
        } else if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId()) {
            if (selectedFile == null) {
                return;
            }
        }
        // An existing record reuses its label id; otherwise createLabel creates a label and then
        // calls sendGroupMessage with the returned id.
        if (sendRecord != null) {
            sendGroupMessage(String.valueOf(sendRecord.getLabelId()));
        } else {
            createLabel();
        }
    }

    private void onTransferReceived(Object event) {
        // A null or empty result leaves the current list untouched; otherwise the list is
        // replaced, not merged, with the picker's full selection.
        List<GroupSendTransfer.ResultModel> resultModels = GroupSendTransfer.getInstance().getResults();
        if (resultModels == null || resultModels.isEmpty()) {
            return;
        }
        List<ContactSelectVO> selectVOs = convertToSelectVOs(resultModels);
        // Setting items also reveals the list and hides the tip, even on a screen that started
        // without a record.
        memberAdapter.setItems(selectVOs);
        mBinding.memberRv.setVisibility(View.VISIBLE);
        mBinding.llTopTip.setVisibility(View.GONE);
        refreshSendButton();
    }

    /**
     * 刷新发送按钮状态
     */
    public final void refreshSendButton() {
        // A null data list counts the same as an empty one.
        boolean noMembers = memberAdapter.getData() == null || memberAdapter.getData().isEmpty();
        // Missing content depends on the checked mode: blank text (whitespace only counts as
        // blank) in text mode, or no selected file in attachment mode.
        boolean missFields = (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()
                && StringUtils.isTrimEmpty(mBinding.textEdt.getText().toString()))
                || (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.attachRb.getId()
                && selectedFile == null);
        // A disabled button is also dimmed to 70% opacity; the enabled state restores full
        // opacity.
        if (noMembers || missFields) {
            mBinding.sendTv.setEnabled(false);
            mBinding.sendTv.setAlpha(0.7f);
        } else {
            mBinding.sendTv.setEnabled(true);
            mBinding.sendTv.setAlpha(1f);
        }
    }

    /**
     * 查询用户附加权限
     */
    public final void loadUserAuthority() {
        // Posts the stored login uid. The answer arrives asynchronously, and only a successful,
        // non-empty response opens the attachment menu, so a failed request leaves the screen
        // unchanged.
        HttpEngine.post(new UserRoleAuthorityApi().setUserUid(SpManager.getInstance().getLoginInfo().getUserUID()),
                new SimpleHttpCallback<HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        e.getMessage();
                    }

                    @Override
                    public void onSucceed(HttpData<UserRoleAuthorityApi.UserRoleAuthorityBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        // A flag counts as granted only when its value is exactly the string
                        // "true"; a missing flag becomes "" and so false. For example, values
                        // "true" and "false" lead to the file-only menu.
                        Boolean upFile = "true".equals(data.getData().getUpFile() != null ? data.getData().getUpFile().getValue() : "");
                        Boolean upImageVideoFile = "true".equals(data.getData().getUpImageVideoFile() != null ? data.getData().getUpImageVideoFile().getValue() : "");
                        showAttachMenu(upFile, upImageVideoFile);
                    }
                });
    }

    /**
     * 重试加载用户权限
     */
    public final void retryAuthority() {
        loadUserAuthority();
    }

    /**
     * 跳转到邀请页面，预选已选成员
     */
    public final void openInviteActivity() {
        // Times the id collection for the debug log below.
        long startTime = System.currentTimeMillis();
        Set<String> selectedIds = new HashSet<>();
        // Collects contact uids and group ids into a set, so duplicates collapse and items of
        // other types are skipped.
        memberAdapter.getData().forEach(item -> addSelectedId(selectedIds, item));
        // Stored on the shared GroupSendTransfer before the picker starts, so the picker can
        // pre-select the current recipients.
        GroupSendTransfer.getInstance().setUserIds(selectedIds);
        long duration = System.currentTimeMillis() - startTime;
        Logger.logDebug("click mRightTv isGroupAdd jump1: " + duration + ", size= " + selectedIds.size());
        startActivity(ContactInviteNewActivity.buildGroupSendIntent(this));
    }

    /**
     * 将选人页面返回的结果转换为成员列表项
     */
    public final List<ContactSelectVO> convertToSelectVOs(List<GroupSendTransfer.ResultModel> resultModels) {
        List<ContactSelectVO> selectVOs = new ArrayList<>();
        // Null or empty input yields an empty list.
        if (resultModels != null && !resultModels.isEmpty()) {
            long startTime = System.currentTimeMillis();
            for (GroupSendTransfer.ResultModel model : resultModels) {
                // Each model is converted inside its own try, so one failing entry is logged and
                // skipped while the rest still load.
                try {
                    // 306：用户
                    if (ContactSelectVO.TYPE_CONTACT == model.getCode()) {
                        // Model fields map to the contact as follows: id to uid, title to
                        // nickname, content to avatar, and detail and remark to the two role
                        // names.
                        ContactEntity entity = new ContactEntity();
                        entity.setFriendUserUID(model.getId());
                        entity.setNickname(model.getTitle());
                        entity.setAvatar(model.getContent());
                        entity.setRoleName(model.getDetail());
                        entity.setRoleNameEn(model.getRemark());
                        selectVOs.add(new ContactSelectVO(entity));
                        // Skips the group check; models whose code matches neither constant add
                        // nothing.
                        continue;
                    }
                    // 305：群组
                    if (ContactSelectVO.TYPE_GROUP == model.getCode()) {
                        // Groups map id, title and content to group id, name and avatar.
                        GroupListEntity group = new GroupListEntity();
                        group.setGroupId(model.getId());
                        group.setGroupName(model.getTitle());
                        group.setGroupAvatar(model.getContent());
                        selectVOs.add(new ContactSelectVO(group));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Logs the parse time and the number of items produced, which can be lower than the
            // input size.
            Logger.logDebug("click mRightTv isGroupSend parse: " + (System.currentTimeMillis() - startTime)
                    + ", size= " + selectVOs.size());
        }
        return selectVOs;
    }


    /**
     * 图片
     */
    public File thumbnailFile;
    /**
     * URL returned by the thumbnail upload; later used as iImg for a non-GIF image message.
     */
    public String thumbnailUrl;

    /**
     * 附件
     */
    public File selectedFile;

    /**
     * 视频
     */
    public File videoFile;

    /**
     * 封面
     */
    public String coverUrl;

    /**
     * 消息类型
     * 1：图片、2：视频、3：文件
     */
    public int sendType;

    /**
     * 传入的群发记录，为空时先创建标签
     */
    public GroupSendMessagesApi.Result.RecordsBean sendRecord;

    /**
     * 用户权限菜单选项
     * 0：都有、1：文件、2：图片视频
     */
    public int attachMenuType = 0;

    /**
     * 根据权限弹出附件选择菜单
     *
     * @param upFile          文件权限
     * @param upImageVideoFile 图片视频权限
     */
    public final void showAttachMenu(Boolean upFile, Boolean upImageVideoFile) {
        // Default array; each permission combination replaces it below, and nothing is shown when
        // both permissions are missing.
        String[] stringArray = getResources().getStringArray(R.array.chat_group_send_attach_menu);
        // 判断权限
        if (upFile && upImageVideoFile) {
            // attachMenuType records which array was shown, so onSelect can map a position back to
            // an action.
            attachMenuType = 0;
            stringArray = getResources().getStringArray(R.array.chat_group_send_attach_menu);
        } else if (upFile) {
            attachMenuType = 1;
            stringArray = getResources().getStringArray(R.array.chat_group_send_attach_menu_file);
        } else if (upImageVideoFile) {
            attachMenuType = 2;
            stringArray = getResources().getStringArray(R.array.chat_group_send_attach_menu_img);
        } else {
            ToastUtil.show(R.string.get_user_authority_fail);
            return;
        }
        // Bottom list with no title and no preselected item (-1), using the app's own popup
        // layouts.
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isClickThrough(true)
                .asBottomList("", stringArray, null, -1, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Type 0 lists media first: position 0 opens the media picker and any
                        // other position opens the file selector. Type 1 opens the file selector
                        // and type 2 the media picker, whatever the position.
                        switch (attachMenuType) {
                            case 0:
                                if (position == 0) {
                                    // The size limit comes from preferences; when it is missing or
                                    // not a number, parseLong throws and the default 200 stays.
                                    // For example, "500" gives 500 and "abc" gives 200.
                                    String maxSize = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                    long maxSizeLong = 200;
                                    try {
                                        maxSizeLong = Long.parseLong(maxSize);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Single-item pick; an empty or cancelled result changes
                                    // nothing, otherwise the media is applied and the button state
                                    // re-evaluated.
                                    PictureSelectorUtil.pickSingleFileWithMaxSize(GroupSendActivity.this, maxSizeLong, new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (result == null || result.isEmpty()) {
                                                return;
                                            }
                                            handlePickedMedia(result);
                                            refreshSendButton();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                } else {
                                    // The chosen path comes back through filePickLauncher into
                                    // handleActivityResult.
                                    Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                    filePickLauncher.launch(intent);
                                }
                                break;
                            case 1:
                                Intent intent = new Intent(GroupSendActivity.this, FileSelectorActivity.class);
                                filePickLauncher.launch(intent);
                                break;
                            case 2:
                                // Same limit parsing and fallback as in case 0.
                                String maxSize = SpManager.getInstance().getMaxUpImageVideoFileSize();
                                long maxSizeLong = 200;
                                try {
                                    maxSizeLong = Long.parseLong(maxSize);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                PictureSelectorUtil.pickSingleFileWithMaxSize(GroupSendActivity.this, maxSizeLong, new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (result == null || result.isEmpty()) {
                                            return;
                                        }
                                        handlePickedMedia(result);
                                        refreshSendButton();
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                                break;
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item)
                .show();
    }

    /**
     * 处理选择结果数据
     */
    public final void handlePickedMedia(ArrayList<LocalMedia> list) {
        // Items whose MIME type contains neither "image" nor "video" are ignored; each later item
        // overwrites selectedFile and sendType from earlier ones.
        for (LocalMedia media : list) {
            // A substring check, so types such as image/gif and image/jpeg all take the image
            // branch.
            if (media.getMimeType().contains("image")) {
                setAttachLayout(true);
                // selectedFile is set at once, so the refreshSendButton call that follows this
                // method sees a file; compression then runs on an IO thread.
                selectedFile = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {

                    @Override
                    public File doInBackground() throws Throwable {
                        return FileUtil.compressIfNeeded(selectedFile);
                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        // compressIfNeeded may return the same file; only a different one replaces
                        // selectedFile, and the preview loads from whichever file is current.
                        if (compressedFile != selectedFile) {
                            selectedFile = compressedFile;
                        }
                        mBinding.videoPlayIv.setVisibility(View.GONE);
                        // sendType becomes 1 only when compression finishes, so until then it
                        // keeps its previous value.
                        sendType = 1;
                        ImageLoader.getInstance().loadUrlWithConvertFlag(selectedFile.getPath(), true)
                                .setRound(true).setRadius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                    }
                });
            } else if (media.getMimeType().contains("video")) {
                // videoFile keeps the video itself; selectedFile later gets either the video (file
                // send) or its thumbnail (cover for a video send).
                videoFile = PictureSelectorUtil.getFileFromMedia(getApplicationContext(), media);
                // An oversized video, or one without a frame for a cover, is sent as a plain file
                // with no cover, so videoFile is not uploaded as a video.
                File thumbnail = MessageMediaUtil.isVideoTooLarge(videoFile.length()) ? null
                        : PictureSelectorUtil.extractVideoThumbnail(getApplicationContext(), videoFile);
                if (thumbnail == null) {
                    // 视频过大时按文件发送
                    selectedFile = videoFile;
                    // sendType 3 routes the upload to the file branch, which reads name and size
                    // from selectedFile, here the video.
                    sendType = 3;
                    setAttachLayout(false);
                    showFileInfo();
                } else {
                    setAttachLayout(true);
                    // For a video send, selectedFile is the cover image; sendGroupMessage uploads
                    // it first and the listener then uploads videoFile.
                    selectedFile = thumbnail;
                    mBinding.videoPlayIv.setVisibility(View.VISIBLE);
                    sendType = 2;
                    ImageLoader.getInstance().loadUrlWithConvertFlag(selectedFile.getPath(), true)
                            .setRound(true).setRadius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                }
            }
        }
    }

    /**
     * 根据输入模式切换展示区域
     */
    public final void setInputMode(boolean isTextMode) {
        // Text mode shows the editor and hides the add button; attachment mode does the reverse.
        mBinding.textEdt.setVisibility(isTextMode ? View.VISIBLE : View.GONE);
        mBinding.addAttachLl.setVisibility(isTextMode ? View.GONE : View.VISIBLE);
        // All attachment views are hidden first and then restored from sendType; the chosen file
        // itself is kept across mode switches.
        mBinding.attachReselect.setVisibility(View.GONE);
        mBinding.imageVideoLayout.setVisibility(View.GONE);
        mBinding.fileLayout.setVisibility(View.GONE);
        if (!isTextMode) {
            // Leaving text mode hides the keyboard of the text field.
            KeyboardUtils.hideSoftInput(mBinding.textEdt);
            // With sendType 0 nothing has been picked yet, so only the add button shows; 1 and 2
            // restore the image preview and 3 restores the file card.
            if (sendType == 1 || sendType == 2) {
                ImageLoader.getInstance().loadUrlWithConvertFlag(selectedFile.getPath(), true)
                        .setRound(true).setRadius(ConvertUtils.dp2px(8)).into(mBinding.attachIv);
                setAttachLayout(true);
            } else if (sendType == 3) {
                showFileInfo();
                setAttachLayout(false);
            }
        }
    }

    /**
     * 切换附件展示布局
     */
    public final void setAttachLayout(boolean isImage) {
        // Exactly one of the image/video preview and the file card is visible, and the add button
        // gives way to the reselect button.
        mBinding.imageVideoLayout.setVisibility(isImage ? View.VISIBLE : View.GONE);
        mBinding.fileLayout.setVisibility(isImage ? View.GONE : View.VISIBLE);
        mBinding.addAttachLl.setVisibility(View.GONE);
        mBinding.attachReselect.setVisibility(View.VISIBLE);
    }

    private void handleActivityResult(ActivityResult result) {
        // Cancelled results, and results without data or without a "pathList" extra, leave the
        // selection unchanged.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("pathList");
                if (pathList != null) {
                    // Each path overwrites selectedFile, so with several paths the last one is
                    // kept and shown as a file (sendType 3).
                    for (String path : pathList) {
                        selectedFile = FileUtil.getFileByPath(path);
                        sendType = 3;
                        setAttachLayout(false);
                        showFileInfo();
                        refreshSendButton();
                    }
                }
            }
        }
    }

    public final void createLabel() {
        // The loading dialog stays up until the chained sendGroupMessage call finishes or fails.
        showLoadingDialog("");

        // Splits the recipients into two id lists; the first is sent as user uids and the second
        // as group uids.
        Pair<List<String>, List<String>> pair = ContactSelectVO.splitIdsByType(memberAdapter.getData());
        GroupSendCreateLabelApi createApi = new GroupSendCreateLabelApi();
        createApi.setLabel(mBinding.labelEdt.getText().toString())
                .setUserUid(userUid)
                .setUserUidList(pair.first)
                .setGroupUidList(pair.second);
        HttpEngine.postWithOwner(this, createApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialogForce();
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // The returned string is passed straight on as the label id; a null value stops
                // here with a failure toast.
                if (data.getData() != null) {
                    sendGroupMessage(data.getData());
                } else {
                    hideDialogForce();
                    ToastUtil.showText(getString(com.ab.im.chat.R.string.common_operate_fail));
                }
            }
        });
    }

    public final void sendGroupMessage(String labelId) {
        // Shown here as well so the dialog also covers the existing-record path, which skips
        // createLabel.
        showLoadingDialog("");

        // 创建接口
        sendMessageApi = new GroupSendSendMessageApi();
        // sendMessageApi is a field because submitMessage and the upload listener read it after
        // the asynchronous uploads finish; it is created here before any upload starts.
        sendMessageApi.setLabelId(labelId);
        sendMessageApi.setUserUid(userUid);

        // 组装发送内容
        if (mBinding.typeRg.getCheckedRadioButtonId() == mBinding.textRb.getId()) {
            // 文本
            JSONObject imBody = new JSONObject();
            try {
                imBody.put("content", mBinding.textEdt.getText().toString());
                imBody.put("ext", "Android");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Text needs no upload and is submitted at once with mtype 0.
            sendMessageApi.setMtype(0);
            submitMessage(imBody);
        } else {
            // 上传附件
            if (sendType == 1) {
                // 图片
                sendMessageApi.setMtype(1);
                // Images upload with business type 4; the upload tag decides which listener branch
                // handles each result.
                String path = selectedFile.getAbsolutePath();
                // A GIF is uploaded alone, tagged with its file name, and the listener then uses
                // the GIF's own URL as iImg.
                if (PictureMimeType.isUrlHasGif(path)) {
                    // 如果是gif图片，发送原图
                    String newPath = selectedFile.getName();
                    UploadManager.getInstance().upload(path, 4, newPath);
                } else {
                    // 需要处理的图片，先生成缩略图，发送原图+缩略图
                    PictureSelectorUtil.generateThumbnail(this, selectedFile, (sourcePath, thumbPath) -> {
                        // Other images first upload a generated thumbnail; the listener uploads
                        // the original after the thumbnail succeeds.
                        uploadThumbnail(4, sourcePath, thumbPath);
                    });
                }
            } else if (sendType == 2) {
                // 视频
                sendMessageApi.setMtype(2);
                // The cover (selectedFile) is uploaded first under its file name; the listener
                // then chains the video upload with business type 5.
                UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
            } else {
                // 文件
                sendMessageApi.setMtype(5);
                // Any other sendType is sent as a plain file with business type 7 and mtype 5.
                UploadManager.getInstance().upload(selectedFile.getPath(), 7, selectedFile.getName());
            }
        }
    }

    public final void loadRecordMembers() {
        // Only a passed-in record has members to preload.
        if (sendRecord == null) {
            return;
        }
        List<ContactSelectVO> items = new ArrayList<>();
        // 用户
        List<String> userUids = sendRecord.getUserUidList();
        if (userUids != null) {
            // Ids from the user list are looked up as contacts first and as groups as a fallback;
            // ids found in neither table are dropped.
            for (String uid : userUids) {
                try {
                    ContactEntity entity = DbManager.getInstance().getContactManager().getContact(uid);
                    if (entity != null) {
                        items.add(new ContactSelectVO(entity));
                    } else {
                        GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroupList(uid);
                        if (group != null) {
                            items.add(new ContactSelectVO(group));
                        }
                    }
                } catch (Exception e) {
                    // A lookup failure skips just that id.
                    e.printStackTrace();
                }
            }
        }
        // 分组
        List<String> groupUids = sendRecord.getGroupUidList();
        if (groupUids != null) {
            // Group ids are looked up the other way round, groups first and contacts second, so an
            // id resolves whichever list it was filed under.
            for (String groupUid : groupUids) {
                try {
                    GroupListEntity group = DbManager.getInstance().getGroupListManager().getGroupList(groupUid);
                    if (group != null) {
                        items.add(new ContactSelectVO(group));
                    } else {
                        ContactEntity entity = DbManager.getInstance().getContactManager().getContact(groupUid);
                        if (entity != null) {
                            items.add(new ContactSelectVO(entity));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Replaces the adapter data and pre-fills the label text from the record.
        memberAdapter.setItems(items);
        mBinding.labelEdt.setText(sendRecord.getLabel());
    }

    /**
     * 提交消息到后端
     */
    public final void submitMessage(JSONObject imBody) {
        // The body is serialized as a JSON string; sendGroupMessage has already set the mtype and
        // label id.
        sendMessageApi.setBody(imBody.toString());
        HttpEngine.postWithOwner(this, sendMessageApi, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // 隐藏加载框
                hideDialogForce();
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // On success the screen reports RESULT_OK to its caller and closes.
                hideDialogForce();
                ToastUtil.show(R.string.chat_group_send_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Created anew for each send by sendGroupMessage.
     */
    public GroupSendSendMessageApi sendMessageApi;
    /**
     * Handles every upload completed by the shared UploadManager. The uploadTag and the current
     * sendType decide whether a result is an intermediate step that starts the next upload, or the
     * final one that builds and submits the message.
     */
    public UploadListener uploadListener = new SimpleUploadListener() {
        @Override
        public void onSuccess(String uploadTag, UploadResult result) {
            // A null result ends the send with a failure toast.
            if (result != null) {
                JSONObject imBody = new JSONObject();
                if (sendType == 1) {
                    // Thumbnail results carry the "-thumbnail" suffix added by uploadThumbnail; a
                    // thumbnail file named thumb.jpg gives the tag thumb.jpg-thumbnail, which
                    // cannot equal a plain file name.
                    if (thumbnailFile != null && uploadTag.equals(thumbnailFile.getName() + "-thumbnail")) {
                        thumbnailUrl = result.getUrl();
                        // 继续上传原始图片
                        UploadManager.getInstance().upload(selectedFile.getPath(), 4, selectedFile.getName());
                    }
                    // The original is tagged with its file name, so this branch builds the image
                    // body once the original is uploaded.
                    if (uploadTag.equals(selectedFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only the dimensions without allocating a
                        // bitmap.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imgWidth = options.outWidth;
                        int imgHeight = options.outHeight;
                        try {
                            // name holds the original's URL; iImg is that same URL for a GIF and
                            // the stored thumbnail URL otherwise.
                            imBody.put("name", result.getUrl());
                            if (PictureMimeType.isUrlHasGif(result.getUrl())) {
                                imBody.put("iImg", result.getUrl());
                            } else {
                                imBody.put("iImg", thumbnailUrl);
                            }
                            imBody.put("height", imgHeight);
                            imBody.put("width", imgWidth);
                            imBody.put("size", selectedFile.length());
                            imBody.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitMessage(imBody);
                    }
                } else if (sendType == 2) {
                    // The cover's result stores coverUrl and starts the video upload, tagged with
                    // the video's file name.
                    if (uploadTag.equals(selectedFile.getName())) {
                        coverUrl = result.getUrl();
                        // 继续上传视频
                        UploadManager.getInstance().upload(videoFile.getPath(), 5, videoFile.getName());
                    }
                    if (uploadTag.equals(videoFile.getName())) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // Dimensions are read from selectedFile, the cover image, and sent as the
                        // cover size.
                        BitmapFactory.decodeFile(selectedFile.getPath(), options);
                        int imgWidth = options.outWidth;
                        int imgHeight = options.outHeight;
                        try {
                            imBody.put("name", result.getUrl());
                            imBody.put("cImg", coverUrl);
                            imBody.put("cHeight", imgHeight);
                            imBody.put("cWidth", imgWidth);
                            // length is the video duration as returned by MediaUtils.
                            imBody.put("length", MediaUtils.getDuration(videoFile.getPath()));
                            imBody.put("ext", "Android");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        submitMessage(imBody);
                    }
                } else {
                    // 文件
                    String fileName = FileUtil.getFileName(selectedFile.getPath());
                    try {
                        // Files need a single upload: name is the local file name, path the
                        // uploaded URL, and type is derived from the name.
                        imBody.put("name", fileName);
                        imBody.put("path", result.getUrl());
                        imBody.put("type", FileUtil.getFileType(fileName));
                        imBody.put("size", selectedFile.length());
                        imBody.put("ext", "Android");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    submitMessage(imBody);
                }
            } else {
                // A null result hides the dialog and leaves the screen open, so the send can be
                // retried.
                hideDialog();
                ToastUtil.show(R.string.common_operate_fail);
            }
        }

        @Override
        public void onFailure(String uploadTag, Exception e) {
            // An upload failure only hides the dialog; no message is submitted.
            hideDialog();
        }
    };

    /**
     * 上传缩略图
     */
    private void uploadThumbnail(int busType, String sourcePath, String thumbPath) {
        // thumbnailFile is kept so the listener can rebuild the expected tag from its name.
        thumbnailFile = new File(thumbPath);
        String newPath = thumbnailFile.getPath();
        String uploadTag = thumbnailFile.getName() + "-thumbnail";
        UploadManager.getInstance().upload(newPath, busType, uploadTag);
    }

    public final void showFileInfo() {
        // Fills the file card from selectedFile: icon and type label by file name, and size
        // formatted with two decimals.
        mBinding.fileIv.setImageResource(MessageFileIcons.getFileIconRes(selectedFile.getName()));
        mBinding.fileSuffixTv.setText(MessageFileIcons.getFileTypeLabel(selectedFile.getName()));
        mBinding.fileNameTv.setText(selectedFile.getName());
        mBinding.fileSizeTv.setText(ConvertUtils.byte2FitMemorySize(selectedFile.length(), 2));
    }

    /**
     * 添加到已选列表
     */
    private static void addSelectedId(Set<String> ids, ContactSelectVO item) {
        // Contacts contribute their friend uid and groups their group id; other types add nothing.
        switch (item.type) {
            // 用户
            case ContactSelectVO.TYPE_CONTACT:
                ids.add(item.contact.getFriendUserUID());
                break;
            // 群组
            case ContactSelectVO.TYPE_GROUP:
                ids.add(item.group.getGroupId());
                break;
        }
    }
}
