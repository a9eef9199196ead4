/*
 * Gathers what a group chat screen needs on entry: it posts any locally stored group right away,
 * then fetches the group from the server, copies the response into the entity, saves the members
 * and the group, and reports one outcome. All listener calls run on the UI thread, and every
 * `post` method does nothing when the listener is null. Rejections go through `onSuccessFrom` with
 * a negative code, and `onFail` is used only when no group entity exists at all.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIM;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.http.api.GroupGetInfoApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;

/**
 * 进入群聊，需要的初始进入请求
 */
public class GroupGetInfoTask implements Runnable {
    public IMCore imCore;
    public String groupId;
    public GroupGetInfoListener listener;

    public GroupGetInfoTask(IMCore imCore, String groupId, GroupGetInfoListener groupGetInfoListener) {
        this.imCore = imCore;
        this.groupId = groupId;
        this.listener = groupGetInfoListener;
    }

    /**
     * Each `notify` method is called only from a UI-thread lambda, after the `post` method has
     * checked the listener for null.
     */
    private void notifySuccess(GroupEntity data) {
        listener.onSuccess(data);
    }

    private void notifyFail(int code, String msg) {
        listener.onFail(code, msg);
    }

    private void notifyLocalInfo(GroupEntity data) {
        listener.onLocalInfo(data);
    }

    /**
     * `retCode` values sent here: -1 for an unusable response or missing group, -2 for group
     * status 2, -3 for status 0, and -4 when the user is not in the group.
     */
    private void notifyRejected(GroupEntity data, int retCode) {
        listener.onSuccessFrom(data, retCode);
    }

