/*
 * Shows a group's profile from data resolved out of a QR code and lets the current user join it.
 * initView reads the GroupData extra, fills in name, avatar, member count and a non-scrolling row
 * of member avatars, and hides the management sections while showing the join button. Tapping join
 * goes through requestJoin: groups that need verification first collect a reason in an input
 * popup, then joinGroup posts the request with the sharer as inviter. On success the screen closes
 * and either a waiting tip appears or the group chat opens.
 */
package com.ab.im.chat.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ab.base.activity.BaseActivity;
import com.ab.base.http.HttpExceptionHandler;
import com.ab.base.http.api.JoinGroupApi;
import com.ab.base.http.api.QrCodeResolverApi;
import com.ab.base.http.api.UserInfoApi;
import com.ab.base.utils.SpManager;
import com.ab.base.utils.ToastUtil;
import com.ab.base.view.custom.CustomInputPopup;
import com.ab.im.chat.R;
import com.ab.im.chat.adapter.GroupSettingMemberAdapter;
import com.ab.im.chat.databinding.ActivityGroupChatSettingBinding;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.HttpListener;
import com.ab.jimsdk.http.SimpleHttpCallback;
import com.ab.jimsdk.http.core.HttpData;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.owen.im.internal.connect.db.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Its state comes once from the intent in initView and is reused by the join calls.
 */
public class GroupProfileActivity extends BaseActivity<ActivityGroupChatSettingBinding> {
    /**
     * Set in initView from the "groupInfo" extra; later methods read the group id, verification
     * flag and sharer from it.
     */
    public QrCodeResolverApi.GroupData groupData;
    public String groupName, groupAvatar;
    public GroupSettingMemberAdapter memberAdapter;
    /**
     * The uid of the user who shared the QR code, sent as the inviter on join.
     */
    public String shareUserUid;


