/*
 * Shows the management screen for one friend: moving the friend to a subset, editing the remark,
 * recommending the friend to other contacts, filing a complaint, toggling the blacklist and
 * deleting the friend. start packs the friend id, contact id, remark texts and a disabled flag
 * into the Intent, and initView copies them into fields that the click handlers and popups read.
 * The blacklist switch follows server state: checkBlacklist sets its first value, and
 * updateBlacklist sets it from each operate response or rolls it back. A delete removes the local
 * contact and conversation only after the server confirms it, then opens the main screen.
 */
package com.ab.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ab.base.activity.BaseActivity;
import com.ab.base.activity.complain.ComplainActivity;
import com.ab.base.http.api.BlackCheckApi;
import com.ab.base.http.api.BlacklistOperateApi;
import com.ab.base.utils.IntentUtil;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomLeftPrimaryPopup;
import com.ab.base.view.custom.CustomRightPrimaryPopup;
import com.ab.imsdk.contact.R;
import com.ab.imsdk.contact.api.DeleteFriendApi;
import com.ab.imsdk.contact.databinding.ActivityFriendManageBinding;
import com.ab.imsdk.contact.pop.RemarkPop;
import com.ab.jimsdk.db.DbManager;
import com.ab.jimsdk.db.entity.ContactEntity;
import com.ab.jimsdk.db.entity.SubsetEntity;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.owen.im.OIM;

public class FriendManageActivity extends BaseActivity<ActivityFriendManageBinding> {

    /**
     * Extra keys shared by start and initView; renaming one side alone makes initView read null
     * for that field.
     */
    private static final String USER_ID = "friendUserId";
    private static final String USER_NICK_NAME = "friendUserNickName";
    private static final String CONTACT_USER_ID = "userId";

    /**
     * Set from the userId extra and sent as the user uid only by updateBlacklist; checkBlacklist
     * and deleteFriend send the logged-in user's id instead.
     */
    public String userId;
    public String friendUserId;
    public String friendUserNickName;

    public String remark;
    public String des;
    /**
     * When true, initView hides the blacklist row and creates neither the blacklist query nor
     * blacklistPopup.
     */
    public boolean isDisabled;
    public CustomRightPrimaryPopup deletePopup;
    public CustomLeftPrimaryPopup blacklistPopup;
    /**
     * Unboxed in initView, and never null once initView has run because getBooleanExtra returns a
     * primitive. start always passes true; any other launch reads the default false and keeps the
     * remark and recommend entries hidden.
     */
    public Boolean isFriend;

    /**
     * Reloaded on every onResume; null when the database has no subset row for this friend.
     */
    public SubsetEntity subset;

