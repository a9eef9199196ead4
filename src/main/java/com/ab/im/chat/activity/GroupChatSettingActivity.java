/*
 * Shows and edits the settings screen for one group chat, identified by the chatId extra that
 * createIntent puts in and initView reads back. loadGroupData fetches the GroupEntity and a robot
 * count, stores the entity in groupEntity, and refreshViews repaints the screen from it. The click
 * handlers read that cached entity, falling back to the intent values or defaults while it is
 * still null. The top and do-not-disturb switches call updateTop and updateNoPromt through
 * listeners that are detached during programmatic changes. clearHistory, set by the history-clear
 * callback, goes back to the caller when finish runs.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.QrCodeActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupSettingMemberAdapter;
import com.ab.im.chat.api.GroupQuitApi;
import com.ab.im.chat.api.RobotCountApi;
import com.ab.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.ab.im.chat.utils.TranslateLanguageHelper;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.IMCenter;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.UpdateGroupInfoCallback;
import com.ab.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.ClearMessageTask;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class GroupChatSettingActivity extends BaseActivity<ActivityGroupChatSettingBinding> {

    /**
     * Builds the launch intent; the three extra keys must match the ones initView reads, or the
     * screen starts with null id, name and avatar.
     */
    public static Intent createIntent(Context context, String chatId, String groupName, String avatar) {
        Intent intent = new Intent(context, GroupChatSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatar);
        return intent;
    }

    //聊天id
    public String chatId;

    /**
     * Group name from the launch intent. It is the fallback in onGroupInfoClicked while
     * groupEntity is null, and onQrCodeClicked always uses it.
     */
    public String groupName;

    /**
     * Avatar URL from the launch intent, used the same way as groupName and also passed to the
     * history screen.
     */
    public String avatar;

    /**
     * Latest loaded group data, or null until a load or the IMCenter update callback supplies it.
     * Every handler below checks it for null before reading roles or flags.
     */
    public GroupEntity groupEntity;

    //成员列表
    public GroupSettingMemberAdapter memberAdapter;

    /**
     * Set only by onClearHistoryResult and returned to the caller as the isClearHistory extra in
     * finish.
     */
    public boolean clearHistory;


    /**
     * Always reports RESULT_OK, so the caller learns whether history was cleared from the
     * isClearHistory extra, not from the result code.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("isClearHistory", clearHistory);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_setting_title));
        // Intent extras must be read before loadGroupData runs, because every request below is
        // keyed by chatId.
        chatId = getIntent().getStringExtra("chatId");
        groupName = getIntent().getStringExtra("groupName");
        avatar = getIntent().getStringExtra("avatar");
        mBinding.groupSettingUpSwitch.setEnableEffect(false);
        mBinding.groupChatManagerNoPromt.setEnableEffect(false);
        // Shows the name and avatar passed in right away, so the header is filled before the
        // network result arrives.
        mBinding.groupInfoLayout.groupSettingNameTv.setText(groupName);
        //头像
        ImageLoader.getInstance().loadUrl(avatar).setCenterCrop(true)
                .setPlaceholderResId(R.drawable.default_group_avatar)
                .setErrorResId(R.drawable.default_group_avatar)
                .into(mBinding.groupInfoLayout.groupSettingAvatar);

        // Horizontal member strip with scrolling turned off, so it shows only the members that fit
        // in its width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.groupInfoLayout.chatGroupInfoRv.setLayoutManager(layoutManager);
        // The delete-history entry depends on a stored preference. The "updateChatUpFile" bus
        // event below re-evaluates it whenever that preference may have changed.
        mBinding.groupDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, o -> {
            mBinding.groupDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
        });
        //监听群公告是否修改
        LiveDataBus.getInstance().with("updateGroupNotice", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                loadGroupData();
            }
        });
        // Replaces the cached entity when the IM layer reports an update, without repainting.
        // Views change only on the next refreshViews call, while click handlers see the new values
        // at once.
        IMCenter.getInstance().setUpdateGroupInfoCallback(new UpdateGroupInfoCallback() {
            @Override
            public void onGroupInfoUpdated(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
            }
        });
        // First load. It is repeated on notice changes, on a matching onNewIntent and on some
        // activity results.
        loadGroupData();
    }

    /**
     * Local cache, fresh success and sourced success all go through onSuccess, so each one stores
     * the entity and repaints. If the cached result comes first, the screen can repaint twice.
     */
    public final void loadGroupData() {
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onLocalInfo(GroupEntity groupEntity) {
                onSuccess(groupEntity);
            }

            @Override
            public void onSuccess(GroupEntity groupEntity) {
                GroupChatSettingActivity.this.groupEntity = groupEntity;
                refreshViews();
            }

            @Override
            public void onSuccessFrom(GroupEntity groupEntity, int i) {
                onSuccess(groupEntity);
            }

            // On failure the views are still refreshed with whatever groupEntity holds. A null
            // entity there takes the restricted branch of refreshViews.
            @Override
            public void onFail(int i, String s) {
                refreshViews();
                ToastUtil.show(BusinessCodeManager.getInstance().getMessage(i, s));
            }

        });
        // get robot count
        HttpEngine.getWithOwner(this, new RobotCountApi().setGroupId(chatId), new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {

            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onSucceed(HttpData<String> data) {
                // The label is only rewritten for a non-empty value, so the "0" fallback inside
                // the ternary is never reached.
                if (!TextUtils.isEmpty(data.getData())) {
                    mBinding.robotNumTv.setText(getString(R.string.group_robot_num_template, TextUtils.isEmpty(data.getData()) ? "0" : data.getData()));
                }
            }
        });
    }

    /**
     * Reloads only when the new intent asks for a refresh and targets the same chat. An intent for
     * a different chatId leaves the screen and its fields untouched.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean isNeedRefresh = intent.getBooleanExtra("isNeedRefresh", false);
        String chatId = intent.getStringExtra("chatId");
        if (isNeedRefresh && TextUtils.equals(chatId, this.chatId)) {
            loadGroupData();
        }
    }

    /**
     * Repaints every settings view from groupEntity. Switch listeners are removed first and put
     * back 500 ms later, so the setChecked calls here do not send top or do-not-disturb requests
     * to the server.
     */
    public final void refreshViews() {
        if (groupEntity != null) {
            mBinding.groupInfoLayout.chatGroupCount.setText(getResources().getString(R.string.group_count,
                    groupEntity.getMemberCount() + ""));
            // Detaching before setChecked matters: with listeners attached, loading the stored
            // state would call updateNoPromt and updateTop and show a loading dialog on each
            // refresh.
            clearNoPromtListenerView();
            clearTopListenerView();
            //是否置顶
            mBinding.groupSettingUpSwitch.setChecked(groupEntity.getMsgTop());
            //消息免打扰
            mBinding.groupChatManagerNoPromt.setChecked(groupEntity.getMsgNoPromt());
            // Listeners return after 500 ms. A user toggle inside that window changes the switch
            // without sending an update.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindNoPromtSwitch();
                    bindTopSwitch();
                }
            }, 500);
            //群名称
            mBinding.groupInfoLayout.groupSettingNameTv.setText(groupEntity.getGroupName());
            //群内昵称
            mBinding.groupNickName.setText(groupEntity.getNicknameInGroup());
            //头像
            ImageLoader.getInstance().loadUrl(groupEntity.getGroupAvatar()).setCenterCrop(true)
                    .setPlaceholderResId(R.drawable.default_group_avatar)
                    .setErrorResId(R.drawable.default_avatar)
                    .into(mBinding.groupInfoLayout.groupSettingAvatar);
            //群公告内容
            if (groupEntity.getGroupNotice() != null && !TextUtils.isEmpty(groupEntity.getGroupNotice().getContent())) {
                // A non-empty notice is shown in the device language through getLocalizedNotice.
                // Otherwise the empty-notice placeholder string is shown.
                mBinding.chatGroupNoticeLayout.groupNotice.setText(getLocalizedNotice(groupEntity.getGroupNotice()));
            } else {
                mBinding.chatGroupNoticeLayout.groupNotice.setText(getString(R.string.group_notice_null));
            }

            // Roles 1 and 2 get the arrow, an enabled name row, the manage section and the
            // remove-member button. Every other role, including 0, gets none of them.
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2);
            mBinding.groupChatManagerLayout.setVisibility(groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2 ? View.VISIBLE : View.GONE);
            boolean isRobotOnly = groupEntity.getUserGroupRole() == 1 || groupEntity.getUserGroupRole() == 2;
            mBinding.groupInfoLayout.itemOperateDel.setVisibility(isRobotOnly ? View.VISIBLE : View.GONE);
            //群成员列表
            if (groupEntity.getGroupMemberList() == null) {
                memberAdapter = new GroupSettingMemberAdapter(new ArrayList<>());
            } else {
                memberAdapter = new GroupSettingMemberAdapter(groupEntity.getGroupMemberList());
            }

            mBinding.groupInfoLayout.chatGroupInfoRv.setAdapter(memberAdapter);
            // Boot configuration decides whether the member count is hidden from other roles. If
            // the config or its inner info is missing, the default of 1 keeps the restriction on.
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            // without config only admins may see the member count
            int onlyAllowAdminViewGroupPersonCount = 1;
            if (bootInfo != null && bootInfo.getConfigInfo() != null) {
                onlyAllowAdminViewGroupPersonCount = bootInfo.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount();
            }
            // Worked cases: with the show-count preference on and 25 members the text is "(25)".
            // With it off, config value 1 and role 0, the text is empty. With role 1 or 2, or any
            // config value other than 1, it is the group_count string for 25.
            String countNumStr = "";
            if (SpManager.getInstance().isShowGroupPersonNum()) {
                countNumStr = "(" + groupEntity.getMemberCount() + ")";
            } else {
                if (onlyAllowAdminViewGroupPersonCount != 1 || groupEntity.getUserGroupRole() == 2 || groupEntity.getUserGroupRole() == 1) {
                    countNumStr = getResources().getString(R.string.group_count, groupEntity.getMemberCount() + "");
                }
            }
            // This assignment replaces the count text set at the top of the method, so the count
            // rules above decide what is shown.
            mBinding.groupInfoLayout.chatGroupCount.setText(countNumStr);

            // The QR entry and its divider line are shown or hidden together, following the
            // group's isShowQrCode flag.
            if (groupEntity.getIsShowQrCode()) {
                visible(mBinding.groupInfoQrCodeLayout);
                visible(mBinding.viewLine);
            } else {
                gone(mBinding.groupInfoQrCodeLayout);
                gone(mBinding.viewLine);
            }
        } else {
            // No group data, so management entry points are locked. The remove button and QR row
            // keep whatever state they already had.
            mBinding.groupInfoLayout.groupNameLayout.setEnabled(false);
            mBinding.groupChatManagerLayout.setVisibility(View.GONE);
            mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(View.GONE);
        }

    }

    /**
     * Picks the notice text for the device locale. translateContent is parsed as a JSON object
     * mapping language labels to text. The fallback order is the locale label, then an alternate
     * key for "no" and "lb", then "en", then the untranslated content.
     */
    public final String getLocalizedNotice(GroupEntity.GroupNoticeDTO notice) {
        if (notice == null) return "";
        // Without translations the original content is returned as is, so Gson is only called on
        // non-empty JSON.
        if (TextUtils.isEmpty(notice.getTranslateContent())) return notice.getContent();

        String translateContent = notice.getTranslateContent();
        Type type = new TypeToken<LinkedTreeMap<String, Object>>() {
        }.getType();
        LinkedTreeMap<String, Object> contentMap = new Gson().fromJson(translateContent, type);

        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        String languageLabel = TranslateLanguageHelper.getLanguageLabel(country, language);

        // For Chinese, the label comes from the language tag instead of country plus language. A
        // tag of 4 or more characters is cut to its first two, e.g. "zh-TW" (5) becomes "zh"
        // before the lookup.
        if ("zh".equals(language)) {
            String languageTag = Locale.getDefault().toLanguageTag();
            if (languageTag.length() >= 4) {
                languageTag = languageTag.substring(0, 2);
            }
            languageLabel = TranslateLanguageHelper.getLanguageLabelByTag(languageTag);
        }

        String result = "";
        if (!TextUtils.isEmpty(languageLabel)) {
            // The cast assumes the map values are strings. A label missing from the map gives
            // null, which the checks below treat as empty.
            result = (String) contentMap.get(languageLabel);
            switch (languageLabel) {
                // "no" and "lb" each try a second key ("nor", "lbb") when the first gives nothing.
                // Other labels go straight to the English fallback.
                case "no":
                    if (TextUtils.isEmpty(result)) {
                        result = (String) contentMap.get("nor");
                    }
                    break;
                case "lb":
                    if (TextUtils.isEmpty(result)) {
                        result = (String) contentMap.get("lbb");
                    }
                    break;
            }
        }

        if (TextUtils.isEmpty(result)) {
            result = (String) contentMap.get("en");
        }

        // Last resort is the original content, so a notice that passed the caller's non-empty
        // check never shows blank text.
        if (TextUtils.isEmpty(result)) {
            result = notice.getContent();
        }

        return result;
    }

    /**
     * 清楚免打扰开关监听
     */
    public final void clearNoPromtListenerView() {
        // Passing null detaches the listener, so later setChecked calls change only the visual
        // state.
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(null);
    }

    /**
     * 清楚置顶开关监听
     */
    public final void clearTopListenerView() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * 返回键
     *
     * @param view
     */
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 删除聊天记录
     *
     * @param view
     */
    private void showDeleteHistoryPopup(View view) {
        // Confirm dialog for clearing history. The listener is attached after show(), and only a
        // confirm leads to clearMessages.
        CustomRightPrimaryPopup customPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.chat_manage_delete_history),
                getResources().getString(R.string.chat_manage_delete_history_message));
        new XPopup.Builder(this).hasNavigationBar(false)
                .asCustom(customPopup).show();
        customPopup.setOnConfirmClickListener(() -> clearMessages());
    }

    /**
     * 群投诉
     *
     * @param view
     */
    private void openComplaint(View view) {
        // Opens the complaint screen for this chat with type "1".
        ComplainActivity.start(this, chatId, "1");
    }

    /**
     * 退出群聊
     *
     * @param view
     */
    private void onQuitClicked(View view) {
        // Role 2 gets the popup whose confirm opens member transfer instead of quitting. Every
        // other role, and a null entity, gets the plain quit confirmation.
        if (groupEntity != null && groupEntity.getUserGroupRole() == 2) {
            showMasterQuitPopup();
        } else {
            showQuitPopup();
        }
    }

    /**
     * 群机器人
     *
     * @param view
     */
    private void openRobotList(View view) {
        GroupRobotListActivity.start(this, chatId);
    }

    /**
     * 添加群成员
     *
     * @param view
     */
    private void onInviteMemberClicked(View view) {
        // Verification is required only when the group asks for it and the user's role is neither
        // 1 nor 2. A null entity means no verification.
        boolean needVerify = groupEntity != null && (groupEntity.isNeedVerify()) && (groupEntity.getUserGroupRole() != 2) && (groupEntity.getUserGroupRole() != 1);
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactInviteNewActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("needVerify", needVerify);
        intent.putExtra("isGroupAdd", true);
        intent.putExtra("isGroupChat", true);
        startActivity(intent);
    }

    /**
     * 删除群成员
     *
     * @param view
     */
    private void onRemoveMemberClicked(View view) {
        // Opens the removal screen by action name, passing the caller's role, or 0 when group data
        // is not loaded.
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactRemoveActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isGroupChat", true);
        intent.putExtra("mGroupRole", (groupEntity == null) ?
                0 : groupEntity.getUserGroupRole());
        startActivity(intent);
    }

    /**
     * Sends the notice id and the whole notice as JSON. Both are empty strings when there is no
     * entity or no notice, and the role defaults to 0.
     */
    private void onNoticeClicked(View view) {
        String noticeId = groupEntity != null && groupEntity.getGroupNotice() != null ? groupEntity.getGroupNotice().getNoticeId() : "";
        String jsonS = groupEntity != null && groupEntity.getGroupNotice() != null ? GsonUtils.getGson().toJson(groupEntity.getGroupNotice()) : "";

        GroupNoticeActivity.startForResult(this, chatId, groupEntity == null ? 0 : groupEntity.getUserGroupRole(), jsonS, noticeId);
    }

    /**
     * 群信息
     *
     * @param view
     */
    private void onGroupInfoClicked(View view) {
        // Prefers the loaded entity's avatar and name over the intent values, so edits made since
        // launch are used.
        String groupAvatar = avatar;
        String groupName = this.groupName;
        if (groupEntity != null) {
            groupAvatar = groupEntity.getGroupAvatar();
            groupName = groupEntity.getGroupName();
        }
        GroupInfoActivity.start(this, chatId, groupName, groupAvatar);
    }

    /**
     * 群二维码
     *
     * @param view
     */
    private void onQrCodeClicked(View view) {
        QrCodeActivity.startGroupQr(this, chatId, groupName, avatar);
    }

    /**
     * 群成员
     *
     * @param view
     */
    private void onMemberClicked(View view) {
        // Nothing happens until group data has loaded.
        if (groupEntity == null) {
            return;
        }
        // Members of a private group with role 0 cannot open the member list unless the
        // group-security preference is on. In every other case the list opens.
        boolean isSecurity = SpManager.getInstance().isGroupSecurity();
        if (!isSecurity && groupEntity.isPrivateChat() && groupEntity.getUserGroupRole() == 0) {
            return;
        }
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("isHideContactDetail", false);
        intent.putExtra("isOpenActive", groupEntity.isActiveEnabled());
        startActivity(intent);
    }

    /**
     * 查把记录
     *
     * @param view
     */
    private void onSearchHistoryClicked(View view) {
        // The last argument is true when group data is missing or the group closes member search,
        // so search by member is restricted by default.
        ChatHistoryActivity.startGroupHistory(this, chatId, true, avatar, true,
                false, groupEntity == null || groupEntity.getCloseSearchUser());

    }

    /**
     * 群聊昵称
     *
     * @param view
     */
    private void onNickClicked(View view) {
        // Passes the current in-group nickname, or an empty string before data loads.
        String nick = groupEntity != null ? groupEntity.getNicknameInGroup() : "";
        GroupNickActivity.start(this, chatId, nick, false);
    }

    /**
     * 群聊管理
     *
     * @param view
     */
    private void onManageClicked(View view) {
        // Forwards each group flag to the management screen. A null entity sends role 0 and false
        // for every flag.
        boolean isMsgNoPromt = groupEntity != null ? groupEntity.isMsgNoPromt() : false;
        GroupChatManageActivity.start(this, chatId,
                groupEntity == null ? 0 : groupEntity.getUserGroupRole(),
                isMsgNoPromt,
                groupEntity != null && groupEntity.isPrivateChat(),
                groupEntity != null && groupEntity.isNeedVerify(),
                groupEntity != null && groupEntity.isNetCall(),
                groupEntity != null && groupEntity.isMessageInform(),
                groupEntity != null && groupEntity.getIsShowHistory(),
                groupEntity != null && groupEntity.getIsShowQrCode(),
                groupEntity != null && groupEntity.isActiveEnabled());
    }

    /**
     * Clears this chat's messages with type 1. The callback result is stored by
     * onClearHistoryResult and reported on finish.
     */
    private void clearMessages() {
        OIM.getInstance().getMessageManager().clearMessages(chatId,
                1, new ClearMessageTask.DeleteMessageCallback() {
                    @Override
                    public void onDeleted(boolean isSuccess) {
                        onClearHistoryResult(isSuccess);
                    }
                });
    }

    /**
     * 退出群聊
     */
    private void quitGroup() {
        // Quits the group for the logged-in user id. On success it deletes the local conversation
        // and goes to the main screen by action name. This screen does not call finish itself.
        HttpEngine.post(new GroupQuitApi()
                        .setUserId(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(chatId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        OIM.getInstance().getMessageManager().deleteConversation(chatId, true);
                        Intent intent = IntentUtil.createActionIntent("com.ab.im.MainActivity");
                        GroupChatSettingActivity.this.startActivity(intent);
                    }
                });
    }

    //转让群
    private void openTransferContact() {
        // Reuses the group contact screen with operateType 1 to choose a transfer target, reached
        // from the role-2 quit popup.
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    /**
     * 更新是否消息提醒
     *
     * @param msgNoPromt
     */
    public final void updateNoPromt(boolean msgNoPromt) {
        // Sends the do-not-disturb change behind a loading dialog. On failure the switch goes back
        // to its previous value with the listener detached, so the revert does not send another
        // request.
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setDoNotDisturb(chatId,
                1, msgNoPromt, new GroupOperateListener() {
                    @Override
                    public void onSuccess() {
                        hideDialog();
                    }

                    @Override
                    public void onFail(int businessCode, String content) {
                        hideDialog();
                        ToastUtil.show(BusinessCodeManager.getInstance().getMessage(businessCode, content));
                        // Order matters: detach, revert, then reattach. Reverting with the
                        // listener attached would call updateNoPromt again with the old value.
                        clearNoPromtListenerView();
                        mBinding.groupChatManagerNoPromt.setChecked(!msgNoPromt);
                        bindNoPromtSwitch();
                    }
                });

    }


    /**
     * 更新是否置顶
     *
     * @param isTop
     */
    public final void updateTop(boolean isTop) {
        // Same flow as updateNoPromt for the top setting: dialog, request, and on failure a silent
        // revert of the switch plus an error toast.
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setTop(chatId,
                1, isTop, new GroupOperateListener() {
                    @Override
                    public void onSuccess() {
                        hideDialog();
                    }

                    @Override
                    public void onFail(int businessCode, String content) {
                        hideDialog();
                        ToastUtil.show(BusinessCodeManager.getInstance().getMessage(businessCode, content));
                        clearTopListenerView();
                        mBinding.groupSettingUpSwitch.setChecked(!isTop);
                        bindTopSwitch();
                    }
                });

    }


    /**
     * Picks the success or failure toast and records the outcome in clearHistory, which finish
     * later returns to the caller. A later failed clear resets it to false.
     */
    public final void onClearHistoryResult(boolean isSuccess) {
        Logger.logCustom("================ClearMessageTask" + Thread.currentThread());
        String messageText = getString(R.string.chat_manage_clear_success);
        if (!isSuccess) {
            messageText = getString(R.string.chat_manage_clear_failure);
        }
        clearHistory = isSuccess;
        ToastUtil.show(messageText);
    }


    /**
     * Connects every row to its handler and attaches the switch listeners for the first time.
     * refreshViews later detaches and reattaches them around each repaint.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout, this::onNoticeClicked);
        click(mBinding.groupInfoLayout.groupNameLayout, this::onGroupInfoClicked);
        click(mBinding.groupInfoQrCodeLayout, this::onQrCodeClicked);
        click(mBinding.groupInfoLayout.groupMemberLayout, this::onMemberClicked);
        click(mBinding.groupSettingSearchHistory, this::onSearchHistoryClicked);
        click(mBinding.groupChatManagerNickLayout, this::onNickClicked);
        click(mBinding.groupChatManagerLayout, this::onManageClicked);
        click(mBinding.groupDeleteHistoryTv, this::showDeleteHistoryPopup);
        click(mBinding.groupComplaintTv, this::openComplaint);
        click(mBinding.groupQuitTv, this::onQuitClicked);
        click(mBinding.groupRobotLayout, this::openRobotList);
        click(mBinding.groupInfoLayout.itemOperateAdd, this::onInviteMemberClicked);
        click(mBinding.groupInfoLayout.itemOperateDel, this::onRemoveMemberClicked);
        bindTopSwitch();
        bindNoPromtSwitch();
    }

    /**
     * Any checked change on the do-not-disturb switch, user or programmatic, sends an update while
     * this listener is attached.
     */
    public final void bindNoPromtSwitch() {
        mBinding.groupChatManagerNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateNoPromt(isChecked);
            }
        });
    }

    /**
     * Same as bindNoPromtSwitch for the top switch, calling updateTop.
     */
    public final void bindTopSwitch() {
        mBinding.groupSettingUpSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                updateTop(isChecked);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request codes 102 and 107 trigger a reload. Other results
        // leave the cached entity as is.
        if (resultCode == RESULT_OK && (requestCode == 102 || requestCode == 107)) {
            //更新view
            loadGroupData();
        }
    }

    /**
     * 展示退出群聊
     */
    public final void showQuitPopup() {
        // Plain quit confirmation. Confirming calls quitGroup immediately.
        CustomRightPrimaryPopup customPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.group_manager_quit_chat),
                getResources().getString(R.string.group_setting_quit_pop_message_member));
        new XPopup.Builder(this).hasNavigationBar(false)
                .asCustom(customPopup).show();
        customPopup.setOnConfirmClickListener(() -> quitGroup());
    }


    /**
     * 展示群主退出群聊
     */
    public final void showMasterQuitPopup() {
        // Uses the three-text popup variant. Its confirm opens the transfer screen, so this path
        // never calls quitGroup directly.
        CustomRightPrimaryPopup customPopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.group_setting_quit_pop_message_master_confirm),
                getResources().getString(R.string.group_setting_quit_pop_message_master_title),
                getResources().getString(R.string.group_setting_quit_pop_message_master_content));
        new XPopup.Builder(this).hasNavigationBar(false)
                .asCustom(customPopup).show();
        customPopup.setOnConfirmClickListener(() -> openTransferContact());
    }

}
