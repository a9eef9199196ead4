/*
 * Runs a one-to-one chat screen on top of BaseChatActivity. initView marks the chat as non-group,
 * sets up the title, online dot and schedule icon, and watches a bus event for that icon. onEvent
 * loads the peer from the local database, refreshes it from the server and writes it back, and
 * registers an online-status callback that onDestroy removes. Two result launchers feed changes
 * back: the contact detail page updates name, avatar and the disabled flag, and the chat settings
 * page can clear the in-memory message list. isUserDisabled is shared by all these paths and gates
 * calls and online updates.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.http.api.SendApplyApi;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.im.chat.R;
import com.ab.im.chat.databinding.ActivityBaseChatBinding;
import com.ab.im.chat.pop.FriendApplyConfirmPopup;
import com.ab.im.chat.pop.MessageAtPickerPopup;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.UserInfoUtil;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.imsdk.contact.api.FriendDetailApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.model.LoginModel;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

public class SingleChatActivity extends BaseChatActivity {

    /**
     * Set from the local contact, then from the server and from the detail page. When true, calls
     * are refused and online changes are ignored.
     */
    public boolean isUserDisabled;

    /**
     * 0 is also the value used when the contact is not in the local database.
     */
    public int sessionStatus = 0;

    //聊天设置页启动器，处理清空聊天记录结果
    public ActivityResultLauncher<Intent> clearHistoryLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onForwardResult);
    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The result carries the peer's id, avatar, display name
     * and disabled flag.
     */
    public ActivityResultLauncher contactDetailLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    // 获取返回的新头像、昵称/备注
                                    String userId = data.getStringExtra("userId");
                                    // The detail page can be opened for other users, such as a
                                    // card's subject or the local user. Results for any id other
                                    // than chatId are dropped.
                                    if (TextUtils.isEmpty(userId) || !chatId.equals(userId)) {
                                        return;
                                    }
                                    String chatAvatar = data.getStringExtra("avatar");
                                    SingleChatActivity.this.chatAvatar = chatAvatar;
                                    adapter.setExtraText(chatAvatar);
                                    String chatName = data.getStringExtra("nickOrRemark");
                                    SingleChatActivity.this.chatName = chatName;
                                    // The display name goes to the adapter's filter text and to
                                    // the title together, keeping both in step.
                                    adapter.setFilterText(chatName);
                                    mBinding.tvNickname.setText(chatName);
                                    // 是否为被封禁聊天
                                    boolean isDisabled = data.getBooleanExtra("isDisabled", false);
                                    isUserDisabled = isDisabled;
                                    // The disabled flag goes to setShowAvatar, and
                                    // notifyDataSetChanged rebinds every row after the avatar,
                                    // name and flag change.
                                    adapter.setShowAvatar(isDisabled);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });

    /**
     * Handles results from the settings page launched by openChatSetting. Anything other than
     * RESULT_OK with isClearHistory true leaves the list untouched.
     */
    private void onForwardResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // 获取是否为清空历史记录操作
                boolean isClearHistory = data.getBooleanExtra("isClearHistory", false);
                if (isClearHistory) {
                    // 清空消息记录; no reload, the server's pages would bring the cleared messages back
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 根据远程消息删除字段，更新用户输入区域按钮可见性
     */
    private void updateScheduleIconVisibility(Object o) {
        // The event payload is ignored. The icon state is re-read from the stored remote-delete
        // setting, the same test initView runs at startup.
        if (!SpManager.getInstance().isRemoteDeleteMessage()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else {
            mBinding.ivChatSchedule.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached from refreshChatHeader through runOnUiThread, so the view is only touched on the
     * main thread.
     */
    private void hideIpLabel() {
        mBinding.tvIp.setVisibility(View.GONE);
    }

    public static void startChat(Context context, String chatId, String chatName, String chatAvatar) {
        // An empty or null chat id returns without starting anything.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        context.startActivity(intent);
    }

    public static void startChatWithJump(Context context, String chatId, String chatName, String chatAvatar, MessageModel jumpMessageModel) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, SingleChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", chatAvatar);
        // The target message is put into the extras with putSerializable, so MessageModel must
        // implement Serializable.
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", jumpMessageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public boolean canSend() {
        // Sending is always allowed in a single chat, and interceptMessage never intercepts.
        return true;
    }

    @Override
    public boolean interceptMessage(MessageModel message) {
        return false;
    }

    /**
     * 跳转到消息相关人员详情页
     */
    @Override
    public void onStickersButtonClick(MessageModel message) {
        // 获取人员id
        Pair spake = MessageExtUtils.getCardFields(message, true);
        // 跳转到人员详情页
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        // The second element of the card-fields pair is cast to String and used as the user id.
        // The page is opened through contactDetailLauncher so its result can update this header.
        intent.putExtra("userId", (String) spake.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onCardMessageClick(MessageModel message) {

    }

    /**
     * 跳转到人员详情页
     */
    @Override
    public void onMessageDetailClick(MessageModel messageModel) {
        // 用户id
        String userId = messageModel.isMeSend() ? UserInfoUtil.getUserUid() : messageModel.getSenderId();
        // 跳转到人员详情页
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        // Own messages resolve to the local user's uid and others to the sender id; the launcher's
        // result is then ignored unless that id equals chatId.
        intent.putExtra("userId", userId);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onAvatarLongClick(View view, MessageModel message) {

    }

    @Override
    public void onCallMenuClick(boolean enabled) {
        // A disabled peer gets a toast and no call. Otherwise enabled is passed straight to
        // startSingleCall with the current name and avatar.
        if (isUserDisabled) {
            ToastUtil.show(StringUtils.getString(R.string.member_user_disabled));
            return;
        }
        // 音视频
        CallAbilityManager.getInstance().startSingleCall(chatId, chatName, chatAvatar, enabled);
    }

    /**
     * Launched through clearHistoryLauncher so a clear-history result lands in onForwardResult;
     * the current disabled flag is passed along to the settings page.
     */
    @Override
    public void openChatSetting() {
        // 聊天设置页
        clearHistoryLauncher.launch(SingleChatManageActivity.createIntent(this, chatId, chatName, chatAvatar, isUserDisabled));
    }

    /**
     * 添加好友
     */
    public final void sendFriendApply() {
        // The request names chatId as the friend. The success toast appears only when the payload
        // is a non-null true, so a null or false payload shows the failure text.
        HttpEngine.postWithOwner(this, new SendApplyApi()
                        .setUserUid(UserInfoUtil.getUserUid())
                        .setFriendUserUid(chatId), // 好友id
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() != null && data.getData()) {
                            ToastUtil.showRes(R.string.contact_apply_sent);
                        } else {
                            ToastUtil.show(SingleChatActivity.this.getString(R.string.common_operate_fail));
                        }
                    }
                });
    }

    public final void showAtPicker() {
        // The picker always gets two entries: the local user first and the chat peer second.
        List<MessageAtPickerPopup.AtPickerVO> atList = new CopyOnWriteArrayList<>();
        LoginModel loginModel = SpManager.getInstance().getLoginInfo();
        // The local entry comes from the SDK config for uid, avatar and nickname, and from the
        // stored login model for role names and head-wear.
        atList.add(new MessageAtPickerPopup.AtPickerVO(JIMSdk.getInstance().getConfigManager().getUserUid(), JIMSdk.getInstance().getConfigManager().getUserInfo().getAvatar(), JIMSdk.getInstance().getConfigManager().getUserInfo().getNickname(), loginModel.getRoleName(), loginModel.getRoleNameEn(), loginModel.getHeadWearUrl()));
        // 私聊也可@，将聊天对象添加进at列表
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
        // With no local contact row, the peer's role names and head-wear url fall back to empty
        // strings, while avatar and name come from the activity's current fields.
        String roleName = contactEntity == null ? "" : contactEntity.getRoleName();
        String roleNameEn = contactEntity == null ? "" : contactEntity.getRoleNameEn();
        String headWearUrl = contactEntity == null ? "" : contactEntity.getHeadWearUrl();
        atList.add(new MessageAtPickerPopup.AtPickerVO(chatId, chatAvatar, chatName, roleName, roleNameEn, headWearUrl));
        // 隐藏软键盘
        KeyboardUtils.hideSoftInput(getWindow());
        new XPopup.Builder(this)
                .autoFocusEditText(false)
                .asCustom(new MessageAtPickerPopup(this, atList, "", new MessageAtPickerPopup.OnPickerListener() {
                    @Override
                    public void onPick(MessageAtPickerPopup.AtPickerVO atPickerVO) {
                        // 选中项
                        onAtPicked(atPickerVO);
                    }
                }))
                .show();
    }

    /**
     * 获取联系人详情信息
     */
    public final void loadContactInfo() {
        // Works in two phases. The local row updates the title at once, then the server detail
        // replaces it and is written back to the database.
        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
        if (contactEntity != null) {
            // The local phase uses getNickNameOrUserName while the server phase uses
            // getNickNameOrRemark, so the title can change once the response arrives.
            chatName = contactEntity.getNickNameOrUserName();
            adapter.setFilterText(chatName);
            mBinding.tvNickname.setText(chatName);
        }
        // Without a local row the peer counts as not disabled, with session status 0.
        isUserDisabled = contactEntity != null && contactEntity.isStatusDisabled();
        sessionStatus = contactEntity != null ? contactEntity.getUserSessionStatus() : 0;
        refreshChatHeader(contactEntity);
        //设置是否被封禁
        adapter.setShowAvatar(isUserDisabled);
        HttpEngine.postWithOwner(this, new FriendDetailApi()
                        .setFriendUserUid(chatId)
                        .setUserUid(userUid),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> data) {
                        ContactEntity entity = data.getData();
                        // A null entity leaves everything from the local phase in place.
                        if (entity != null) {
                            SingleChatActivity.this.chatAvatar = entity.getAvatar();
                            adapter.setExtraText(chatAvatar);
                            SingleChatActivity.this.chatName = entity.getNickNameOrRemark();
                            adapter.setFilterText(chatName);
                            mBinding.tvNickname.setText(chatName);
                            SingleChatActivity.this.isUserDisabled = entity.isStatusDisabled();
                            SingleChatActivity.this.sessionStatus = entity.getUserSessionStatus();
                            adapter.setShowAvatar(isUserDisabled);

                            // 获取用户定时删除消息时间
                            long canMsgTime = data.getData().getCanMsgTime();
                            // A zero canMsgTime skips scheduled deletion. Otherwise the delete
                            // runs only when the value differs from the one saved for this chat:
                            // stored 3 and received 5 runs doRealScheduleDelete(5, 0) and saves 5,
                            // so the next load with 5 skips it.
                            if (canMsgTime != 0L) {
                                // 更新与当前对方聊天定时删除
                                if (SpManager.getInstance().getClearMsgTime(chatId) != canMsgTime) {
                                    // 定时清理一次当前聊天记录
                                    doRealScheduleDelete(canMsgTime, 0L);
                                    // 记录本次定时删除时间
                                    SpManager.getInstance().saveClearMsgTime(chatId, canMsgTime);
                                }
                            }

                            // Before saving, the user type is forced to 0, and a file-helper
                            // account gets the localized file-helper nickname in the stored row.
                            entity.setUserType(0);
                            if (entity.isUserFileHelper()) {
                                // file_helper 默认昵称
                                entity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            }
                            // 更新联系人数据
                            DbManager.getInstance().getContactManager().updateContact(entity);
                            // refreshChatHeader does not read its argument; the call only hides
                            // the IP label on the main thread.
                            refreshChatHeader(contactEntity);
                        }
                    }
                });
    }

    /**
     * 显示申请弹窗
     */
    public final void showFriendApplyDialog() {
        // Confirming the popup calls sendFriendApply. The adapter reaches this method through the
        // callback set in onEvent.
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(new FriendApplyConfirmPopup(this)
                        .setConfirmListener(this::sendFriendApply))
                .show();
    }

    @SuppressLint("SetTextI18n")
    public final synchronized void refreshChatHeader(ContactEntity contactEntity) {
        // runOnUiThread lets the online-status callback and network callbacks call this from any
        // thread, and synchronized serialises concurrent callers.
        runOnUiThread(this::hideIpLabel);
    }

    @Override
    public void onStart(Call call) {

    }

    public void showSettings() {
        // showSettings only opens the mention picker.
        showAtPicker();
    }

    @Override
    public void initView() {
        // Assigned before super.initView, so the flag is already false while the base setup runs.
        isGroup = false;
        super.initView();
        mBinding.tvNickname.setText(chatName);
        // 根据当前远程消息删除字段，更新右下角时钟图标
        if (!SpManager.getInstance().isRemoteDeleteMessage()) {
            mBinding.ivChatSchedule.setVisibility(View.GONE);
        } else {
            mBinding.ivChatSchedule.setVisibility(View.VISIBLE); // 显示定时器手动设置入口
        }
        // ip区域置空
        mBinding.tvIp.setVisibility(View.VISIBLE);
        mBinding.tvIp.setText("");
        // The initial dot comes from the helper's current state; later changes arrive through
        // onlineStatusCallback.
        boolean isOnline = OnlineStatusHelper.getInstance().isOnline(chatId);
        mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        // LiveDataBus监听设置消息定时删除之后，回调更新入口状态
        LiveDataBus.getInstance().with("updateChatUpFile").observe(this, this::updateScheduleIconVisibility);

    }

    @Override
    public int getMemberRole() {
        // Single chats report role 0 to the base class.
        return 0;
    }

    @Override
    public void scrollToJumpMessage(boolean isShouldCheckTime) {
        // Scrolls only when a jump is still pending and the caller asks for the time check;
        // otherwise nothing happens.
        if (jumpPending && isShouldCheckTime) {
            scrollToMessage(jumpMessage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addCallback in onEvent, so the helper stops holding this activity's callback
        // once it is destroyed.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusCallback);
    }

    @Override
    public void onEvent() {
        // super.onEvent runs first. onlineStatusCallback is a field initializer, so it is already
        // non-null here even though it is declared further down.
        super.onEvent();
        // 点击申请发送通知弹窗，调用申请添加朋友方法
        adapter.setFriendApplyCallback(new BaseMessageHolder.OnSendFriendApplyCallback() {
            @Override
            public void onSendFriendApply() {
                showFriendApplyDialog();
            }
        });

        // 加载联系人信息
        loadContactInfo();
        // 监听好友在/离线状态
        OnlineStatusHelper.getInstance().addCallback(onlineStatusCallback);
    }

    /**
     * 好友在离线状态监听实现
     */
    public final OnlineStatusCallback onlineStatusCallback = new OnlineStatusCallback() {
        /**
         * 在/离线通知状态变更回调方法
         * @param isOnline 是否在线，true 在， false 离
         * @param userId 用户关联id
         */
        @Override
        public void onStatusChanged(boolean isOnline, String userId) {
            // Events for other users are ignored, and while the peer is disabled the dot is left
            // as it is. A match re-reads the local contact and refreshes the header.
            if (chatId.equals(userId) && !isUserDisabled) {
                // 当前好友在/离线状态变更，更新当前聊天室对应好友在/离线状态
                mBinding.ivOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
                // 刷新聊天室头部
                ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
                refreshChatHeader(contactEntity);
            }
        }
    };
}