    @Override
    public void initView() {
        setTitle(getString(R.string.group_chat_manage_setting_title));
        groupData = (QrCodeResolverApi.GroupData) getIntent().getSerializableExtra("groupInfo");
        groupName = groupData.getGroupInfo().getgName();
        groupAvatar = groupData.getGroupInfo().getAvatar();

        mBinding.groupInfoLayout.groupSettingNameTv.setText(groupName);
        ImageLoader.getInstance().loadUrl(groupAvatar).setCircleCrop(true).setPlaceholderResId(R.drawable.default_avatar).into(mBinding.groupInfoLayout.groupSettingAvatar);
        // Horizontal scrolling is switched off, so only the member avatars that fit are visible.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.groupInfoLayout.chatGroupInfoRv.setLayoutManager(linearLayoutManager);
        mBinding.chatGroupNoticeLayout.chatGroupNoticeLayout.setVisibility(View.GONE);
        mBinding.qrNoticeLl.setVisibility(View.GONE);
        mBinding.groupChatManagerLayout.setVisibility(View.GONE);
        mBinding.groupSettingSearchHistory.setVisibility(View.GONE);
        mBinding.groupChatManagerNickLayout.setVisibility(View.GONE);
        mBinding.groupDeleteHistoryTv.setVisibility(View.GONE);
        mBinding.groupQuitTv.setVisibility(View.GONE);
        mBinding.noPromtBottomDivider.setVisibility(View.GONE);
        mBinding.searchBottomDivider.setVisibility(View.GONE);
        mBinding.groupChatManagerUpTop.setBackgroundResource(R.drawable.selector_top_round_corner_8_white);
        mBinding.groupChatManagerNoPromtLayout.setBackgroundResource(R.drawable.selector_bottom_round_corner_8_white);

        mBinding.joinGroupTv.setVisibility(View.VISIBLE);

        mBinding.groupInfoLayout.chatManageInfoQrCode.setVisibility(View.GONE);
        mBinding.groupInfoLayout.chatManageRightArrow.setVisibility(View.GONE);
        mBinding.groupInfoLayout.groupNameLayout.setBackgroundResource(R.drawable.shape_top_round_corner_8_white_normal);

        mBinding.groupRobotLayout.setVisibility(View.GONE);
        mBinding.groupChatManagerUpTop.setVisibility(View.GONE);
        mBinding.groupChatManagerNoPromtLayout.setVisibility(View.GONE);

        // The count shows when the saved setting is "true"; otherwise it shows unless the group's
        // showGroupCountOfAdm is "1". Example: setting "false" with flag "1" leaves the count text
        // unset.
        if ("true".equals(SpManager.getInstance().isShowGroupPersonNum())) {
            mBinding.groupInfoLayout.chatGroupCount.setText(getResources().getString(R.string.group_count, "" + groupData.getGroupInfo().getGroupMemberCount()));
        } else {
            if (groupData == null || !"1".equals(groupData.getShowGroupCountOfAdm())) {
                mBinding.groupInfoLayout.chatGroupCount.setText(getResources().getString(R.string.group_count, "" + groupData.getGroupInfo().getGroupMemberCount()));
            }
        }
        shareUserUid = groupData.getShareUserUid();
        // Converts the QR member beans into GroupMember objects for the member adapter, copying
        // only uid, avatar file name and nickname; a null member list leaves the row empty.
        List<GroupMember> list = new ArrayList<>();
        if (groupData.getGroupMemberList() != null) {
            List<QrCodeResolverApi.GroupData.GroupMemberListBean> groupMemberList = groupData.getGroupMemberList();
            for (QrCodeResolverApi.GroupData.GroupMemberListBean itemMember : groupMemberList) {
                GroupMember groupMember = new GroupMember();
                groupMember.setUserUid(itemMember.getUserUid());
                groupMember.setUserAvatar(itemMember.getUserAvatarFileName());
                groupMember.setUserNickname(itemMember.getNickName());
                list.add(groupMember);
            }
        }

        mBinding.groupInfoLayout.itemOperateAdd.setVisibility(View.GONE);
        mBinding.groupInfoLayout.itemOperateDel.setVisibility(View.GONE);

        memberAdapter = new GroupSettingMemberAdapter(list);
        mBinding.groupInfoLayout.chatGroupInfoRv.setAdapter(memberAdapter);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.joinGroupTv, this::onJoinClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onJoinClick(View v) {
        requestJoin();
    }

    /**
     * verifyMsg is the reason typed in the popup, or empty when no verification is needed.
     */
    public final void joinGroup(String verifyMsg) {
        UserInfoApi.UserInfo userInfo = SpManager.getInstance().getUserInfo();
        JoinGroupApi apis = new JoinGroupApi();
        apis.setGroupId(groupData.getGroupInfo().getGid());
        // Without a saved user, the uid is sent as an empty string.
        apis.setUserUid(userInfo == null ? "" : userInfo.getUserUid());
        apis.setInviteUserId(shareUserUid);
        // Mute and pin preferences are sent as 1 or 0 from the switches' checked state.
        apis.setAdviceStatus(mBinding.groupChatManagerNoPromt.isChecked() ? 1 : 0);
        apis.setTopStatus(mBinding.groupSettingUpSwitch.isChecked() ? 1 : 0);
        apis.setApplyDesc(verifyMsg);
        HttpEngine.postWithOwner(this, apis, new SimpleHttpCallback<HttpData<String>>(new HttpListener<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // The page closes in both success cases; when verification is required the user
                // only gets the waiting tip instead of entering the chat.
                GroupProfileActivity.this.finish();
                if (groupData.getGroupInfo().getIsNeedVerify() == 1) {
                    ToastUtil.showRes(R.string.group_join_waiting_agree_tip);
                    return;
                }
                GroupChatActivity.start(GroupProfileActivity.this, groupData.getGroupInfo().getGid(), groupName, groupAvatar);
            }
        });
    }


    /**
     * The flow depends on getIsNeedVerify(): 1 asks for a reason first, and any other value joins
     * at once with an empty reason.
     */
    public final void requestJoin() {
        if (groupData.getGroupInfo().getIsNeedVerify() == 1) {
            showVerifyPopup();
        } else {
            joinGroup("");
        }
    }


    /**
     * The confirm listener is attached after show(), which works because it fires only when the
     * user taps send.
     */
    public final void showVerifyPopup() {
        CustomInputPopup verifyPopup = new CustomInputPopup(this, getString(R.string.invite_to_group_tip), getString(R.string.cancel), getString(R.string.send), getString(R.string.invite_to_group_reason_tip));
        new XPopup.Builder(this).asCustom(verifyPopup).show();
        verifyPopup.setOnConfirmClickListener(new CustomInputPopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String reason) {
                // The typed reason becomes the join request's apply description.
                joinGroup(reason);
            }
        });
    }


}
