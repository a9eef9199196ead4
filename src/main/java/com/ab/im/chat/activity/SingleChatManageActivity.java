/*
 * Settings screen for a one-to-one chat. It reads the peer id, name, avatar and flags from the
 * launching intent, then shows the peer and offers pin and do-not-disturb switches, group
 * creation, history viewing and clearing, and complaints. For an ordinary chat it fetches the
 * friend detail from the server, writes it to the local contact store and reads it back from
 * there; for the file-helper chat it takes switch state from the local conversation only. Switch
 * listeners are attached 500 ms after the stored state is applied, so filling in the switches
 * sends no remote request. Each later switch change calls the conversation manager, and a failure
 * reverts the switch.
 */
package com.ab.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.LiveDataBus;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.base.view.custom.button.SwitchButton;
import com.ab.im.chat.R;
import com.ab.im.chat.databinding.ActivitySingleChatManageBinding;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.activity.ContactDetailActivity;
import com.ab.imsdk.contact.api.FriendDetailApi;
import com.ab.imsdk.contact.util.GroupSendTransfer;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.task.ClearMessageTask;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class SingleChatManageActivity extends BaseActivity<ActivitySingleChatManageBinding> {

    /**
     * Extra keys must match the ones read in initView; isFileHelper is not set here, so initView
     * reads it as false.
     */
    public static Intent createIntent(Context mContext,String chatId, String nickName, String avatar,boolean isDisabled) {
        Intent intent = new Intent(mContext, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar",avatar);
        intent.putExtra("isDisabled",isDisabled);
        return intent;
    }
    /**
     * Same extras as createIntent plus isFileHelper; passing true makes initView hide the contact
     * info and do-not-disturb rows and skip the server lookup.
     */
    public static Intent createFileHelperIntent(Context mContext,String chatId, String nickName, String avatar,boolean isDisabled,boolean isFileHelper) {
        Intent intent = new Intent(mContext, SingleChatManageActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar",avatar);
        intent.putExtra("isDisabled",isDisabled);
        intent.putExtra("isFileHelper",isFileHelper);
        return intent;
    }
    public String chatId;
    public String nickName;
    public String avatar;
    public boolean isDisabled;
    public String userUid;
    public boolean isFileHelper;
    /**
     * Set by showClearHistoryResult and read in finish to decide whether a result is returned to
     * the caller.
     */
    public boolean historyCleared = false;

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_manage_setting_title));
        chatId = getIntent().getStringExtra("chatId");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        Intent intent = getIntent();
        isDisabled = intent.getBooleanExtra("isDisabled", false);
        isFileHelper = getIntent().getBooleanExtra("isFileHelper", false);
        // Logged-in user's id, sent as the requesting user in the friend detail request.
        userUid = SpManager.getInstance().getLoginInfo().getUserUID();

        mBinding.chatManageNameTv.setText(nickName);
        if(isDisabled){
            mBinding.singleManageAvatar.setImageResource(R.drawable.ic_contact_disabled);
        }else {
            ImageLoader.getInstance().loadUrl(avatar).setErrorResId(R.drawable.default_avatar).setCenterCrop(true).into(mBinding.singleManageAvatar);
        }
        // Disabled contacts cannot be invited into a new group, so the row is hidden for them.
        mBinding.llChatManagerCreateGroup.setVisibility(isDisabled? View.GONE:View.VISIBLE);

        // With the info and do-not-disturb rows gone, the pin row is the last item, so it takes
        // the bottom-rounded background.
        if (isFileHelper) { // 文件助手特殊处理
            mBinding.singleManageInfoLayout.setVisibility(View.GONE);
            mBinding.singleChatManagerNoPromtLayout.setVisibility(View.GONE);
            mBinding.divider.setVisibility(View.GONE);
            mBinding.singleChatManagerUpTop.setBackgroundResource(R.drawable.bg_item_bottom);
        }

        // The delete-history row follows the stored isDeleteMessage flag and is re-checked on
        // every "updateChatUpFile" bus event while this activity is alive.
        mBinding.chatDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
        LiveDataBus.get().with("updateChatUpFile").observe(this, event -> {
            mBinding.chatDeleteHistoryTv.setVisibility(SpManager.getInstance().isDeleteMessage() ? View.VISIBLE : View.GONE);
        });
        if (!isFileHelper) {
            loadFriendDetail();
        } else {
            // Pinned means a pinned time above 0. If no local conversation exists, both switches
            // keep their default state.
            ConversationEntity notifyEntity = OIM.getInstance().getConversationManager().getConversation(chatId);
            if(notifyEntity != null){
                mBinding.singleTopSwitch.setChecked(notifyEntity.getPinnedTime() > 0);
                mBinding.singleNoPromt.setChecked(notifyEntity.isDnd());
            }
            // No loading dialog was shown on this branch, so only the listeners are bound, not the
            // dismissing variant.
            ThreadUtils.runOnUiThreadDelayed(this::rebindListeners, 500);
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClicked);
        click(mBinding.llInfo, this::openContactInfo);
        click(mBinding.llChatManagerCreateGroup, this::inviteToCreateGroup);
        click(mBinding.chatHistoryTv, this::openChatHistory);
        click(mBinding.chatDeleteHistoryTv, this::showDeleteHistoryConfirm);
        click(mBinding.chatComplaintTv, this::openComplain);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void openContactInfo(View view) {
        //查看好友资料
        ContactDetailActivity.start(this, chatId);
    }


    /**
     * The peer id is put into GroupSendTransfer as the only preset member before the invite
     * screen, resolved by action name, is opened.
     */
    private void inviteToCreateGroup(View view) {
        Intent intent1 = IntentUtil.createActionIntent("com.ab.imsdk.contact.activity.ContactInviteNewActivity");
        Set<String> hs = new HashSet<>();
        hs.add(chatId);
        GroupSendTransfer.getInstance().setUserIds(hs);
        startActivity(intent1);
    }

    private void openChatHistory(View view) {
        if(isFileHelper){
            ChatHistoryActivity.startFileHelperHistory(this, chatId, false, avatar, true);
        }else {
            ChatHistoryActivity.startGroupHistory(this, chatId, false, avatar, false, isDisabled,true);
        }
    }

    /**
     * The result of the clear arrives through the callback and is passed to
     * showClearHistoryResult, which records it for finish.
     */
    private void clearChatHistory() {
        OIM.getInstance().getMessageManager().clearMessages(chatId, 0, new ClearMessageTask.DeleteMessageCallback() {
            @Override
            public void onDeleted(boolean success) {
                showClearHistoryResult(success);
            }
        });
    }

    /**
     * Nothing is deleted until the popup's confirm button calls clearChatHistory.
     */
    private void showDeleteHistoryConfirm(View view) {
        CustomRightPrimaryPopup popup = new CustomRightPrimaryPopup(this, "", getResources().getString(R.string.chat_manage_delete_history));
        new XPopup.Builder(this).hasNavigationBar(false).asCustom(popup).show();
        popup.setOnConfirmClickListener(this::clearChatHistory);
    }

    private void openComplain(View view) {
        ComplainActivity.start(this, chatId,"0");
    }

    /**
     * A null contact turns both switches off and returns early, after scheduling the listener rebind
     * that also closes the loading dialog.
     */
    public final void showContactInfo(ContactEntity contactInfo) {
        if (contactInfo == null) {
            mBinding.singleTopSwitch.setChecked(false);
            mBinding.singleNoPromt.setChecked(false);
            ThreadUtils.runOnUiThreadDelayed(this::rebindListenersAndDismiss, 500);
            return;
        }
        // Local conversation state overrides the contact's flags. For example, a pinned time of 0
        // sets msgTop to 0 even if the server returned 1.
        ConversationEntity notifyEntity = OIM.getInstance().getConversationManager().getConversation(chatId);
        if(notifyEntity != null){
            contactInfo.setMsgTop(notifyEntity.getPinnedTime() > 0 ? 1:0);
            contactInfo.setMsgNoPromt(notifyEntity.isDnd() ? 1:0);
        }

        mBinding.singleTopSwitch.setChecked(contactInfo.getMsgTop() == 1);
        mBinding.singleNoPromt.setChecked(contactInfo.getMsgNoPromt() == 1);

        // Language types 1 and 2 use the Chinese role name. Type 0 follows the device locale, so
        // "zh" picks Chinese and any other language picks English. Every other type uses English.
        int languageType = MultiLanguageUtil.getInstance().getLanguageType();
        String roleName = "";
        if(languageType == 1||languageType == 2){//中文
            roleName = contactInfo.getRoleName();
        }else if(languageType == 0){//跟随系统
            if("zh".equals(Locale.getDefault().getLanguage())){
                roleName = contactInfo.getRoleName();
            }else {
                roleName = contactInfo.getRoleNameEn();
            }
        }else {//英文
            roleName = contactInfo.getRoleNameEn();
        }
        // A null or empty role name hides the label rather than showing blank text.
        if(!TextUtils.isEmpty(roleName)){
            mBinding.tvRoleName.setVisibility(View.VISIBLE);
            mBinding.tvRoleName.setText(roleName);
        }else {
            mBinding.tvRoleName.setVisibility(View.GONE);
        }

        // The delay lets the setChecked calls above settle before listeners are attached. It also
        // closes the loading dialog opened in loadFriendDetail.
        ThreadUtils.runOnUiThreadDelayed(this::rebindListenersAndDismiss, 500);
    }

    /**
     * The loading dialog opened here is closed only through showContactInfo, which both callbacks
     * reach.
     */
    public final void loadFriendDetail() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new FriendDetailApi()
                .setFriendUserUid(chatId).setUserUid(userUid),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // If the request fails, the cached local contact is shown. It may be null,
                        // which showContactInfo handles by turning both switches off.
                        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
                        showContactInfo(contactEntity);
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> data) {
                        if (data.getData() != null) {
                            ContactEntity contactEntity = data.getData();
                            // initView calls this method only when isFileHelper is false, so on
                            // that path the user type is set to 0.
                            contactEntity.setUserType(isFileHelper ? 1 : 0);
                            if(contactEntity.isUserFileHelper()){
                                contactEntity.setNickname(StringUtils.getString(R.string.contact_file_helper));
                            }
                            String uidOne = SpManager.getInstance().getLoginInfo().getUserUID();
                            // The contact is stored before the read-back below, so showContactInfo
                            // sees the fresh server copy.
                            DbManager.getInstance().getContactManager().updateContact(contactEntity);
                            // System users skip the check. For anyone else, if the contact's
                            // subset id (ugUuid) is not stored locally, all subsets for the
                            // logged-in user are resynced.
                            boolean isSyncAllSubset = contactEntity.isUserTypeSystem() || DbManager.getInstance().getSubsetManager().isSubsetExists(contactEntity.getUgUuid()) ;
                            if (!isSyncAllSubset) {
                                //数据库中没有该好友所在的分组,需要去同步服务器的分组
                                ContactInitializer.resyncSubsets(uidOne);
                            }
                        }
                        // The contact is read back even when the response had no data, so the last
                        // cached contact, or null, is shown.
                        ContactEntity contactEntity = DbManager.getInstance().getContactManager().getContact(chatId);
                        showContactInfo(contactEntity);
                    }
                });
    }

    /**
     * historyCleared holds only the latest outcome, so a failed second clear resets it to false
     * and finish then returns no result.
     */
    public final void showClearHistoryResult(boolean success) {
        String message = getString(R.string.chat_manage_clear_success);
        if (!success) {
            message = getString(R.string.chat_manage_clear_failure);
        }
        historyCleared = success;
        ToastUtil.showMessage(message);
    }

    /**
     * Every user toggle sends a do-not-disturb request for this chat.
     */
    public final void bindNoPromtListener() {
        mBinding.singleNoPromt.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setNoPromptRemote(isChecked);
            }
        });
    }

    /**
     * Detaching the listener lets code call setChecked without sending a remote request.
     */
    public final void clearNoPromptListener() {
        mBinding.singleNoPromt.setOnCheckedChangeListener(null);
    }

    public final void bindTopListener() {
        mBinding.singleTopSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                setTopRemote(isChecked);
            }
        });
    }

    public final void clearTopListener() {
        mBinding.singleTopSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * The dialog is closed on both outcomes. On failure the switch is flipped back with its
     * listener detached, so the revert sends no second request.
     */
    public final void setNoPromptRemote(final boolean isNoPromt) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setDoNotDisturb(chatId,0, isNoPromt, new GroupOperateListener() {
            @Override
            public void onFail(int code,String msg) {
                hideDialog();
                ToastUtil.showMessage(BusinessCodeManager.getInstance().getMessage(code,msg));
                clearNoPromptListener();
                // The switch is reverted to its previous value, for example from on back to off
                // when enabling failed.
                mBinding.singleNoPromt.setChecked(!isNoPromt);
                bindNoPromtListener();
            }

            @Override
            public void onSuccess() {
                hideDialog();
            }
        });
    }

    /**
     * Mirrors setNoPromptRemote for the pin switch: it closes the dialog either way and reverts
     * the switch silently on failure.
     */
    public final void setTopRemote(final boolean isTop) {
        showLoadingDialog("");
        OIM.getInstance().getConversationManager().setTop(chatId,0, isTop, new GroupOperateListener() {
            @Override
            public void onFail(int code,String msg) {
                hideDialog();
                ToastUtil.showMessage(BusinessCodeManager.getInstance().getMessage(code,msg));
                clearTopListener();
                mBinding.singleTopSwitch.setChecked(!isTop);
                bindTopListener();
            }

            @Override
            public void onSuccess() {
                hideDialog();
            }
        });
    }

    /**
     * Used on the file-helper path, where no loading dialog is open.
     */
    private void rebindListeners() {
        bindNoPromtListener();
        bindTopListener();
    }
    /**
     * Used after loadFriendDetail, whose loading dialog must be closed once the contact is shown.
     */
    private void rebindListenersAndDismiss() {
        bindNoPromtListener();
        bindTopListener();
        hideDialog();
    }

    @Override
    public void finish() {
        // The caller receives RESULT_OK with "isClearHistory" only after a successful clear;
        // otherwise the default result is kept.
        if (historyCleared) {
            Intent intent = new Intent();
            intent.putExtra("isClearHistory", historyCleared);
            setResult(Activity.RESULT_OK, intent);
        }
        // Both switch listeners are detached before the activity finishes.
        clearTopListener();
        clearNoPromptListener();
        super.finish();
    }
}
