/*
 * Shows a single user's profile screen, working out from local data and server replies whether the
 * user is the signed-in user, a friend, a stranger, blacklisted or disabled, and offers remark
 * editing, friend requests, chat and calls to match. initView reads the intent extras and the
 * local contact table, bindInitialState paints cached data at once, and loadGroupInfo then fetches
 * the member's group record when a group ID was passed. Either way that chain ends in loadDetail,
 * which picks loadFriendDetail or loadUserInfo. Replies are written back to the contact table and
 * to group member records through syncMemberToGroup, and refreshViews and showBlackState switch
 * the buttons on or off from the shared flag fields. onRestart runs the whole fetch chain again,
 * and finish hands a summary of the contact back to the caller.
 */
package com.ab.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.ability.CallAbilityManager;
import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.BlackCheckApi;
import com.ab.base.http.api.SendApplyApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.OnlineStatusHelper;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.imsdk.contact.ContactInitializer;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.api.FriendDetailApi;
import com.ab.imsdk.contact.api.PassApplyApi;
import com.ab.imsdk.contact.databinding.ActivityContactDetailBinding;
import com.ab.imsdk.contact.pop.RemarkPop;
import com.ab.jimsdk.api.GroupGetMemberInfoApi;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.GroupListEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.http.exception.ResultException;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.ab.jimsdk.jetim.callback.interfaces.OnlineStatusCallback;
import com.ab.jimsdk.language.MultiLanguageUtil;
import com.ab.jimsdk.model.BootInfo;
import com.ab.jimsdk.utils.BusinessCodeManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.drasano.Logger;
import com.lxj.xpopup.XPopup;
import com.owen.im.OIM;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.Locale;

/**
 * The public fields below are shared, mutable screen state: network callbacks write them and the
 * view-binding methods read them, so the order of calls decides what is shown.
 */
public class ContactDetailActivity extends BaseActivity<ActivityContactDetailBinding> {
    /**
     * Read from the "userId" extra in initView and used as the key for every request and every
     * local contact lookup.
     */
    public String userId; //好友的UserId
    public String selfUserId; //自己的
    /**
     * Set once in initView by comparing the login user ID with userId; when true, loadDetail skips
     * the friend-detail request.
     */
    public boolean isSelf;
    /**
     * Starts as whether a local contact row exists, then is forced true by a friend-detail reply
     * or false when that request fails with code 44004.
     */
    public boolean isFriend; //是否是好友
    /**
     * True when the "groupId" extra is non-empty; it picks per-group versus all-groups member
     * updates in syncMemberToGroup.
     */
    public boolean inGroup; //是否在群聊
    /**
     * Comes from the group member request and is passed to updateMember as its third argument; it
     * stays false when the request fails.
     */
    public boolean isGroupMember; //是否是群成员
    /**
     * Starts from the "isBlack" extra, so refreshViews may hide the chat row before checkBlack
     * replaces the value with the server's answer.
     */
    public boolean isBlack; //是否是黑名单
    public String groupId; //群ID（如果是从群聊进入）
    public String remark;
    public String descRemark;
    public String nickname;
    public String avatar;
    /**
     * Filled only when the group member request returns a non-empty nickname in the group; a
     * non-empty value that differs from the nickname becomes the main label.
     */
    public String groupNickname;
    /**
     * Read from the "isWaitPassVerification" extra; it switches the pass button between accepting
     * an application and sending a new one.
     */
    public boolean pendingVerification; //待验证（加好友时）
    /**
     * Read from "isFromNewFriend"; it hides the pass button unless verification is pending, and it
     * makes finish skip its own result.
     */
    public boolean fromNewFriend;
    /**
     * Set from the contact row or the user info reply; when true it blocks the online dot and the
     * blacklist check.
     */
    public boolean isDisabled; // 是否禁用


