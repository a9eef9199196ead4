/*
 * Runs a group conversation screen on top of the base chat screen. loadGroupInfo fetches the group
 * record asynchronously and stores it in groupEntity, and its flags can chain the mute-state,
 * notice-detail and call-status fetches after it. Most other methods read groupEntity and fall
 * back to defaults while it is still null. interceptMessage filters each incoming message by type
 * and display type, and on the way updates title, avatar, pinned notice, mute state, call
 * permission and flags, or drops messages of muted and removed senders from the shared messages
 * list. A collapsible panel lists the members of an ongoing call, and a one-second Timer counts
 * down a timed mute until the listeners and timer are released in onDestroy.
 */
package com.ab.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.utils.GsonUtils;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.ShowDialog;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.ChatLinkRvAdapter;
import com.ab.im.chat.adapter.GroupChatCallPanelAdapter;
import com.ab.im.chat.api.GroupNoticeGetInfoApi;
import com.ab.im.chat.api.GroupNoticeReadApi;
import com.ab.im.chat.bean.GroupRemoveUserBean;
import com.ab.im.chat.pop.MessageAtPickerPopup;
import com.ab.im.chat.utils.ChatBusinessTaskUtils;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.im.chat.utils.TranslateLanguageHelper;
import com.ab.im.chat.utils.UserInfoUtil;
import com.ab.imsdk.contact.api.GroupSaveMemberForbidApi;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.jetim.JIMSdk;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetChatCallListener;
import com.ab.jimsdk.jetim.callback.interfaces.GroupGetForbidListener;
import com.ab.jimsdk.jetim.callback.simple.SimpleGroupGetInfoListener;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgBizCallContent;
import com.ab.jimsdk.jetim.model.content.custom.MsgSystemContent;
import com.ab.jimsdk.jetim.utils.OIMMsgBeanConverterUtils;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.callback.interfaces.GroupGetMemberListener;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.owen.im.internal.tool.TimeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群组聊天
 */
@SuppressLint("SetTextI18n")
public class GroupChatActivity extends BaseChatActivity {

    /**
     * Group record from the latest loadGroupInfo answer. It is null until the first answer, so
     * role, inform-status and notice checks return their defaults (role 0, false, nothing shown)
     * until then.
     */
    public GroupEntity groupEntity;
    /**
     * Timer behind the timed-mute countdown. startCountdown sets it and cancelCountdown clears it;
     * applyForbidState cancels before it may start a new one, so repeated applies keep one timer
     * running.
     */
    public Timer countdownTimer;
    // 是否允许音视频通话，include 仅管理员可拉起通话
    public boolean callEnabled = true;