    public static void start(Context context, String userId, String remark, String des, String friendId, String friendNickName, boolean isDisabled) {
        Intent intent = new Intent(context, FriendManageActivity.class);
        intent.putExtra(USER_ID, friendId);
        intent.putExtra(USER_NICK_NAME, friendNickName);
        intent.putExtra(CONTACT_USER_ID, userId);
        intent.putExtra("remark", remark);
        intent.putExtra("des", des);
        // Hard-coded, so every launch through start shows the remark and recommend entries, unless
        // the friend is disabled.
        intent.putExtra("isFriend", true);
        intent.putExtra("isDisabled", isDisabled);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_friend_manage));
        friendUserId = getIntent().getStringExtra(USER_ID);
        friendUserNickName = getIntent().getStringExtra(USER_NICK_NAME);
        userId = getIntent().getStringExtra(CONTACT_USER_ID);
        remark = getIntent().getStringExtra("remark");
        des = getIntent().getStringExtra("des");
        isFriend = getIntent().getBooleanExtra("isFriend", false);
        isDisabled = getIntent().getBooleanExtra("isDisabled", false);

        // Built once; its confirm button goes through onDeleteConfirm to deleteFriend, so deletion
        // only starts after the user confirms.
        deletePopup = new CustomRightPrimaryPopup(this,
                getResources().getString(R.string.contact_delete_friend_delete),
                getResources().getString(R.string.contact_delete_friend),
                getResources().getString(R.string.contact_delete_friend_tip));
        deletePopup.setOnConfirmClickListener(this::onDeleteConfirm);

        if (isDisabled) {
            mBinding.blacklistLl.setVisibility(View.GONE);
        } else {
            // The query is asynchronous, so the switch shows its layout default until the response
            // arrives, and stays there if the request fails.
            checkBlacklist();
            if (isFriend) {
                mBinding.friendManageRemarkTv.setVisibility(View.VISIBLE);
                mBinding.friendManageRecommendTv.setVisibility(View.VISIBLE);
            }
            blacklistPopup = new CustomLeftPrimaryPopup(this,
                    getResources().getString(R.string.contact_join_blacklist),
                    getResources().getString(R.string.contact_join_blacklist_tips));
        }
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.btSubset, this::openSubset);
        click(mBinding.friendManageDeleteTv, this::showDeletePopup);
        click(mBinding.friendManageRemarkTv, this::showRemarkPop);
        click(mBinding.friendManageRecommendTv, this::openContactsSelect);
        click(mBinding.friendManageComplaintTv, this::openComplaint);
        initBlacklistSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs in onResume rather than initView, so a subset change made in SubsetManagerActivity
        // is shown on return.
        subset = DbManager.getInstance().getSubsetManager().getSubset(friendUserId);
        if (subset != null){
            // A default subset with an empty name shows the localized default label; any other
            // subset, including a named default, shows its own ugName.
            mBinding.tvSubset.setText(subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName()) ? StringUtils.getString(R.string.contact_subset_default_name) : subset.getUgName());
        }
    }

    private void onDeleteConfirm() {
        deleteFriend();
    }

    private void openContactsSelect(View view) {
        Intent intent = IntentUtil.createActionIntent("com.ab.im.chat.ContactsSelectActivity");
        // The action value and the recommend extras are passed as-is to the screen registered for
        // that action string.
        intent.putExtra("action", 276);
        intent.putExtra("recommendId", friendUserId);
        intent.putExtra("recommendName", friendUserNickName);
        startActivity(intent);
    }

    private void openComplaint(View view) {
        ComplainActivity.start(this, friendUserId, "0");
    }

    private void openSubset(View view){
        // Passes the current subset uuid, or null when onResume found no subset row.
        SubsetManagerActivity.startMoveMode(this, friendUserId, (subset != null) ? subset.getUgUuid() : null);
    }

    private void showDeletePopup(View view) {
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asCustom(deletePopup)
                .show();
    }

    private void showRemarkPop(View view) {
        // On dismiss, remark and des are reloaded from the contact row, so the next open shows the
        // saved text; without a row the old values are kept.
        RemarkPop pop = new RemarkPop(this, remark, des, friendUserId);
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        ContactEntity contact = DbManager.getInstance().getContactManager().getContact(friendUserId);
                        if (contact != null) {
                            remark = contact.getRemarks();
                            des = contact.getDescRemark();
                        }
                    }
                }).moveUpToKeyboard(false).isDestroyOnDismiss(true)
                .asCustom(pop)
                .show();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The switch does not toggle itself under a click listener, so isChecked() here reports the
     * state before the tap; updateBlacklist sets it from the server's answer. Unchecked means the
     * user is blocking, which requires the popup first. Checked means the user is unblocking,
     * which is sent without confirmation.
     */
    public final void initBlacklistSwitch() {
        mBinding.friendManageBlacklistSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mBinding.friendManageBlacklistSwitch.isChecked()) {
                    blacklistPopup.setOnConfirmClickListener(() -> confirmBlacklist());
                    new XPopup.Builder(FriendManageActivity.this)
                            .hasNavigationBar(false)
                            .asCustom(blacklistPopup)
                            .show();
                } else {
                    updateBlacklist(false);
                }
            }

            private void confirmBlacklist() {
                updateBlacklist(true);
            }
        });
    }

    /**
     * status true adds the friend to the blacklist and false removes them. On a failed request, or
     * on a response whose data is not true, the switch is set back to !status, its state before
     * the tap. Example: the user taps a checked switch, so status is false; if the server fails,
     * setChecked(true) restores it.
     */
    public final void updateBlacklist(boolean status) {
        HttpEngine.postWithOwner(this,
                new BlacklistOperateApi()
                        .setStatus(status)
                        .setFriendUserUid(friendUserId)
                        .setUserUid(userId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.friendManageBlacklistSwitch.setChecked(!status);
                    }

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Only a non-null true counts as success; null or false goes to the
                        // failure branch.
                        if (result.getData() != null && result.getData()) {
                            mBinding.friendManageBlacklistSwitch.setChecked(status);
                            if (!status) {
                                // 恢复
                                ToastUtil.show(R.string.contact_remove_blacklist);
                            } else {
                                // 加入
                                ToastUtil.show(R.string.contact_join_blacklist_success);
                            }

                        } else {
                            ToastUtil.show(R.string.common_operate_fail);
                            mBinding.friendManageBlacklistSwitch.setChecked(!status);
                        }
                    }
                });
    }

    public final void checkBlacklist(){
        // Sends the logged-in user's id, not the userId extra.
        String selfUserId = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.postWithOwner(this,
                new BlackCheckApi()
                        .setFriendUserUid(friendUserId)
                        .setUserUid(selfUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null){
                            mBinding.friendManageBlacklistSwitch.setChecked(result.getData());
                        }
                    }
                });
    }

    /**
     * Deletes the friend on the server, then clears local state only if the response data is true;
     * anything else just shows a data-error toast.
     */
    public final void deleteFriend() {
        String selfUserId = SpManager.getInstance().getLoginInfo().getUserUID();
        HttpEngine.postWithOwner(this,
                new DeleteFriendApi()
                        .setFriendUserUid(friendUserId)
                        .setUserUid(selfUserId),
                new SimpleHttpCallback<HttpData<Boolean>>(new HttpListener<>()) {

                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        if (result.getData() != null && result.getData()) {
                            // 删除本地联系人
                            DbManager.getInstance().getContactManager().deleteContact(friendUserId);
                            // Removes the chat with this friend after the contact row, so the
                            // conversation list no longer shows them.
                            OIM.getInstance().getMessageManager().deleteConversation(friendUserId, false);

                            // Opens the main screen after a delete, rather than returning to the
                            // friend's detail.
                            Intent intent = IntentUtil.createActionIntent("com.ab.im.MainActivity");
                            startActivity(intent);
                        } else {
                            ToastUtil.show(R.string.common_data_error);
                        }
                    }
                });
    }
}
