package com.owen.im.internal;

import com.owen.im.callback.interfaces.GroupGetInfoListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.SqlGroup;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.http.task.GroupGetInfoTask;
import com.owen.im.manager.ThreadManager;

/**
 * 群信息管理: 本地 groupInfo 表的读写与服务端群信息获取
 */
public class GroupInfoManager {

    public IMCore imCore;

    public GroupInfoManager(IMCore imCore) {
        this.imCore = imCore;
    }

    private SqlGroup sqlGroup() {
        return imCore.getDbManager().getSqlGroup();
    }

    /**
     * 本地保存的群信息, 数据库未打开或没有记录时为 null
     */
    public GroupEntity getGroup(String groupId) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.queryGroup(groupId);
    }

    public GroupEntity groupInfo(String groupId) {
        return getGroup(groupId);
    }

    /**
     * 先回调本地信息, 再从服务端获取并保存
     */
    public void getGroupInfo(String groupId, GroupGetInfoListener listener) {
        ThreadManager.getThreadPool().execute(new GroupGetInfoTask(imCore, groupId, listener));
    }

    public void saveGroup(GroupEntity groupEntity) {
        SqlGroup sqlGroup = sqlGroup();
        if (sqlGroup != null && groupEntity != null) {
            sqlGroup.saveGroupAsync(groupEntity);
        }
    }

    public GroupEntity updateGroupName(String groupId, String groupName) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateGroupName(groupId, groupName);
    }

    public GroupEntity updateGroupNickName(String groupId, String nickname) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateNicknameInGroup(groupId, nickname);
    }

    public GroupEntity updateGroupAvatar(String groupId, String avatar) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateGroupAvatar(groupId, avatar);
    }

    public GroupEntity updateGroupRole(String groupId, int role) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateGroupRole(groupId, role);
    }

    public GroupEntity updateGroupStatus(String groupId, int status) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateGroupStatus(groupId, status);
    }

    /**
     * 全员禁言, 保存在 isGroupChat 列
     */
    public GroupEntity updateAllForbid(String groupId, boolean allForbid) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateIsGroupChat(groupId, allForbid);
    }

    /**
     * 限制普通成员发起音视频通话
     */
    public GroupEntity updateCloseCall(String groupId, boolean closeCall) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateNetCall(groupId, closeCall);
    }

    public GroupEntity updateServerMsgNotify(String groupId, boolean notify) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateMessageInform(groupId, notify);
    }

    public GroupEntity updatePrivateChat(String groupId, boolean privateChat) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateIsPrivateChat(groupId, privateChat);
    }

    public GroupEntity updateShowHistory(String groupId, boolean showHistory) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateIsShowHistory(groupId, showHistory);
    }

    public GroupEntity updateShowQrCode(String groupId, boolean showQrCode) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateIsShowQrCode(groupId, showQrCode);
    }

    public GroupEntity updateActiveEnabled(String groupId, boolean activeEnabled) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateActiveEnabled(groupId, activeEnabled);
    }

    public GroupEntity updateSendTime(String groupId, long sendTime) {
        SqlGroup sqlGroup = sqlGroup();
        return sqlGroup == null ? null : sqlGroup.updateLocalSendTime(groupId, sendTime);
    }
}