    /**
     * Opens the contact detail screen; an OK result reloads local history so changes made there
     * appear in the list.
     */
    public ActivityResultLauncher contactLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshHistory();
            }
        }
    });
    /**
     * Opens group settings; its result goes to onForwardResult, which may empty the shown list.
     */
    public ActivityResultLauncher<Intent> chatSettingLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onForwardResult);

    // video_source_config 为 "0" 时为 true，此时不处理通话面板
    public boolean isVideoSourceDefault = true;


    // 当前状态
    public MsgBizCallContent currentCall;
    // the id of the last call whose end (status 11) came in
    public String endedCallId;
    /**
     * Created on first use and reused afterwards; later calls to showAtPicker only replace its
     * items.
     */
    public MessageAtPickerPopup atPickerPopup;
    /**
     * Built in setupCallPanel during initView. Its data list is edited in place by the call
     * handlers, and its size drives both the header count and whether the panel stays visible.
     */
    public GroupChatCallPanelAdapter callPanelAdapter;
    /**
     * Long-press menu on an avatar; a new one is built on every showMemberPopup call.
     */
    public AttachPopupView attachPopup;

    /**
     * An empty chatId returns without starting anything; otherwise the id, name and avatar go in
     * as extras.
     */
    public static void start(Context context, String chatId, String chatName, String avatar) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", avatar);
        context.startActivity(intent);
    }

    /**
     * Same as start, plus the isComeInWithPosition flag and the target message stored as a
     * Serializable under "jumpMessageModel", so the screen can scroll to it.
     */
    public static void startWithJumpMessage(Context context, String chatId, String chatName, String avatar, MessageModel jumpMessage) {
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        Intent intent = new Intent(context, GroupChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", avatar);
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", jumpMessage);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void scrollToJumpMessage(boolean forwardToServer) {
        // Scrolls only while a jump is still pending and the caller passes forwardToServer; in
        // every other case nothing happens.
        if (jumpPending && forwardToServer) {
            scrollToMessage(jumpMessage);
        }
    }

    /**
     * A result flag from settings clears the shown list; no reload, the server's pages would bring
     * the cleared messages back.
     */
    private void onForwardResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing extra defaults to false, so an OK result without the flag leaves the list
            // as it is.
            if (data != null && data.getBooleanExtra("isClearHistory", false)) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Role of the current user in this group, 0 while the group is not loaded. Throughout this
     * screen roles 2 and 1 get the extra rights: sending without the rate check, withdrawing other
     * people's messages and muting members.
     */
    @Override
    public int getMemberRole() {
        return groupEntity != null ? groupEntity.getUserGroupRole() : 0;
    }

    @Override
    public void showAtPicker() {
        // Nothing happens before group info arrives, and a role 0 user in a private-chat group
        // gets no picker at all.
        if (groupEntity == null) {
            return;
        }
        if (groupEntity.isPrivateChat() && getMemberRole() == 0) {
            return;
        }
        // Members are fetched fresh each time and cached on groupEntity before the popup is built,
        // so the picker never shows a stale list.
        OIM.getInstance().getGroupMemberManager().fetchMembers(chatId, new GroupGetMemberListener() {
            @Override
            public void onSuccess(List<GroupMember> lst) {
                groupEntity.setGroupMemberList(lst);
                showAtPicker(lst);
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(i, s));
            }
        });
    }

    @Override
    public void openChatSetting() {
        // The current name and avatar go along, so settings opens with what the title bar shows.
        chatSettingLauncher.launch(GroupChatSettingActivity.createIntent(this, chatId, chatName, chatAvatar));
    }

    @Override
    public void initView() {
        // Set before super.initView, so the flag is already true while the base setup runs.
        isGroup = true;
        super.initView();

        // Shows the name from the intent until setGroupTitle replaces it with the loaded name and
        // member count.
        mBinding.tvNickname.setText("" + chatName);
        mBinding.tvIp.setVisibility(View.GONE);

        // The call panel is wired here, before any message can reach handleCallContent.
        setupCallPanel();
        mBinding.ivChatSchedule.setVisibility(View.GONE);
        try {
            // Missing boot info or config ends in the empty catch and leaves the field at its
            // initial true, which keeps every call panel handler inactive.
            isVideoSourceDefault = SpManager.getInstance().getBootInfo().getConfigInfo().getVideo_source_config().equals("0");
        } catch (Exception e) {
        }
    }

    @Override
    public void onEvent() {
        // Runs the base event setup first, then adds the group-only clicks and listeners.
        super.onEvent();
        click(mBinding.btGroupNoticeClose, view -> onGroupNoticeCloseClicked(view));
        click(mBinding.areaGroupNotice, v -> onGroupNoticeClicked(v));

        // First load also asks for mute state, notice detail and call status; needFinish is false,
        // so quit tips do not close the screen.
        loadGroupInfo(true, true, true, false);
        // 刷新历史数据
        OIM.getInstance().getMessageManager().setRefreshLocalMsgListener(() -> refreshHistory());
        // 指定群成员删除消息（禁言），刷新数据
        OIM.getInstance().getMessageManager().setDeleteGroupMemberMessageListener((mUidList) -> removeSenderMessages(mUidList));

        // The observer is bound to this activity's lifecycle, so it stops on its own; the two SDK
        // listeners above are released by hand in onDestroy.
        LiveDataBus.getInstance().with("forbiddenForeverGroupMember", String[].class).observe(this, (mUidList) -> {
            onForbiddenForeverReceived(mUidList);
        });
    }

    private void onForbiddenForeverReceived(String[] mUidList) {
        // A null list from the bus is ignored instead of being passed on.
        if (mUidList == null) {
            return;
        }

        removeSenderMessages(mUidList);
    }

    private void onGroupNoticeCloseClicked(View v) {
        if (groupEntity == null) {
            return;
        }

        // The bar hides at once without waiting for the request. readStatus becomes 1 locally only
        // when the server answers, and applyNotice and onMultiSelectModeChanged read it to keep
        // the bar hidden later.
        if (groupEntity.getGroupNotice() != null) {
            // 标记已读
            HttpEngine.postWithOwner(this, new GroupNoticeReadApi().setToken(JIMSdk.getInstance().getConfigManager().getUserInfo().getToken()).setGroupId(groupEntity.getGroupId()).setNoticeId(groupEntity.getGroupNotice().getNoticeId()), new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    groupEntity.getGroupNotice().setReadStatus(1);
                }
            });

            mBinding.areaGroupNotice.setVisibility(View.GONE);
        }
    }

    private void onGroupNoticeClicked(View view) {
        // Tapping the bar opens the notice screen through the card handler with no message.
        onCardMessageClick(null);
    }

    private void onCallJoinClicked(View view) {
        joinCall();
    }

    @Override
    public void onCardMessageClick(MessageModel model) {
        if (groupEntity == null) {
            return;
        }
        // With no notice, both the id and the JSON go as empty strings; the viewer's role is
        // passed so the notice screen can adjust to it.
        String noticeId = groupEntity.getGroupNotice() == null ? "" : groupEntity.getGroupNotice().getNoticeId();
        String notice = groupEntity.getGroupNotice() != null ? GsonUtils.getGson().toJson(groupEntity.getGroupNotice()) : "";
        GroupNoticeActivity.start(this, chatId, getMemberRole(), notice, noticeId);
    }

    @Override
    public void onStickersButtonClick(MessageModel model) {
        // The card's second field is taken as the user id to open; the cast assumes it holds a
        // String.
        Pair pair = MessageExtUtils.getCardFields(model, true);

        // 打开个人信息
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", (String) pair.second);
        // Launched through contactLauncher, so returning with OK reloads local history.
        contactLauncher.launch(intent);
    }

    @Override
    public void onMessageDetailClick(MessageModel model) {
        if (groupEntity == null) {
            return;
        }
        // Own messages are resolved with the local uid, since the member lookup below needs a real
        // user id.
        String senderId = model.isMeSend() ? UserInfoUtil.getUid() : model.getSenderId();
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, senderId);
        // Profiles are not opened for senders of role 3, for unknown members, or for members with
        // roleId 0. A role 0 viewer in a private-chat group is blocked while the group security
        // permission in prefs is off.
        if (3 == model.getGroupMemberRole() || member == null || member.getRoleId() == 0) {
            return;
        }

        if (SpManager.getInstance().isGroupSecurity() == false && groupEntity.isPrivateChat() && getMemberRole() == 0) {
            return;
        }

        // 打开个人信息
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        // Both the user and the group go along, so the detail screen can show group-specific data.
        intent.putExtra("userId", senderId);
        intent.putExtra("groupId", chatId);
        contactLauncher.launch(intent);
    }

    @Override
    public boolean interceptMessage(MessageModel messageModel) {
        // Type 8 messages whose backMsgType is 0 or below are always hidden.
        if (messageModel.getMessageType() == 8 && messageModel.getBackMsgType() <= 0) {
            return true;
        }

        // Type 20 messages carry call state. Status 1 refreshes the panel and stays visible.
        // Statuses 3, 4, 5, 7 and 12 remove members from the panel and 9 and 10 add them, and all
        // of these are hidden. Status 11 ends the call but is shown, and any other status is
        // hidden.
        if (messageModel.getMessageType() == 20) {
            // The cast relies on every type 20 message carrying MsgBizCallContent.
            MsgBizCallContent callContent = (MsgBizCallContent) messageModel.getMessageTypeBaseModel();
            switch (callContent.getStatus()) {
                case 1:
                    handleCallContent(callContent);
                    break;
                case 4:
                case 3:
                case 7:
                case 5:
                case 12:
                    handleCallMemberChange(callContent, false);
                    return true;
                case 9:
                case 10:
                    handleCallMemberChange(callContent, true);
                    return true;
                case 11:
                    // Recorded before hiding, so a fetchCallInfo answer for the same call that
                    // arrives late is dropped by handleCallContent.
                    endedCallId = callContent.getCallId();
                    hideCallPanel();
                    break;
                default:
                    return true;
            }
            return false;
        }

        // For display types, group state is updated first and the return value is decided after. A
        // return of !isGroupInformEnabled() hides the notice while informs are off, and also while
        // groupEntity is null, because the check then gives false.
        switch (messageModel.getDisplayType()) {
            case 200:
                return !messageModel.isNeedShow();
            case 219:
                // The notice is cleared before deciding whether to show the message, so the pinned
                // bar goes away even when the message stays hidden.
                clearNotice();
                return !isGroupInformEnabled();
            case 220:
            case 232:
            case 2201:
                return !isGroupInformEnabled();
            case 231:
                // Only the stored avatar changes here; no view is redrawn by this call.
                setGroupAvatar(((MsgSystemContent) (messageModel.getMessageTypeBaseModel())).getExtra());
                return !isGroupInformEnabled();
            case 210:
                setGroupTitle(((MsgSystemContent) (messageModel.getMessageTypeBaseModel())).getExtra());
                return !isGroupInformEnabled();
            case 2031:
                // Always shown, and the tip does not close the screen.
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_quit_by_me), false);
                return false;
            case 2041:
                // With informs off the screen closes at once; otherwise a quit tip is shown and
                // the message stays visible.
                if (!isGroupInformEnabled()) {
                    exitChat();
                    return true;
                }
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_quite_already), false);
                return false;
            case 205:
                if (!isGroupInformEnabled()) {
                    exitChat();
                    return true;
                }
                showQuitTips(StringUtils.getString(R.string.chat_msg_group_del_already), false);
                return false;
            case 2044:
                // Drops the removed users' messages locally, then falls into the shared refresh
                // below with no break, so its visibility follows the same isNeedShow and inform
                // rules.
                handleRemovedUsers(OIMMsgBeanConverterUtils.toMsgBean(messageModel));
                // 继续刷新群信息
            case 203:
            case 204:
            case 215:
            case 2032:
            case 2042:
            case 2151:
            case 2152:
            case 2153:
            case 2154:
            case 2155:
                // Reloads group info without the mute fetch. A message with isNeedShow false is
                // hidden no matter what the inform setting is.
                refreshGroupInfo(false);
                if (!messageModel.isNeedShow()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 206:
            case 211:
            case 2111:
                // These types also reload the mute state and re-read local history before the
                // visibility check.
                refreshGroupInfo(true);
                refreshHistory();
                if (!messageModel.isNeedShow()) {
                    return true;
                }
                return !isGroupInformEnabled();
            case 2061:
                refreshGroupInfo(true);
                refreshHistory();
                // Same reloads as above, but this message is never shown.
                return true;
            case 207:
            case 2071:
            case 2212:
            case 2213:
                // Mute rules changed, so the current user's mute state is fetched again and the
                // bottom bar follows it.
                fetchForbidStatus();
                return !isGroupInformEnabled();
            case 208:
            case 213:
            case 2131:
                // The new notice comes from the message's own extras, so no network call is
                // needed.
                applyNotice(((MsgSystemContent) (messageModel.getMessageTypeBaseModel())).getExtraGroupNotice());
                return !isGroupInformEnabled();
            case 209:
                // Shows the interdiction tip and keeps the message hidden.
                showTips(StringUtils.getString(R.string.chat_group_error_interdiction));
                return true;
            case 212:
                // These types only change a flag on the group and are never shown.
                setPrivateChat(true);
                return true;
            case 2121:
                setPrivateChat(false);
                return true;
            case 234:
                // Enables or disables calls (see updateNetCall), which also hides or shows the
                // call menus and the panel.
                updateNetCall(true);
                return true;
            case 2341:
                updateNetCall(false);
                return true;
            case 236:
                setMessageInform(true);
                return true;
            case 2361:
                setMessageInform(false);
                return true;
            case 238:
                setGroupInformStatus(true);
                return true;
            case 2381:
                setGroupInformStatus(false);
                return true;
            case 2091:
                // Removes any tip shown before and hides the message.
                dismissTips();
                return true;
            default:
                return false;
        }
    }


    // 移除群消息 （禁言 管理员移除）
    public final void removeSenderMessages(String[] mUidList) {
        // A null list is ignored.
        if (mUidList == null) {
            return;
        }
        //删除用户消息
        for (String uid : mUidList) {
            // Walks each pass backwards, so removing at i does not shift elements the loop has yet
            // to check. Cost grows with the number of uids times the number of messages.
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getSenderId().equals(uid)) {
                    messages.remove(i);
                }
            }
        }
        // One full redraw after all removals, in place of one per message.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 获取群公告详情
    public final void fetchNoticeDetail() {
        // groupEntity is read without a null check; its only caller is loadGroupInfo's success
        // callback, which assigns it first.
        if (groupEntity.getGroupNotice() != null) {
            if (!TextUtils.isEmpty(groupEntity.getGroupNotice().getNoticeId())) {
                // Asks the server for the full notice and applies it with applyNotice, which also
                // updates the pinned bar.
                HttpEngine.postWithOwner(this, new GroupNoticeGetInfoApi().setToken(JIMSdk.getInstance().getConfigManager().getUserInfo().getToken()).setGroupId(chatId).setNoticeId(groupEntity.getGroupNotice().getNoticeId()), new SimpleHttpCallback<HttpData<GroupEntity.GroupNoticeDTO>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<GroupEntity.GroupNoticeDTO> result) {
                        applyNotice(result.getData());
                    }
                });
            }
        }
    }

    public final void fetchForbidStatus() {
        // Failures show the server message and leave the bottom bar as it is.
        ChatBusinessTaskUtils.getInstance().getGroupForbid(chatId, new GroupGetForbidListener() {
            @Override
            public void onSuccess(boolean isGroupCustomForbid, boolean isMemberCustomForbid, long date, long expireTime) {
                applyForbidState(isGroupCustomForbid, isMemberCustomForbid, date, expireTime);
            }

            @Override
            public void onFail(int i, String s) {
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(i, s));
            }
        });
    }

    public final void applyForbidState(boolean isGroupCustomForbid, boolean isMemberCustomForbid, long date, long expireTime) {
        // Keyboard and any running countdown are dealt with first, so even a null group leaves no
        // timer behind.
        KeyboardUtils.hideSoftInput(mBinding.chatBottomBar.getInput());
        cancelCountdown();
        if (groupEntity == null) {
            return;
        }
        // Branch order matters. A group-wide mute applies only to role 0. A permanent personal
        // mute (expireTime -1) and a timed one skip role 2. Example: date 1000 and expireTime
        // 61000 give 60000 > 1000, so the timed tip and countdown show. With expireTime 1500 the
        // gap is 500, so the chat area is restored.
        if (isGroupCustomForbid == true && groupEntity.getUserGroupRole() == 0) {
            // 群禁言
            mBinding.chatBottomBar.showPrivateChatTip(getString(R.string.chat_group_estoppel));
        } else if (groupEntity.getUserGroupRole() != 2 && isMemberCustomForbid && expireTime == -1) {
            // 被永久禁言
            mBinding.chatBottomBar.showPrivateChatTip(getString(R.string.chat_group_estoppel_single_forever));
        } else if (groupEntity.getUserGroupRole() != 2 && isMemberCustomForbid == true && expireTime - date > 1000) {
            //有时间限制的
            mBinding.chatBottomBar.showPrivateChatTip(getString(R.string.chat_group_estoppel_singling));
            // Gets the absolute expiry time; each tick measures the rest against server time, so
            // the countdown does not depend on when this call ran.
            startCountdown(expireTime);
        } else {
            // 清空禁言状态
            mBinding.chatBottomBar.restoreChatArea();
        }
    }


    public final void showForbidForeverDialog(final MessageModel model) {
        // Uses the same gates as canShowForbidOption: never for one's own messages or senders of
        // role 3, and only for viewers of role 2 or 1.
        if (model == null) {
            return;
        }

        if (model.isMeSend()) {
            // 忽略自己
            return;
        }
        if (model.getGroupMemberRole() == 3) {
            return;
        }

        if (getMemberRole() != 2 && getMemberRole() != 1) {
            // 自己不是群主或者管理员，忽略
            return;
        }

        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, model.getSenderId());
        // A missing member entry means no dialog. A role 1 viewer may mute only role 0 members,
        // while role 2 may mute anyone shown.
        boolean canShow = member != null && ((getMemberRole() == 2) || (getMemberRole() == 1 && member.getRole() == 0));
        if (canShow == false) {
            return;
        }

        Dialog dialog = new ShowDialog.Builder(this).setTitle(getString(R.string.contact_forbidden_forever_tips)).setInfo(getString(R.string.contact_forbidden_forever_content)).setSureText(getString(R.string.sure)).setListener(new ShowDialog.OnListener() {
            @Override
            public void onConfirm() {
                //管理员禁言
                forbidMember(member);
            }

            @Override
            public void cancel() {
            }
        }).build();

        // The isFinishing check keeps the dialog from opening on an activity that is closing.
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    public final void forbidMember(GroupMember member) {
        // The uid is read up front so the success callback can still use it.
        String uid = member.getUserUid();
        // 禁言
        HttpEngine.postWithOwner(this, new GroupSaveMemberForbidApi().setUserUid(JIMSdk.getInstance().getConfigManager().getUserUid()).setGroupId(this.chatId).setOperationType(1).setExpireTime(-1).setForbidUidList(CollectionUtils.newArrayList(uid)), new SimpleHttpCallback<HttpData<GroupSaveMemberForbidApi.Response>>(new HttpListener<>()) {

            @Override
            public void onSucceed(HttpData<GroupSaveMemberForbidApi.Response> result) {
                String[] uids = new String[]{uid};
                // On success the message manager is given the uid first, then the shown messages
                // are pruned and a success toast appears.
                OIM.getInstance().getMessageManager().updateMessageIds(chatId, uids);
                removeSenderMessages(uids);
                ToastUtil.showRes(R.string.business_code_10000);
            }
        });
    }

    public final void showAtPicker(List<GroupMember> lst) {
        // A null list means the member fetch brought nothing back, so a failure toast is shown in
        // place of an empty picker.
        if (lst == null) {
            ToastUtil.showRes(R.string.chat_message_toast_get_group_member_fail);
            return;
        }
        List<MessageAtPickerPopup.AtPickerVO> pickerList = new CopyOnWriteArrayList<>();
        // The first entry, id "-1", stands for everyone; each member of role 3 is skipped.
        pickerList.add(new MessageAtPickerPopup.AtPickerVO("-1", null, getString(R.string.chat_group_at_all)));
        for (GroupMember member : lst) {
            if (member.getRole() == 3) {
                continue;
            }
            pickerList.add(new MessageAtPickerPopup.AtPickerVO(member.getUserUid(), member.getUserAvatar(), member.getUserNickname(), member.getRealSendName(), member.getNicknameInGroup(), member.getRoleName(), member.getRoleNameEn(), member.getHeadWearUrl()));
        }

        if (atPickerPopup == null) {
            atPickerPopup = new MessageAtPickerPopup(this, pickerList, chatId, new MessageAtPickerPopup.OnPickerListener() {
                @Override
                public void onPick(MessageAtPickerPopup.AtPickerVO selected) {
                    onAtPicked(selected);
                }
            });
        } else {
            atPickerPopup.setItems(pickerList);
        }

        // The keyboard is closed and auto-focus turned off, so opening the popup does not bring
        // the keyboard back.
        KeyboardUtils.hideSoftInput(this.getWindow());
        XPopup.Builder dialog = new XPopup.Builder(this).autoFocusEditText(false);
        dialog.asCustom(atPickerPopup).show();
    }

    public final void refreshGroupInfo(boolean forbid) {
        // Group refresh with optional mute fetch; notice and call status are not fetched again.
        loadGroupInfo(forbid, false, false, false);
    }

    /**
     * The flags choose the follow-up work after a successful load: forbid fetches mute state,
     * notice the notice detail, callStatus the ongoing call. needFinish is passed to the quit tips
     * of the failure codes.
     */
    public final void loadGroupInfo(boolean forbid, boolean notice, boolean callStatus, boolean needFinish) {
        OIM.getInstance().getGroupInfoManager().getGroupInfo(chatId, new SimpleGroupGetInfoListener() {
            @Override
            public void onSuccess(GroupEntity group) {
                groupEntity = group;
                // Nicknames show in the list only while the group's active flag is on, so the
                // whole list is redrawn.
                adapter.setShowNickname(groupEntity.isActiveEnabled());
                adapter.notifyDataSetChanged();
                long clearMsgTime = group.getCanMsgTime();
                // A scheduled clear runs only when the server's time differs from the one saved
                // for this chat, and saving afterwards makes each new value run once. Example:
                // saved 0 and server T lead to a delete and T being saved; the next load with T
                // does nothing.
                if (clearMsgTime != 0 && SpManager.getInstance().getClearMsgTime(chatId) != clearMsgTime) {
                    doRealScheduleDelete(clearMsgTime, 0);
                    SpManager.getInstance().saveClearMsgTime(chatId, clearMsgTime);
                }

                setGroupTitle(group.getGroupName());
                setGroupAvatar(group.getGroupAvatar());
                updateNetCall(group.isNetCall());
                if (forbid) {
                    fetchForbidStatus();
                }
                if (notice) {
                    fetchNoticeDetail();
                }
                if (callStatus) {
                    fetchCallInfo();
                }
                // The schedule icon shows only for roles other than 0.
                mBinding.ivChatSchedule.setVisibility(group.getUserGroupRole() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onSuccessFrom(GroupEntity group, int code) {
                // Here the group can be null, so only the title and call state are guarded; the
                // schedule icon is always hidden.
                groupEntity = group;
                if (groupEntity != null) {
                    setGroupTitle(group.getGroupName());
                    updateNetCall(group.isNetCall());
                }
                mBinding.ivChatSchedule.setVisibility(View.GONE);
                // Each of codes -1, -2 and -4 shows a quit tip that closes the screen only when
                // needFinish is true; -3 shows the interdiction tip, and other codes do nothing.
                switch (code) {
                    case -1:
                        showQuitTips(StringUtils.getString(R.string.business_code_41002), needFinish);
                        break;
                    case -2:
                        showQuitTips(StringUtils.getString(R.string.chat_msg_group_del_already), needFinish);
                        break;
                    case -3:
                        showTips(StringUtils.getString(R.string.chat_group_error_interdiction));
                        break;
                    case -4:
                        showQuitTips(StringUtils.getString(R.string.chat_group_error_not_in), needFinish);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(int code, String message) {
                // Falls back to the name from the intent and shows the server's error message.
                setGroupTitle(chatName);
                ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(code, message));
            }
        });
    }

    public final void applyNotice(GroupEntity.GroupNoticeDTO notice) {
        // A null notice unpins the link but leaves the bar untouched.
        if (notice == null) {
            setLinkPinned(false);
            return;
        }
        setLinkPinned(true);

        // Stored before the multi-select check, so the notice is kept even while the bar is
        // hidden.
        if (groupEntity != null) {
            groupEntity.setGroupNotice(notice);
        }
        if (adapter != null && adapter.isMultiSelectMode()) {
            // 多选 隐藏置顶公告
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            return;
        }

        // Shown only for a pinned notice (topStatus 1) that is not yet read (readStatus other than
        // 1).
        if (notice.getTopStatus() == 1 && notice.getReadStatus() != 1) {
            mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
            mBinding.tvGroupNotice.setText(getNoticeText(notice));
        } else {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            mBinding.tvGroupNotice.setText("");
        }
    }

    // 获取文本
    public final String getNoticeText(GroupEntity.GroupNoticeDTO notice) {
        // Falls back in this order: device language entry, then the alternate key for "lb" or
        // "no", then "en", then the plain content.
        String contentText = "";
        if (notice == null) {
            return "";
        }
        // Without translations the plain content is returned and no JSON parsing happens.
        if (TextUtils.isEmpty(notice.getTranslateContent())) {
            return notice.getContent();
        }
        String translateContent = notice.getTranslateContent();
        Type stringStringMap = new TypeToken<LinkedTreeMap<String, Object>>() {
        }.getType();
        // translateContent is a JSON object of language code to text; map values are cast to
        // String when read.
        LinkedTreeMap<String, Object> msgMap = new Gson().fromJson(translateContent, stringStringMap);

        String countryCode = Locale.getDefault().getCountry();
        String mslanguageCode = Locale.getDefault().getLanguage();
        String mCode = TranslateLanguageHelper.getTranslateCode(countryCode, mslanguageCode);

        // For Chinese the code comes from the language tag. Tags of four or more characters are
        // cut to the first two, for example "zh-CN" becomes "zh", before the Chinese mapping.
        if ("zh".equals(mslanguageCode)) {
            String smCode = Locale.getDefault().toLanguageTag();
            if (smCode.length() >= 4) {
                smCode = smCode.substring(0, 2);
            }
            mCode = TranslateLanguageHelper.getChineseTranslateCode(smCode);
        }

        if (!TextUtils.isEmpty(mCode) && msgMap != null) {
            contentText = (String) msgMap.get(mCode);
            switch (mCode) {
                case "lb":
                    if (TextUtils.isEmpty(contentText)) {
                        contentText = (String) msgMap.get("lbb");
                    }
                    break;
                case "no":
                    if (TextUtils.isEmpty(contentText)) {
                        contentText = (String) msgMap.get("nor");
                    }

                    break;
                default:
                    break;
            }
        }
        if (TextUtils.isEmpty(contentText) && msgMap != null) {
            contentText = (String) msgMap.get("en");
        }
        // An empty result after all lookups falls back to the notice's plain content.
        return TextUtils.isEmpty(contentText) ? notice.getContent() : contentText;
    }

    public final void refreshHistory() {
        // The anchor is the time of the first shown message, or 0 for an empty list. The answer
        // replaces the whole list through setMessages, not just a page.
        OIM.getInstance().getMessageManager().getLocalChatHistory(chatId, isGroup, adapter.getItemCount() == 0 ? 0 : adapter.getMessage(0).getMsgTime(), new GetChatHistoryCallback() {
            @Override
            public void onResult(List<MsgBean> msgBeans, boolean hasMore, boolean isFirstPage) {
                List<MessageModel> newMessages = OIMMsgBeanConverterUtils.toMessageModels(msgBeans);
                setMessages(newMessages);
            }
        });
    }


    @Override
    public void onEncryptedChat() {
        // Full reload; with informs off, a quit code from the server also closes the screen.
        loadGroupInfo(true, true, true, !isGroupInformEnabled());
    }

    @Override
    public boolean canSend() {
        // Roles 2 and 1 skip the rate check; everyone else needs SpManager to allow sending in
        // this chat, else the too-fast toast appears.
        if (!(getMemberRole() == 2 || getMemberRole() == 1 || SpManager.getInstance().isSendAllowed(chatId))) {
            ToastUtil.showRes(R.string.chat_send_msg_too_fast);
            return false;
        }

        // Passing the check records a send: server time is stored in prefs, on the group and in
        // the group manager, so each call counts as a send.
        long now = TimeUtils.getServerTime();
        SpManager.getInstance().putSendTime(chatId, now);

        if (groupEntity != null) {
            groupEntity.setLocalSendTime(now);
        }

        OIM.getInstance().getGroupInfoManager().updateSendTime(chatId, now);
        return true;
    }

    public final void setMessages(List<MessageModel> messageModels) {
        // Replaces the shared list's contents in place, so the adapter keeps pointing at the same
        // list.
        messages.clear();
        messages.addAll(0, messageModels);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean canShowWithdraw(MessageModel model, boolean isEnabled) {
        if (!isEnabled) {
            return false;
        }
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Manager recall is on only when boot info and config exist and the flag is 1.
        boolean isManagerRecall = bootInfo != null && bootInfo.getConfigInfo() != null && bootInfo.getConfigInfo().getGroupMangerMessageRecallTime() == 1 ? true : false;

        // Role 2 may withdraw its own messages or, with manager recall, anyone's. Role 1 may
        // withdraw its own or, with manager recall, those of senders who are neither 2 nor 1.
        // Other roles may withdraw only their own, within the recall time.
        switch (getMemberRole()) {
            case 2:
                return model.isMeSend() || isManagerRecall;
            case 1:
                return model.isMeSend() || (isManagerRecall && model.getGroupMemberRole() != 2 && model.getGroupMemberRole() != 1);
            default:
                return model.isMeSend() && isWithinRecallTime(model, bootInfo);
        }
    }

    @Override
    public void onMultiSelectUpdated() {
        // Re-running handleCallContent with the stored call hides the panel in multi-select mode
        // and shows it again after.
        if (currentCall == null) {
            return;
        }
        handleCallContent(currentCall);
    }

    @Override
    public void onMultiSelectModeChanged(boolean isMultiSelect) {
        if (groupEntity == null) {
            return;
        }
        GroupEntity.GroupNoticeDTO groupNotice = groupEntity.getGroupNotice();
        if (groupNotice == null) {
            return;
        }
        // 多选时隐藏置顶公告
        if (groupNotice.getTopStatus() == 1 && groupNotice.getReadStatus() != 1 && !isMultiSelect) {
            mBinding.areaGroupNotice.setVisibility(View.VISIBLE);
            mBinding.tvGroupNotice.setText(getNoticeText(groupNotice));
        } else {
            mBinding.areaGroupNotice.setVisibility(View.GONE);
            mBinding.tvGroupNotice.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the SDK listeners set in onEvent, so they no longer call back into this finished
        // screen; the countdown timer is stopped as well.
        OIM.getInstance().getMessageManager().setRefreshLocalMsgListener(null);
        OIM.getInstance().getMessageManager().setDeleteGroupMemberMessageListener(null);

        cancelCountdown();
    }

    @Override
    public void openLinkDetail(int position, ChatLinkRvAdapter.ChatLinkVO model) {
        // Link type 2 opens the notice screen; the base handles other types.
        if (model.getType() == 2) {
            onCardMessageClick(null);
        } else {
            super.openLinkDetail(position, model);
        }
    }

    public final void setGroupInformStatus(boolean isGroupInform) {
        // Only the cached flag changes; nothing is redrawn.
        if (groupEntity != null) {
            groupEntity.setIsGroupInformStatus(isGroupInform);
        }
    }

    public final boolean isGroupInformEnabled() {
        // False while the group is not loaded, which makes interceptMessage hide the
        // inform-dependent notices.
        return groupEntity != null ? groupEntity.isGroupInformStatus() : false;
    }

    public final void setGroupTitle(String groupName) {
        // chatName is updated even when no group is loaded, so later fallbacks and the settings
        // screen get the new name.
        chatName = groupName;
        if (groupEntity != null) {
            groupEntity.setGroupName(groupName);
            String suffix;
            // The member count shows when the pref is on. Otherwise it is hidden from roles other
            // than 2 and 1 when boot info is missing or the admin-only flag is 1. Example: "Team"
            // with 12 members seen by role 1 reads "Team(12)".
            if (SpManager.getInstance().isShowGroupPersonNum()) {
                suffix = "(" + groupEntity.getMemberCount() + ")";
            } else {
                BootInfo boot = SpManager.getInstance().getBootInfo();
                boolean isHideCount = boot == null || boot.getConfigInfo() == null || boot.getConfigInfo().getOnlyAllowAdminViewGroupPersonCount() == 1;
                if (isHideCount && (getMemberRole() != 2 && getMemberRole() != 1)) {
                    suffix = "";
                } else {
                    suffix = "(" + groupEntity.getMemberCount() + ")";
                }
            }

            mBinding.tvNickname.setText(groupName + suffix);
            if (!TextUtils.isEmpty(suffix)) {
                final String memberSuffix = suffix;
                // Deferred with post to a later turn of the UI loop, so the name can be shortened
                // to fit while the count suffix stays visible.
                mBinding.tvNickname.post(new Runnable() {
                    @Override
                    public void run() {
                        MessageExtUtils.ellipsizeTextEnd(mBinding.tvNickname, groupName, memberSuffix, 0);
                    }
                });
            }
        } else {
            mBinding.tvNickname.setText(groupName);
        }
    }

    public final void setGroupAvatar(String url) {
        // Stores the URL only; no avatar view is updated here.
        chatAvatar = url;
        if (groupEntity != null) {
            groupEntity.setGroupAvatar(url);
        }
    }


    public final void startCountdown(long time) {
        try {
            countdownTimer = new Timer();
            // Runs at once and then every 1000 ms on the Timer's own thread; view updates go
            // through runOnUiThread. Example: 65000 ms left shows the formatted 65000, the next
            // tick about 64000.
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long l = time - TimeUtils.getServerTime();
                    // At 1000 ms or less, applyForbidState with all-false values cancels this
                    // timer and restores the chat area.
                    if (l > 1000) {
                        ThreadUtils.runOnUiThread(() -> {
                            String timeStr = TimeFormatUtil.formatDuration(l);
                            mBinding.chatBottomBar.setPrivateChatText(getString(R.string.chat_group_estoppel_singling) + " " + timeStr);
                        });
                    } else {
                        // 结束倒计时
                        ThreadUtils.runOnUiThread(() -> {
                            applyForbidState(false, false, 0, 0);
                        });
                    }
                }
            }, 0, 1000);
        } catch (Exception e) {
        }
    }

    public final void cancelCountdown() {
        // Nulling the field after cancel lets startCountdown create a new Timer later; calling
        // this with no timer does nothing.
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
        } catch (Exception e) {
        }
    }

    public final void setMessageInform(boolean isMessageInform) {
        // Only the cached flag changes.
        if (groupEntity != null) {
            groupEntity.setMessageInform(isMessageInform);
        }
    }

    public final void updateNetCall(boolean isSupport) {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        // Calls are on globally when boot info or config is missing or the flag is 1; otherwise
        // they are off for everyone in this group.
        boolean isNetCallEnabled = bootInfo == null || bootInfo.getConfigInfo() == null || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;

        if (isNetCallEnabled) {
            if (groupEntity != null) {
                groupEntity.setNetCall(isSupport);
            }

            // When calls are on, roles 1 and 2 may always call and other roles only if the group
            // does not limit calling. Example: role 0 with isSupport true gets false, with false
            // gets true.
            callEnabled = getMemberRole() == 1 || getMemberRole() == 2 || !isSupport;
        } else {
            if (groupEntity != null) {
                groupEntity.setNetCall(false);
            }
            callEnabled = false;
        }

        // Menu entries 1001 and 1002 follow callEnabled, and the panel is re-checked with the same
        // flag.
        mBinding.chatBottomBar.setMenuVisibility(1001, callEnabled);
        mBinding.chatBottomBar.setMenuVisibility(1002, callEnabled);
        // 更新弹窗可见
        updateCallPanelVisibility();
    }


    public final void setPrivateChat(boolean isPrivateChat) {
        // Only the cached flag changes; showAtPicker and onMessageDetailClick read it.
        if (groupEntity != null) {
            groupEntity.setPrivateChat(isPrivateChat);
        }
    }

    public final void clearNotice() {
        if (groupEntity != null) {
            // Empties the cached notice, the bar text and the pinned link together.
            groupEntity.setGroupNotice(null);
        }
        mBinding.areaGroupNotice.setVisibility(View.GONE);
        mBinding.tvGroupNotice.setText("");
        setLinkPinned(false);
    }

    /**
     * 单独处理被移除群请求 减少接口调用
     */
    public final void handleRemovedUsers(MsgBean messageModel) {
        if (messageModel == null) {
            return;
        }


        // Parses the raw content into the removal payload; a null operatedUsers list means nothing
        // is removed.
        GroupRemoveUserBean content = GsonUtils.getGson().fromJson(messageModel.getContent(), GroupRemoveUserBean.class);

        Collection<GroupRemoveUserBean.OperatedUsersDTO> users = content.getOperatedUsers();
        if (users == null) {
            return;
        }

        // Collects the uids of every removed user and prunes their messages from the list in one
        // pass.
        removeSenderMessages(users.stream().map((dto) -> dto.getUid()).toArray(String[]::new));

    }

    /**
     * Gives the long-press menu the same rule showForbidForeverDialog applies: not one's own
     * messages, not senders of role 3, viewer of role 2 or 1, and a role 1 viewer only over role 0
     * members.
     */
    public final boolean canShowForbidOption(MessageModel model, GroupMember member) {
        if (model == null) {
            return false;
        }

        if (model.isMeSend()) {
            // 忽略自己
            return false;
        }
        if (model.getGroupMemberRole() == 3) {
            return false;
        }

        if (getMemberRole() != 2 && getMemberRole() != 1) {
            // 自己不是群主或者管理员，忽略
            return false;
        }

        return member != null && (getMemberRole() == 2 ||
                (getMemberRole() == 1 && member.getRole() == 0));

    }

    @Override
    public void onAvatarLongClick(View v, MessageModel model) {
        // Own messages use the local uid, so the member lookup works for both sides.
        String sendId = model.isMeSend() ? UserInfoUtil.getUid() : model.getSenderId();
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, sendId);
        boolean canForbid = canShowForbidOption(model, member);

        // AT操作
        boolean showAt = member != null && !model.isMeSend() && model.getGroupMemberRole() != 3;
        showMemberPopup(v, showAt, canForbid, model, member);
    }


    public final void showMemberPopup(View v, boolean showAt, boolean canForbid, final MessageModel model, final GroupMember member) {

        // Without a member entry no popup is built.
        if (member == null) {
            return;
        }

        List<String> list = new ArrayList<>();
        if (showAt) {
            list.add("@" + member.getRealSendName());
        }

        if (canForbid) {
            list.add(StringUtils.getString(R.string.contact_forbidden_forever));
        }

        // The dark or light theme follows the system UI mode, and the popup is anchored to the
        // long-pressed view.
        attachPopup = new XPopup.Builder(this).isDarkTheme(UiModeUtil.isDarkMode(this)).isLightStatusBar(!UiModeUtil.isDarkMode(this)).hasShadowBg(false).isClickThrough(true).atView(v).asAttachList(list.toArray(new String[0]), null, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {

                // The two entries are told apart by their text: the mute label opens the dialog
                // and anything else inserts an @ of the member.
                if (text.equals(StringUtils.getString(R.string.contact_forbidden_forever))) {
                    // 禁止发言
                    showForbidForeverDialog(model);
                } else {
                    // @指定人
                    mBinding.chatBottomBar.insertAtAndFocus(member.getUserUid(), member.getRealSendName());
                }
            }
        }, 0, R.layout.item_custom_attach_list);
        attachPopup.show();
    }


    public final void setupCallPanel() {
        // The header background changes with the panel's expanded state.
        mBinding.areaCallPanel.setStatusChangeListener(isExpanded -> setStatusHeaderBackground(isExpanded));

        // The join button lives inside the panel's content layout, so it is found there.
        click(mBinding.areaCallPanel.getContentLayout().findViewById(R.id.bt_call_content_join), view -> onCallJoinClicked(view));

        callPanelAdapter = new GroupChatCallPanelAdapter(R.layout.item_chat_call_panel);
        RecyclerView callContentRv = mBinding.areaCallPanel.getContentLayout().findViewById(R.id.rv_call_content);
        // Six members per row with 5 dp spacing and no edge padding.
        callContentRv.setLayoutManager(new GridLayoutManager(this, 6));
        callContentRv.addItemDecoration(new GridSpacingItemDecoration(6, SizeUtils.dp2px(5), false));
        callContentRv.setAdapter(callPanelAdapter);
    }

    public final void updateCallPanelVisibility() {
        // Shown only when calls are allowed and at least one member is listed.
        if (callEnabled && !callPanelAdapter.getData().isEmpty()) {
            mBinding.areaCallPanel.setVisibility(View.VISIBLE);
        } else {
            mBinding.areaCallPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the ongoing-call panel for this chat. Nothing is shown when the video source config is
     * "0" or the content is null, and the stored call is dropped in that case. Calls for another
     * chat are ignored, and so is a call that has ended (fetchCallInfo's answer, asked while it
     * ran, can come after its end). The panel is also skipped when the current user is already in
     * the room. The check uses CallMemberDTO equality on an instance that has only the id set, so
     * it matches only if that equality compares ids.
     */
    public final void handleCallContent(MsgBizCallContent content) {
        if (isVideoSourceDefault || content == null) {
            currentCall = null;
            return;
        }


        if (!chatId.equals(content.getChatId()) || content.getCallId().equals(endedCallId)) {
            return;
        }

        CallMemberDTO me = new CallMemberDTO();
        // With no user info an empty id is used, so the room check below matches no one.
        me.setId(userInfo == null ? "" : userInfo.getUserUid());

        if (content.getRoomUsers().contains(me)) {
            return;
        }

        // Stored before the multi-select check, so onMultiSelectUpdated can show the panel again
        // later.
        currentCall = content;

        if (adapter != null && adapter.isMultiSelectMode()) {
            // 多选 隐藏通话面板
            mBinding.areaCallPanel.setVisibility(View.GONE);
            return;
        }

        mBinding.areaCallPanel.setVisibility(View.VISIBLE);
        mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.iv_call_header_mode).setBackgroundResource(content.isVideoCall() ? R.drawable.ic_call_video : R.drawable.ic_call_audio);

        // The panel lists exactly the room users of this content, replacing any earlier list.
        callPanelAdapter.setList(content.getRoomUsers());
        // May still hide the panel if calls are off for this user.
        updateCallPanelVisibility();
        // Also hides the panel when the room list is empty.
        updateCallHeaderText(content.isVideoCall());
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void handleCallMemberChange(MsgBizCallContent content, boolean isAddition) {
        // Member changes are ignored entirely while the video source config is "0".
        if (isVideoSourceDefault) {
            return;
        }

        if (!chatId.equals(content.getChatId())) {
            return;
        }

        // With no known call or a hidden panel, the full call state is fetched rather than
        // applying the change on top of nothing.
        if (currentCall == null || mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            fetchCallInfo();
        } else {
            if (content.getOperatedUsers() == null) {
                return;
            }
            // Adds users not already listed, or removes them. Example: 3 listed and a status 9
            // with one new user give 4, and the header shows 4.
            for (CallMemberDTO user : content.getOperatedUsers()) {
                if (isAddition && !callPanelAdapter.getData().contains(user)) {
                    callPanelAdapter.getData().add(user);
                } else if (!isAddition) {
                    callPanelAdapter.getData().remove(user);
                }
            }
            callPanelAdapter.notifyDataSetChanged();
            updateCallHeaderText(content.isVideoCall());
        }
    }

    public final void hideCallPanel() {
        // Clearing currentCall lets the call menu start a new call again.
        currentCall = null;
        mBinding.areaCallPanel.hide(true);
        mBinding.areaCallPanel.setVisibility(View.GONE);
        // Emptying the data keeps updateCallPanelVisibility from showing the panel again.
        callPanelAdapter.getData().clear();
    }

    public final void fetchCallInfo() {
        // Passes whether the video source config is not "0"; handleCallContent deals with the
        // answer, and failures are ignored.
        ChatBusinessTaskUtils.getInstance().getGroupChatCall(chatId, !isVideoSourceDefault, new GroupGetChatCallListener() {
            @Override
            public void onSuccess(boolean status, MsgBizCallContent callContent) {
                if (status) {
                    handleCallContent(callContent);
                } else {
                    handleCallContent(callContent);
                }
            }

            @Override
            public void onFail(int i, String s) {
            }
        });
    }

    public final void updateCallHeaderText(boolean isVideo) {
        // An empty list hides the panel, but the header text is still set, with a count of 0.
        if (callPanelAdapter.getData().size() == 0) {
            // 通话为空 关闭弹窗
            hideCallPanel();
        }
        TextView textView = mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.tv_call_header_content);
        // The current number of listed members fills the string's format argument.
        textView.setText(StringUtils.getString(isVideo ? R.string.chat_call_on_video_call : R.string.chat_call_on_voice_call, callPanelAdapter.getData().size()));
    }

    private void setStatusHeaderBackground(boolean isExpandable) {
        View areaHeader = mBinding.areaCallPanel.getHeaderLayout().findViewById(R.id.area_call_header);
        // Top-style background while expanded, normal background otherwise.
        areaHeader.setBackgroundResource(isExpandable ? R.drawable.bg_chat_call_panel_top : R.drawable.bg_chat_call_panel_normal);
    }

    // 主动调用
    public final void joinCall() {
        // Joining works only from a visible panel.
        if (mBinding.areaCallPanel.getVisibility() != View.VISIBLE) {
            return;
        }

        if (callPanelAdapter == null) {
            return;
        }

        if (isVideoSourceDefault == false && currentCall == null) {
            ToastUtil.showRes(R.string.chat_call_get_info_failed);
            return;
        }

        // Joining is refused once 20 or more members are listed.
        if (callPanelAdapter.getData().size() >= 20) {
            ToastUtil.showText(StringUtils.getString(com.ab.imsdk.contact.R.string.contact_group_call_num));
            return;
        }
        CallAbilityManager.getInstance().joinGroupCall(currentCall.isVideoCall(), currentCall.getChatId(), currentCall.getCallId());
    }

    @Override
    public Pair<Boolean, Pair<Long, Long>> getChatScoreInfo() {
        // Falls back to the base values before the group or the member entry is known.
        if (groupEntity == null) {
            return super.getChatScoreInfo();
        }

        // The show flag follows the group's active setting, the same flag that turns list
        // nicknames on.
        boolean isShowScore = groupEntity.isActiveEnabled();
        // 成员没查到不显示活跃
        GroupMember member = OIM.getInstance().getGroupMemberManager().getMember(chatId, userUid);
        if (member == null) {
            return super.getChatScoreInfo();
        }

        long score = member.getActivityScore();
        long dailyScore = member.getDailyScore();
        return new Pair<>(isShowScore, new Pair<>(score, dailyScore));
    }

    @Override
    public void onCallMenuClick(boolean isVideo) {
        // Checked in order: calls disabled, a call already under way in this group, the user
        // already in a call. Only then does the invite picker open.
        if (callEnabled == false) {
            ToastUtil.showRes(R.string.chat_call_close);
        } else if (currentCall != null) {
            ToastUtil.showRes(R.string.chat_call_group_already_have_call);
        } else if (CallAbilityManager.getInstance().isOnCall()) {
            ToastUtil.showRes(R.string.chat_call_on_calling);
        } else {
            Intent in = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactRemoveActivity");
            in.putExtra("mChatId", chatId);
            in.putExtra("isGroupCall", true);
            in.putExtra("isGroupCallVideo", isVideo);

            // The current user is put in the invited list up front, so the picker starts with them
            // included.
            in.putExtra("invitedContactIds", CollectionUtils.newArrayListNotNull(new String[]{userInfo == null ? "" : userInfo.getUserUid()}));
            startActivity(in);
        }
    }
}