    /**
     * Registered in onEvent and removed in onDestroy; it reacts only to updates for this user
     * while the user is a non-disabled friend. For example, an offline event for the shown friend
     * hides the dot, while events for other IDs are ignored.
     */
    public final OnlineStatusCallback onlineStatusListener = (online, userUid) -> {
        if (isFriend && userId.equals(userUid) && !isDisabled) {
            mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);
        }
    };

    //打开联系人详情
    public static void start(Context context, String userId) {
        // "userId" is the key initView reads; with no "groupId" extra, inGroup is false and
        // loadGroupInfo goes straight to loadDetail.
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    //从群聊打开（附带群ID）
    public static void startWithGroup(Context context, String userId, String groupId) {
        // Adding "groupId" makes inGroup true, so the group member record is fetched before the
        // details, and finish returns a plain RESULT_OK.
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    private void onChatSettingClick(View view) {
        // Passes the remark, description and disabled values held at the moment of the click;
        // bindCachedContact refreshes them from the contact row.
        FriendManageActivity.start(this, selfUserId, remark, descRemark, userId, nickname, isDisabled);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The passed strings are not used; the screen is repainted from the local contact row, so the
     * new remark shows only once that row holds it.
     */
    private void onRemarkModified(String remark, String descRemark) {
        bindCachedContact();
    }

    private void onRemarkClick(View view) {
        // The popup is built with the current remark values and is destroyed on dismiss, so each
        // click creates a new popup.
        RemarkPop pop = new RemarkPop(this, remark, descRemark, userId);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
        // The modify listener is attached after show() is called; its callback goes to
        // onRemarkModified.
        pop.setRemarkModifyListener(this::onRemarkModified);
    }

    private void onPassClick(View view) {
        // The same button either approves an incoming application or sends a new one, and its text
        // is set to match in refreshViews and bindInitialState.
        if (pendingVerification) {
            acceptFriendApply(userId);
        } else {
            sendFriendApply(userId);
        }
    }

    private void onSendMessageClick(View view) {
        sendMessage();
    }

    private void onVoiceCallClick(View view) {
        startCall(false);
    }

    private void onVideoCallClick(View view) {
        startCall(true);
    }

    /**
     * The signed-in user's own ID goes only through the user-info request; any other ID tries the
     * friend-detail request first, which falls back to user info when the server returns code
     * 44004.
     */
    public final void loadDetail() {
        if (isSelf) {
            loadUserInfo();
        } else {
            loadFriendDetail();
        }
    }

    /**
     * Recomputes the header icon, the pass button and the friend-only rows from isSelf, isFriend,
     * isBlack, fromNewFriend and pendingVerification; it is called again after each change to
     * isFriend.
     */
    public final void refreshViews() {
        showRightIm(isFriend);
        if (isFriend) {
            setRightIm(R.drawable.ic_chat_setting);
            click(mIvRightIcon, this::onChatSettingClick);
        } else if (mIvRightIcon != null) {
            mIvRightIcon.setOnClickListener(null);
        }
        // Shown only for someone else who is not a friend, and only when the screen did not come
        // from a new-friend list or verification is pending, and adding friends is allowed or
        // pending. Example: a stranger, not pending, with adding friends disallowed, means hidden;
        // setting pending to true shows it with the verification text.
        mBinding.contactDetailInfoPassTv.setVisibility(
                !isSelf && !isFriend && (!fromNewFriend || pendingVerification)
                        && (SpManager.getInstance().isAllowAddFriend() || pendingVerification)
                        ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(
                pendingVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        if (isFriend) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            // Calls stay on when there is no boot info or config, and otherwise only when the flag
            // equals 1; a value of 0 hides both call rows.
            boolean showCall = bootInfo == null || bootInfo.getConfigInfo() == null
                    || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
            // A blacklisted friend keeps the friend rows but loses the message and call row.
            mBinding.chatGroup.setVisibility(isBlack ? View.GONE : View.VISIBLE);
            if (showCall) {
                mBinding.contactDetailVoiceCallLl.setVisibility(View.VISIBLE);
                mBinding.contactDetailVideoCallLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.contactDetailVoiceCallLl.setVisibility(View.GONE);
                mBinding.contactDetailVideoCallLl.setVisibility(View.GONE);
            }
        } else {
            mBinding.chatGroup.setVisibility(View.GONE);
        }
        // Remark and description rows show for friends only; bindCachedContact later hides the
        // description row again when it is empty.
        mBinding.remarkGroup.setVisibility(isFriend ? View.VISIBLE : View.GONE);
        mBinding.desGroup.setVisibility(isFriend ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server whether the pair is blacklisted; a null result counts as not blacklisted. It
     * runs only after a successful friend detail for a user who is not disabled.
     */
    public final void checkBlack() {
        HttpEngine.postWithOwner(this, new BlackCheckApi()
                        .setUserUid(selfUserId)
                        .setFriendUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        isBlack = data.getData() != null && data.getData();
                        showBlackState(isBlack);
                    }
                });
    }

    /**
     * When blacklisted, the pass button and the chat row are hidden. When not, friends get the
     * chat row with calls gated by the same config rule as refreshViews, and strangers get the
     * pass button based only on whether adding friends is allowed.
     */
    public final void showBlackState(boolean black) {
        if (black) {
            mBinding.contactDetailBlackTv.setVisibility(View.VISIBLE);
            mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
            mBinding.chatGroup.setVisibility(View.GONE);
        } else {
            mBinding.contactDetailBlackTv.setVisibility(View.GONE);
            if (isFriend) {
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                BootInfo bootInfo = SpManager.getInstance().getBootInfo();
                boolean showCall = bootInfo == null || bootInfo.getConfigInfo() == null
                        || bootInfo.getConfigInfo().getEnableAudioAndVideoCalls() == 1;
                mBinding.chatGroup.setVisibility(View.VISIBLE);
                if (showCall) {
                    mBinding.contactDetailVoiceCallLl.setVisibility(View.VISIBLE);
                    mBinding.contactDetailVideoCallLl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactDetailVoiceCallLl.setVisibility(View.GONE);
                    mBinding.contactDetailVideoCallLl.setVisibility(View.GONE);
                }
            } else {
                mBinding.contactDetailInfoPassTv.setVisibility(
                        SpManager.getInstance().isAllowAddFriend() ? View.VISIBLE : View.GONE);
                mBinding.chatGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a loading dialog that each callback hides; the success path marks the user a friend
     * and stores the contact, and one failure code switches to the stranger path.
     */
    public final void loadFriendDetail() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new FriendDetailApi()
                        .setFriendUserUid(userId)
                        .setUserUid(selfUserId),
                new SimpleHttpCallback<HttpData<ContactEntity>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        // The dialog is hidden only while the activity is not finishing.
                        if (!ContactDetailActivity.this.isFinishing()) {
                            ContactDetailActivity.this.hideDialog();
                        }
                        // 44004 时按非好友处理，改为加载用户信息
                        if (e instanceof ResultException) {
                            HttpData httpData = ((ResultException) e).getHttpData();
                            // Treated as not a friend: the friend rows are hidden, the blacklist
                            // label is cleared, and loadUserInfo runs with its own loading dialog.
                            // Any other failure goes to the shared error handler.
                            if (httpData != null && httpData.getCode() == 44004) {
                                isFriend = false;
                                refreshViews();
                                mBinding.contactDetailBlackTv.setVisibility(View.GONE);
                                loadUserInfo();
                            } else {
                                HttpExceptionHandler.handleError(e);
                            }

                        } else {
                            HttpExceptionHandler.handleError(e);
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<ContactEntity> data) {
                        if (!ContactDetailActivity.this.isFinishing()) {
                            ContactDetailActivity.this.hideDialog();
                        }
                        if (data.getData() != null) {
                            // isFriend is set before refreshViews so the friend rows and header
                            // icon appear for this reply.
                            isFriend = true;
                            refreshViews();
                            ContactEntity entity = data.getData();
                            // generatePy is called before the entity is written, so the stored row
                            // includes what it sets.
                            entity.generatePy();

                            // The online state goes into the shared helper before binding, because
                            // bindCachedContact reads the dot state from that helper.
                            OnlineStatusHelper.getInstance().setOnline(entity.isOnline(), entity.getFriendUserUID());
                            // The row is written before bindCachedContact runs, because that
                            // method reads its data back from the contact table rather than from
                            // the reply.
                            DbManager.getInstance().getContactManager().updateContact(entity);
                            bindCachedContact();
                            syncMemberToGroup(data.getData());

                            // bindCachedContact has just refreshed isDisabled from the stored row,
                            // so disabled users skip the blacklist request.
                            if (!isDisabled) {
                                checkBlack();
                            }
                            // If the contact's ugUuid has no local subset, the subsets for the
                            // signed-in user are synced again.
                            if (!DbManager.getInstance().getSubsetManager().isSubsetExists(entity.getUgUuid())) {
                                ContactInitializer.resyncSubsets(selfUserId);
                            }
                        } else {
                            ToastUtil.showRes(R.string.common_data_error);
                        }
                    }
                });
    }

    /**
     * Runs from initView and onRestart. Without a group it loads the details directly; a missing
     * group ID or user ID logs, shows a toast and loads nothing more. Otherwise the member request
     * runs, and both of its outcomes end in loadDetail.
     */
    public final void loadGroupInfo() {
        if (!inGroup) {
            loadDetail();

        } else if (groupId == null || TextUtils.isEmpty(groupId)) {
            Logger.logCustom("获取群聊信息异常");
            ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_id)));

        } else if (userId == null || TextUtils.isEmpty(userId)) {
            Logger.logCustom("新群主信息异常");
            ToastUtil.showText(BusinessCodeManager.getInstance().getMessage(1401, StringUtils.getString(com.ab.imsdk.R.string.error_group_no_group_member_id)));

        } else {
            HttpEngine.postWithOwner(this, new GroupGetMemberInfoApi()
                            .setUserUid(userId)
                            .setGroupId(groupId),
                    new SimpleHttpCallback<HttpData<GroupMember>>(new HttpListener<>()) {
                        @Override
                        public void onFail(Exception e) {
                            // super.onFail runs the default failure handling first; the details
                            // still load, with isGroupMember false passed later to updateMember.
                            super.onFail(e);
                            isGroupMember = false;
                            loadDetail();
                        }

                        @Override
                        public void onSucceed(HttpData<GroupMember> data) {
                            GroupMember groupMember = data.getData();
                            OIM.getInstance().getGroupMemberManager().saveMember(groupId, groupMember);
                            // A member with no group nickname is saved, and the details still
                            // load without a group nickname.
                            if (groupMember == null || TextUtils.isEmpty(groupMember.getNicknameInGroup())) {
                                // A null member gives isGroupMember false, while a member without
                                // a group nickname gives true; in both cases groupNickname keeps
                                // any earlier value.
                                isGroupMember = groupMember != null;
                                loadDetail();
                                return;
                            }
                            // Stored before loadDetail so that the later binding code can prefer
                            // the group nickname over the plain nickname.
                            groupNickname = groupMember.getNicknameInGroup();
                            mBinding.contactDetailGroupNick.setText(groupMember.getNicknameInGroup());
                            isGroupMember = true;
                            loadDetail();
                        }
                    });
        }
    }

    /**
     * Loads the public profile of any user, fills the header from it, writes the result into the
     * local contact row if one exists, and syncs group member copies.
     */
    public final void loadUserInfo() {
        showLoadingDialog("");
        HttpEngine.postWithOwner(this, new UserInfoApi()
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpListener<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        if (!ContactDetailActivity.this.isFinishing()) {
                            ContactDetailActivity.this.hideDialog();
                        }
                    }

                    @Override
                    public void onSucceed(HttpData<UserInfoApi.UserInfo> data) {
                        if (!ContactDetailActivity.this.isFinishing()) {
                            ContactDetailActivity.this.hideDialog();
                        }
                        if (data.getData() != null) {
                            // refreshViews runs here with the isDisabled value from before this
                            // reply; the disabled branch below then hides the rows again when
                            // needed.
                            refreshViews();

                            // 判断用户是否被禁用
                            isDisabled = data.getData().isStatusDisabled();

                            String role = "";
                            // The role label follows the app language type: 0 follows the device
                            // locale, where "zh" picks getRoleName and any other language picks
                            // getRoleNameEn; 1 and 2 pick getRoleName; any other value picks
                            // getRoleNameEn. Example: type 0 on a device set to "en" shows the En
                            // name. bindCachedContact repeats this switch.
                            switch (MultiLanguageUtil.getInstance().getLanguageType()) {
                                case 0:
                                    if ("zh".equals(Locale.getDefault().getLanguage())) {
                                        role = data.getData().getRoleName();
                                    } else {
                                        role = data.getData().getRoleNameEn();
                                    }
                                    break;
                                case 1:
                                case 2:
                                    role = data.getData().getRoleName();
                                    break;
                                default:
                                    role = data.getData().getRoleNameEn();
                                    break;
                            }

                            if (!TextUtils.isEmpty(role)) {
                                mBinding.tvRoleName.setVisibility(View.VISIBLE);
                                mBinding.tvRoleName.setText(role);
                            } else {
                                mBinding.tvRoleName.setVisibility(View.GONE);
                            }

                            // 如果用户被禁用，则显示特定的界面
                            if (isDisabled) {
                                mBinding.contactDetailRemarkTv.setText(R.string.member_status_disabled);
                                mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                                mBinding.groupNickGroup.setVisibility(View.GONE);
                                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                                mBinding.chatGroup.setVisibility(View.GONE);
                                mBinding.remarkGroup.setVisibility(View.GONE);
                                mBinding.desGroup.setVisibility(View.GONE);
                            }
                            else {
                                // avatar and nickname are kept in fields because startCall,
                                // sendMessage and updateContactEntity read them later.
                                avatar = data.getData().getAvatar();
                                nickname = data.getData().getNickname();
                                String userName = data.getData().getUserName();
                                // A non-empty group nickname that differs from the nickname
                                // becomes the main label, with the nickname line shown under it.
                                // Example: nickname "Ann" and group nickname "Ann" show "Ann"
                                // once, with the nickname line hidden.
                                if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(nickname)) {
                                    mBinding.contactDetailRemarkTv.setText(groupNickname);
                                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.contactDetailRemarkTv.setText(nickname);
                                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                                }
                                mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, userName));
                                ImageLoader.getInstance().loadUrl(avatar)
                                        .setPlaceholderResId(R.drawable.default_avatar)
                                        .into(mBinding.contactDetailAvatar);
                            }

                            // The local row changes only if this user is already a stored contact;
                            // syncMemberToGroup then updates the group member copies from the same
                            // reply.
                            updateContactEntity(data);

                            syncMemberToGroup(data.getData());
                        } else {
                            ToastUtil.showRes(R.string.common_data_error);
                        }
                    }
                });
    }

    /**
     * Paints the screen from local data only, before any request. It starts with the friend rows
     * hidden, shows the group nickname row when inGroup, and fills the header for cached friends.
     * On its only call, from initView, groupNickname is still unset, so the middle label branch
     * below cannot match there.
     */
    public final void bindInitialState() {
        showRightIm(false);
        mBinding.remarkGroup.setVisibility(View.GONE);
        mBinding.desGroup.setVisibility(View.GONE);
        mBinding.chatGroup.setVisibility(View.GONE);
        mBinding.groupNickGroup.setVisibility(inGroup ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setVisibility(
                !isSelf && !isFriend && (!fromNewFriend || pendingVerification)
                        && (SpManager.getInstance().isAllowAddFriend() || pendingVerification)
                        ? View.VISIBLE : View.GONE);
        mBinding.contactDetailInfoPassTv.setText(getString(
                pendingVerification ? R.string.contact_friend_pass_verification : R.string.contact_search_add_friend));

        if (isFriend) {
            ContactEntity entity = DbManager.getInstance().getContactManager().getContact(userId);
            if (entity != null) {
                isDisabled = entity.isStatusDisabled();
                // A disabled friend shows the remark or nickname with the disabled avatar and "-"
                // as the account, and returns before the online dot, the fields or the avatar URL
                // are set.
                if (isDisabled) {
                    mBinding.contactDetailRemarkTv.setText(entity.getNickNameOrRemark());
                    mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                    mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                    mBinding.ivOnline.setVisibility(View.GONE);
                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                    return;
                }

                boolean online = OnlineStatusHelper.getInstance().isOnline(userId);
                mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);
                avatar = entity.getAvatar();
                remark = entity.getRemarks();
                nickname = entity.getNickname();
                // Label priority is remark, then a group nickname that differs, then the nickname;
                // the nickname line is shown whenever the main label is not the nickname itself.
                if (!TextUtils.isEmpty(remark)) {
                    mBinding.contactDetailRemarkTv.setText(entity.getRemarks());
                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(entity.getNickname())) {
                    mBinding.contactDetailRemarkTv.setText(groupNickname);
                    mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
                } else {
                    mBinding.contactDetailRemarkTv.setText(entity.getNickname());
                    mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                }
                mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, entity.getUserName()));
                ImageLoader.getInstance().loadUrl(avatar)
                        .setPlaceholderResId(R.drawable.default_avatar)
                        .into(mBinding.contactDetailAvatar);
            }
        }
    }

    /**
     * The call shows the remark when there is one, otherwise the nickname; an empty remark ""
     * falls back to nickname.
     */
    public final void startCall(boolean video) {
        CallAbilityManager.getInstance().startSingleCall(userId,
                TextUtils.isEmpty(remark) ? nickname : remark, avatar, video);
    }

    /**
     * Walks the activity stack from the top and finishes the first single-chat screen it finds, so
     * a second chat screen is not stacked. Example: with [Main, SingleChat, ContactDetail],
     * SingleChat is finished, a new chat opens and this screen finishes. When no chat screen is
     * found, this screen stays beneath the new chat.
     */
    public final void sendMessage() {
        boolean flag = false;
        int size = ActivityUtils.getActivityList().size();
        for (int i = size - 1; i >= 0; i--) {
            if (ActivityUtils.getActivityList().get(i).getClass().getName()
                    .equals("com.ab.im.chat.activity.SingleChatActivity")) {
                ActivityUtils.getActivityList().get(i).finish();
                flag = true;
                break;
            }
        }
        // The chat screen is opened by an action string, with the ID, display name and avatar
        // passed as extras.
        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.SingleChatActivity");
        intent.putExtra("chatId", userId);
        intent.putExtra("chatName", TextUtils.isEmpty(remark) ? nickname : remark);
        intent.putExtra("chatAvatar", avatar);
        startActivity(intent);
        if (flag) {
            finish();
        }
    }

    @Override
    public void finish() {
        // From a new-friend list no result is set here, so a result set earlier, such as the one
        // in acceptFriendApply, is the one returned.
        if (fromNewFriend) {
            super.finish();
            return;
        }
        // Without a group context, the caller gets the user ID, avatar, display name and disabled
        // state from the contact row when it exists; a setResult here replaces any result set
        // earlier, for example by acceptFriendApply.
        if (TextUtils.isEmpty(groupId)) {
            ContactEntity entity = DbManager.getInstance().getContactManager().getContact(userId);
            if (entity != null) {
                Intent intent = new Intent();
                intent.putExtra("userId", userId);
                intent.putExtra("avatar", entity.getAvatar());
                intent.putExtra("nickOrRemark", entity.getNickNameOrRemark());
                intent.putExtra("isDisabled", entity.isStatusDisabled());
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_OK);
            }
        } else {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Rebinds the header and friend rows from the local contact row and refreshes the remark,
     * description, nickname and avatar fields. It returns false only for a disabled contact and
     * true otherwise, including when no row exists and nothing changes.
     */
    public final boolean bindCachedContact() {
        ContactEntity entity = DbManager.getInstance().getContactManager().getContact(userId);
        if (entity != null) {
            String role = "";
            switch (MultiLanguageUtil.getInstance().getLanguageType()) {
                case 0:
                    if ("zh".equals(Locale.getDefault().getLanguage())) {
                        role = entity.getRoleName();
                    } else {
                        role = entity.getRoleNameEn();
                    }
                    break;
                case 1:
                case 2:
                    role = entity.getRoleName();
                    break;
                default:
                    role = entity.getRoleNameEn();
                    break;
            }

            if (!TextUtils.isEmpty(role)) {
                mBinding.tvRoleName.setVisibility(View.VISIBLE);
                mBinding.tvRoleName.setText(role);
            } else {
                mBinding.tvRoleName.setVisibility(View.GONE);
            }

            // A disabled contact hides every action, friend and group row and returns false before
            // any field is updated.
            isDisabled = entity.isStatusDisabled();
            if (isDisabled) {
                mBinding.contactDetailRemarkTv.setText(entity.getNickNameOrRemark());
                mBinding.contactDetailAvatar.setImageResource(R.drawable.ic_contact_disabled);
                mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, "-"));
                mBinding.ivOnline.setVisibility(View.GONE);
                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
                mBinding.groupNickGroup.setVisibility(View.GONE);
                mBinding.contactDetailInfoPassTv.setVisibility(View.GONE);
                mBinding.chatGroup.setVisibility(View.GONE);
                mBinding.remarkGroup.setVisibility(View.GONE);
                mBinding.desGroup.setVisibility(View.GONE);
                return false;
            }

            boolean online = OnlineStatusHelper.getInstance().isOnline(userId);
            mBinding.ivOnline.setVisibility(online ? View.VISIBLE : View.GONE);
            nickname = entity.getNickname();
            remark = entity.getRemarks();
            // descRemark is kept here because FriendManageActivity and RemarkPop receive it on
            // click.
            descRemark = entity.getDescRemark();
            if (!TextUtils.isEmpty(remark)) {
                mBinding.contactDetailRemarkTv.setText(entity.getRemarks());
                mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(groupNickname) && !groupNickname.equals(entity.getNickname())) {
                mBinding.contactDetailRemarkTv.setText(groupNickname);
                mBinding.contactDetailNicknameTv.setVisibility(View.VISIBLE);
            } else {
                mBinding.contactDetailRemarkTv.setText(entity.getNickname());
                mBinding.contactDetailNicknameTv.setVisibility(View.GONE);
            }

            // This overrides the friend-based visibility from refreshViews: a friend with an empty
            // description gets no description row.
            if (!TextUtils.isEmpty(descRemark)) {
                mBinding.desGroup.setVisibility(View.VISIBLE);
            } else {
                mBinding.desGroup.setVisibility(View.GONE);
            }
            // Both remark texts are written even when empty, clearing values left from an earlier
            // bind.
            mBinding.contactDetailSetRemarkTv.setText(remark);
            mBinding.contactDetailSetDesTv.setText(descRemark);
            mBinding.contactDetailNicknameTv.setText(getString(R.string.contact_nick_template, nickname));
            String userName = entity.getUserName();
            mBinding.contactDetailAccountTv.setText(getString(R.string.contact_account_template, userName));
            avatar = entity.getAvatar();
            ImageLoader.getInstance().loadUrl(avatar)
                    .setPlaceholderResId(R.drawable.default_avatar)
                    .into(mBinding.contactDetailAvatar);
        }
        return true;
    }

    @Override
    public void initView() {
        setTitle("");
        // The signed-in user ID is read first because isSelf, and every request, depend on it.
        selfUserId = SpManager.getInstance().getLoginInfo().getUserUID();
        groupId = getIntent().getStringExtra("groupId");
        userId = getIntent().getStringExtra("userId");
        isBlack = getIntent().getBooleanExtra("isBlack", false);
        pendingVerification = getIntent().getBooleanExtra("isWaitPassVerification", false);
        fromNewFriend = getIntent().getBooleanExtra("isFromNewFriend", false);
        // equals is called on selfUserId, so a missing userId extra gives isSelf false rather than
        // an exception here.
        isSelf = selfUserId.equals(userId);
        inGroup = !TextUtils.isEmpty(groupId);
        // This first friend guess comes from the local table only; the friend-detail reply or a
        // 44004 failure later corrects it.
        isFriend = DbManager.getInstance().getContactManager().isContactExists(userId);
        // Cached data is shown before the request chain starts, so the screen is filled while the
        // network calls run.
        bindInitialState();
        loadGroupInfo();
    }

    /**
     * On a true result the new contact ID is set as the result and the screen finishes; a false or
     * null result shows a failure toast and the screen stays.
     */
    public final void acceptFriendApply(String friendUserId) {
        HttpEngine.postWithOwner(this, new PassApplyApi()
                        .setUserUid(selfUserId)
                        .setFriendUserUid(friendUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData() != null && data.getData()) {
                            Intent intent = new Intent();
                            intent.putExtra("contactId", friendUserId);
                            ContactDetailActivity.this.setResult(RESULT_OK, intent);
                            ContactDetailActivity.this.finish();
                        } else {
                            ToastUtil.showRes(R.string.contact_send_add_friend_apply_fail);
                        }
                    }
                });
    }

    /**
     * Shows a toast for a sent or failed application; the screen stays open and none of its flags
     * change.
     */
    public final void sendFriendApply(String friendUserId) {
        HttpEngine.postWithOwner(this, new SendApplyApi()
                        .setUserUid(selfUserId)
                        .setFriendUserUid(friendUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data.getData()) {
                            ToastUtil.showRes(R.string.contact_apply_sent);
                        } else {
                            ToastUtil.showRes(R.string.contact_send_add_friend_apply_fail);
                        }
                    }
                });
    }

    /**
     * Copies either a ContactEntity or a UserInfo into a GroupMember; any other type reaches the
     * cast in the else branch. Only the contact path copies remarks. The user ID is preset, then
     * replaced by the source's own ID, and the current groupNickname is applied.
     */
    public final void syncMemberToGroup(Object data) {
        GroupMember groupMember = new GroupMember();
        groupMember.setUserUid(userId);
        if (data instanceof ContactEntity) {
            ContactEntity entity = (ContactEntity) data;
            groupMember.setUserUid(entity.getFriendUserUID());
            groupMember.setUserName(entity.getUserName());
            groupMember.setUserNickname(entity.getNickname());
            groupMember.setUserAvatar(entity.getAvatar());
            groupMember.setRemarks(entity.getRemarks());
            groupMember.setDisableStatus(entity.getDisableStatus());
            groupMember.setRoleName(entity.getRoleName());
            groupMember.setRoleNameEn(entity.getRoleNameEn());
            groupMember.setHeadWearUrl(entity.getHeadWearUrl());
            groupMember.setRoleId(entity.getRoleId());
        } else {
            UserInfoApi.UserInfo info = (UserInfoApi.UserInfo) data;
            groupMember.setUserUid(info.getUserUid());
            groupMember.setUserName(info.getUserName());
            groupMember.setUserNickname(info.getNickname());
            groupMember.setUserAvatar(info.getAvatar());
            groupMember.setDisableStatus(info.getDisableStatus());
            groupMember.setRoleName(info.getRoleName());
            groupMember.setRoleNameEn(info.getRoleNameEn());
            groupMember.setHeadWearUrl(info.getHeadWearUrl());
            groupMember.setRoleId(info.getRoleId());
        }
        groupMember.setNicknameInGroup(groupNickname);

        // With a group, only that group's record is updated, along with isGroupMember; without
        // one, every locally stored group is updated on an IO thread, and completion does nothing.
        if (inGroup) {
            OIM.getInstance().getGroupMemberManager().updateMember(groupId, groupMember, isGroupMember);
        } else {
            // 更新所在各群中的该成员
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {
                @Override
                public Void doInBackground() throws Throwable {
                    for (GroupListEntity group : DbManager.getInstance().getGroupListManager().getAllGroupLists()) {
                        OIM.getInstance().getGroupMemberManager().updateMemberInGroup(group.getGroupId(), groupMember);
                    }
                    return null;
                }

                @Override
                public void onSuccess(Void result) {

                }
            });
        }
    }


    /**
     * Changes only an existing contact row. It copies the avatar, disable status, role names and
     * headwear from the reply, and takes the nickname from the field rather than from the reply.
     */
    public final void updateContactEntity(HttpData<UserInfoApi.UserInfo> data) {
        ContactEntity entity = DbManager.getInstance().getContactManager().getContact(userId);
        if (entity != null) {
            entity.setAvatar(data.getData().getAvatar());
            entity.setNickname(nickname);
            entity.setDisableStatus(data.getData().getDisableStatus());
            entity.setRoleName(data.getData().getRoleName());
            entity.setRoleNameEn(data.getData().getRoleNameEn());
            entity.setHeadWearUrl(data.getData().getHeadWearUrl());
            DbManager.getInstance().getContactManager().updateContact(entity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onEvent, so the helper stops calling a lambda that touches
        // this activity's views after it is destroyed.
        OnlineStatusHelper.getInstance().removeCallback(onlineStatusListener);
    }

    @Override
    public void onEvent() {
        // Wires every click handler, and registers the online listener that onDestroy removes
        // again.
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.contactDetailRemarksLl, this::onRemarkClick);
        click(mBinding.contactDetailInfoPassTv, this::onPassClick);
        click(mBinding.contactDetailSendMessageLl, this::onSendMessageClick);
        click(mBinding.contactDetailVoiceCallLl, this::onVoiceCallClick);
        click(mBinding.contactDetailVideoCallLl, this::onVideoCallClick);
        OnlineStatusHelper.getInstance().addCallback(onlineStatusListener);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning to this screen runs the group-and-detail fetch chain again, so changes made on
        // other screens are shown.
        loadGroupInfo();
    }

}
