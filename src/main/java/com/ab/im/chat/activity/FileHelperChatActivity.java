/*
 * Runs the file-helper chat on top of BaseChatActivity. initView marks it as non-group with links
 * off, hides the tips, schedule, IP and call widgets, and closes the chat when the file-assistant
 * setting turns off. The hooks for calls, cards, avatar long-press and the @ picker do nothing.
 * Settings, contact details and forwarding open other screens through activity-result launchers.
 * Their results reload the history or update the shown name and avatar.
 */
package com.ab.im.chat.activity;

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

import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.im.chat.pop.MessageDeleteConfirmPopup;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.UserInfoUtil;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.ArrayUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class FileHelperChatActivity extends BaseChatActivity {
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity starts.
     */
    public ActivityResultLauncher<Intent> manageLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        this::onForwardResult);

    private void onForwardResult(ActivityResult r) {
        if (r.getResultCode() == RESULT_OK) {
            // A successful return from settings reloads the message history. What changed is not
            // inspected.
            loadHistoryMessages(true, null);
        }
    }

    public static void startFileHelper(Context context, String chatId,
                                        String chatName, String faceUrl) {
        // Without a chat id nothing is started.
        if (TextUtils.isEmpty(chatId)) return;
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", faceUrl);
        context.startActivity(intent);
    }

    public static void startFileHelperAtMessage(Context context, String chatId,
                                                 String chatName, String faceUrl,
                                                 MessageModel messageModel) {
        if (TextUtils.isEmpty(chatId)) return;
        Intent intent = new Intent(context, FileHelperChatActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("chatName", chatName);
        intent.putExtra("chatAvatar", faceUrl);
        // The flag and the serialized message travel with the intent for the chat to jump to that
        // message.
        intent.putExtra("isComeInWithPosition", true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("jumpMessageModel", messageModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * A successful result carries a new avatar and name. They replace the fields, go to the
     * adapter and the header, and the whole list is redrawn. A missing extra yields null.
     */
    public ActivityResultLauncher contactDetailLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String avatar = data.getStringExtra("avatar");
                        chatAvatar = avatar;
                        adapter.setExtraText(avatar);
                        String nickOrRemark = data.getStringExtra("nickOrRemark");
                        chatName = nickOrRemark;
                        adapter.setFilterText(nickOrRemark);
                        mBinding.tvNickname.setText(nickOrRemark);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    @Override
    public void initView() {
        // Assigned before super.initView() so they are already in place while the base setup runs.
        isGroup = false;
        linkEnabled = false;
        super.initView();

        mBinding.tvNickname.setText(chatName);

        mBinding.tvTips.setVisibility(View.GONE);

        mBinding.ivChatSchedule.setVisibility(View.GONE);

        mBinding.tvIp.setVisibility(View.GONE);

        adapter.setTranslateDisabled(true);

        mBinding.chatBottomBar.getVideoCallMenuWidget().setVisibility(View.GONE);

        mBinding.chatBottomBar.getVoiceCallMenuWidget().setVisibility(View.GONE);

        LiveDataBus.get().
            with("showFileHelper").
            observe(this, this::onShowFileHelper);
    }

    /**
     * The posted value is ignored. The current SpManager flag decides whether to leave the chat.
     */
    private void onShowFileHelper(Object showState) {
        if (!SpManager.showFileAssistant) {
            exitChat();
        }
    }

    @Override
    public boolean canSend() {
        // Sending is never blocked in this chat.
        return true;
    }

    @Override
    public int getMemberRole() {
        return 0;
    }

    @Override
    public void onCallMenuClick(boolean enabled) {

    }

    @Override
    public void scrollToJumpMessage(boolean isLoading) {
        // Scrolls only when a jump is pending and a load is reported.
        if (jumpPending && isLoading) {
            scrollToMessage(jumpMessage);
        }
    }

    @Override
    public boolean interceptMessage(MessageModel model) {
        return false;
    }

    @Override
    public void onCardMessageClick(MessageModel model) {

    }

    @Override
    public void onMessageDetailClick(MessageModel model) {
        // Only the user's own messages open details, for the current user id. Other messages are
        // ignored.
        if (model.isMeSend()) {
            String userId = UserInfoUtil.getUserId();
            Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
            intent.putExtra("userId", userId);
            contactDetailLauncher.launch(intent);
        }
    }

    @Override
    public void onStickersButtonClick(MessageModel model) {
        // The second card field is the user id to open. The result comes back through
        // contactDetailLauncher.
        Pair<String, String> srcInfo = MessageExtUtils.getCardFields(model, true);
        Intent intent = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactDetailActivity");
        intent.putExtra("userId", srcInfo.second);
        contactDetailLauncher.launch(intent);
    }

    @Override
    public void onAvatarLongClick(View view, MessageModel message) {
    }

    @Override
    public void openChatSetting() {
        // Opens settings in file-helper mode. An OK result reloads the history through
        // manageLauncher.
        Intent intent = SingleChatManageActivity.createFileHelperIntent(
            FileHelperChatActivity.this, chatId, chatName, chatAvatar, false, true);
        manageLauncher.launch(intent);
    }

    @Override
    public void showAtPicker() {

    }

    @Override
    public void forwardMessages(ArrayList<String> list, boolean isOneByOne) {
        Intent intent = new Intent(FileHelperChatActivity.this, ContactsSelectActivity.class);
        // The picker receives the chat, the selected fingerprints and the isFileHelper flag. Its
        // result returns through forwardLauncher.
        intent.putExtra("action", 275);
        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFpList", list);
        intent.putExtra("isGroupMsg", isGroup);
        intent.putExtra("isMergeMsg", isOneByOne);
        intent.putExtra("isFileHelper", true);
        forwardLauncher.launch(intent);
    }

    @Override
    public void showDeleteConfirm(boolean isMultiSelect, MessageModel target,
                                  List<MessageModel> multiSelected) {
        MessageDeleteConfirmPopup deleteConfirmPopup = new MessageDeleteConfirmPopup(this, true);
        // The popup is shown before the listener is set. That is fine because the listener runs
        // only on a later tap.
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(deleteConfirmPopup).show();
        deleteConfirmPopup.setOnConfirmClickListener(
            isSyncDelete -> onDeleteConfirmed(
                isMultiSelect, multiSelected, target, isSyncDelete));
    }

    private void onDeleteConfirmed(boolean isMultiSelect, List<MessageModel> selectedList,
                                   MessageModel target, boolean isSyncDelete) {
        // Both branches delete with true. A single target is first wrapped into a one-element
        // list.
        if (isMultiSelect) {
            deleteMessageList(selectedList, true);
        } else {
            selectedList = ArrayUtils.asArrayList(target);
            deleteMessageList(selectedList, true);
        }
    }

}