    public final void postLocalInfo(GroupEntity data) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifyLocalInfo(data));
        }
    }

    public final void postFail(int code, String msg) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifyFail(code, msg));
        }
    }

    public final void postSuccess(GroupEntity data) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifySuccess(data));
        }
    }

    public final void postStatusError(GroupEntity data, int retCode) {
        if (null != listener) {
            ThreadUtils.runOnUiThread(() -> notifyRejected(data, retCode));
        }
    }

    @Override
    public void run() {
        // Without a group id the task fails with 1401 and makes no request.
        if (groupId == null || TextUtils.isEmpty(groupId)) {
            SDKLogger.e("获取群聊信息异常");
            postFail(1401, StringUtils.getString(R.string.error_group_no_group_id));
            return;
        }
        GroupEntity db = OIM.getInstance().getGroupInfoManager().getGroup(groupId);

        // The local copy is first marked private; then pinned (pinned time > 0) and do-not-disturb
        // are taken from the stored conversation before it is posted.
        if (null != db) {
            db.setIsPrivateChat(true);
            ConversationEntity dbInfo = OIM.getInstance().getConversationManager().getConversation(db.getGroupId());
            if (dbInfo != null) {
                //同步置顶消息&消息免打扰
                db.setMsgTop(dbInfo.getPinnedTime() > 0);
                db.setMsgNoPromt(dbInfo.isDnd());
            }
            postLocalInfo(db);
        }

        // Defaults used by `onFail`: 1401 with a network-error message for a null response,
        // replaced by 1402 and the exception text when the request throws.
        String retMsg = "";
        int retCode = 1401;
        try {
            GroupGetInfoApi.Response response = HttpClient.executeBlocking(
                    new GroupGetInfoApi()
                            .setUserUid(imCore.getServerHost())
                            .setGroupId(groupId),
                    new TypeToken<GroupGetInfoApi.Response>() {
                    });
            if (response != null) {
                SDKLogger.d("获取群聊信息成功");
                // An empty group id, an empty member list, or a user not in the group ends the
                // task before anything is saved. The local entity, possibly null, is passed along.
                if (TextUtils.isEmpty(response.getGroupId())) {
                    SDKLogger.e("获取群聊信息-获取群聊信息异常");
                    postStatusError(db, -1);
                    return;
                }
                if (response.getGroupMemberList() == null || response.getGroupMemberList().isEmpty()) {
                    SDKLogger.e("获取群聊信息-群组没有返回成员");
                    postStatusError(db, -1);
                    return;
                }
                if (response.getUserInGroup() != 1) {
                    postStatusError(db, -4);
                    return;
                }

                // With no local copy, a fresh entity is filled from the response.
                if (db == null) {
                    db = new GroupEntity();
                }
                db.setGroupId(response.getGroupId());
                db.setGroupName(response.getGroupName());
                db.setGroupAvatar(response.getGroupAvatar());
                db.setGroupStatus(response.getGroupStatus());
                db.setMemberCount(response.getMemberCount());
                db.setUserUid(response.getUserUid());
                db.setAvatar(response.getAvatar());
                db.setUserGroupRole(response.getUserGroupRole());
                db.setNicknameInGroup(response.getNicknameInGroup());
                db.setMsgNoPromt(response.getMsgNoPromt() == 1);
                db.setMsgTop(response.getMsgTop() == 1);
                db.setIsPrivateChat(response.getIsPrivateChat() == 1);
                db.setIsNeedVerify(response.getIsNeedVerify() == 1);
                db.setNetCall(response.getIsNetCall() == 1);
                db.setMessageInform(response.getIsMessageInform() == 1);
                db.setIsShowHistory(response.getIsShowHistory() == 1);
                db.setIsGroupInformStatus(response.getGroupInformStatus() == 1);
                db.setIsShowQrCode(response.getIsShowQrCode() == 1);
                // Unlike the flags around it, this one is set when the server value is 0.
                db.setCloseSearchUser(response.getCloseSearchUser() == 0);
                db.setActiveEnabled(response.getIsActiveEnabled() == 1);
                db.setCanMsgTime(response.getCanMsgTime());
                if (response.getGroupNotice() != null) {
                    GroupEntity.GroupNoticeDTO dto = new GroupEntity.GroupNoticeDTO();
                    dto.setContent(response.getGroupNotice().getContent());
                    dto.setTranslateContent(response.getGroupNotice().getTranslateContent());
                    dto.setGroupId(response.getGroupNotice().getGroupId());
                    dto.setNoticeCreateNickName(response.getGroupNotice().getNoticeCreateNickName());
                    dto.setNoticeId(response.getGroupNotice().getNoticeId());
                    dto.setCreateTime(response.getGroupNotice().getCreateTime());
                    dto.setStatus(response.getGroupNotice().getStatus());
                    dto.setTopStatus(response.getGroupNotice().getTopStatus());
                    db.setGroupNotice(dto);
                }
                // Each member is saved to the member table one by one and also collected into the
                // entity's list.
                if (response.getGroupMemberList() != null) {
                    ArrayList<GroupMember> members = new ArrayList<>();
                    for (GroupGetInfoApi.Response.GroupMemberListDTO groupMemberInfo : response.getGroupMemberList()) {
                        GroupMember groupMember = new GroupMember();
                        groupMember.setUserUid(groupMemberInfo.getUserUid());
                        groupMember.setUserAvatar(groupMemberInfo.getUserAvatar());
                        groupMember.setUserNickname(groupMemberInfo.getUserNickname());
                        groupMember.setNicknameInGroup(groupMemberInfo.getNicknameInGroup());
                        groupMember.setRoleName(groupMemberInfo.getRoleName());
                        groupMember.setRemarks(groupMemberInfo.getRemarks());
                        groupMember.setRoleNameEn(groupMemberInfo.getRoleNameEn());
                        groupMember.setHeadWearUrl(groupMemberInfo.getHeadWearUrl());
                        groupMember.setRoleId(groupMemberInfo.getRoleId());
                        groupMember.setRole(groupMemberInfo.getRole());
                        members.add(groupMember);
                        imCore.getDbManager().getSqlGroupMember().saveMember(response.getGroupId(), groupMember, true);
                    }
                    db.setGroupMemberList(members);
                }
                // Saving runs asynchronously; the same entity then goes through the status checks
                // below.
                imCore.getDbManager().getSqlGroup().saveGroupAsync(db);
            } else {
                retMsg = StringUtils.getString(R.string.error_network);
            }
        } catch (Exception e) {
            retCode = 1402;
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException ef = (FailHttpCodeException) e;
                int code = ef.getCode();
                String msg = ef.getMsg();
                // Server code 41002 is reported as -1 and returns at once, skipping the status
                // checks.
                if (code == 41002) {
                    SDKLogger.e("群组不存在");
                    postStatusError(db, -1);
                    return;
                }
            }
            e.printStackTrace();
            retMsg = e.getLocalizedMessage();
        }
        // The status checks apply to whatever entity is held, including an unchanged local copy
        // when the request failed or returned null, so a failed refresh can still end in
        // `onSuccess`. Only with no entity at all does `onFail` get `retCode` and `retMsg`.
        // Example: a null response with no local group gives `onFail(1401, network error)`.
        if (null != db) {
            if (db.getGroupStatus() == 2) {
                postStatusError(db, -2);
                return;
            }
            if (db.getGroupStatus() == 0) {
                postStatusError(db, -3);
                return;
            }
            postSuccess(db);
        } else {
            postFail(retCode, retMsg);
        }
    }
}
