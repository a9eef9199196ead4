/*
 * Serializable holder for one group's data, with nested holders for a group notice and for a
 * member mute entry with its time span. It has no logic: each accessor reads or writes one field,
 * and until a setter runs, values keep the Java defaults of 0, false and null. Several boolean
 * fields have more than one getter and setter, all sharing the same field, so callers using either
 * naming style see one value.
 */
package com.owen.im.internal.connect.db.model;

import java.io.Serializable;
import java.util.List;

/**
 * 群信息, 对应 groupInfo 表
 */
public class GroupEntity implements Serializable {

    private String groupId;
    private String groupName;
    private String groupAvatar;
    private int groupStatus;
    private int memberCount;
    private int maxMemberCount;
    private String nicknameInGroup;
    /**
     * The name is used as it stands; isMsgNoPromt and getMsgNoPromt both return this field, and
     * setMsgNoPromt is its only setter.
     */
    private boolean msgNoPromt;
    /**
     * Like msgNoPromt, this field has an is-getter and a get-getter that return the same value.
     */
    private boolean msgTop;
    private int userGroupRole;
    private String userUid;
    private String avatar;
    private long createTime;
    private long localSendTime;
    /**
     * Each field from isGroupChat to isActiveEnabled has an isX getter, a getIsX getter and two
     * setters, setX and setIsX, all working on this same field.
     */
    private boolean isGroupChat;
    private boolean isNeedVerify;
    private boolean isPrivateChat;
    private boolean isNetCall;
    private boolean isMessageInform;
    private boolean isShowHistory;
    private boolean isGroupInformStatus;
    private boolean isShowQrCode;
    /**
     * Besides the shared accessor pair, this field also has a third getter, getCloseSearchUser.
     */
    private boolean isCloseSearchUser;
    private boolean isActiveEnabled;
    /**
     * Plain long with no range check or conversion in this class.
     */
    private long canMsgTime;
    /**
     * Null until set; the setter keeps the given object.
     */
    private GroupNoticeDTO groupNotice;
    /**
     * Null until set; the setter stores the given list itself, so later changes the caller makes
     * to that list show up here.
     */
    private List<GroupMember> groupMemberList;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    /**
     * Returns the same field as isMsgNoPromt.
     */
    public boolean getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public boolean isMsgTop() {
        return msgTop;
    }

    /**
     * Returns the same field as isMsgTop.
     */
    public boolean getMsgTop() {
        return msgTop;
    }

    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }

    public int getUserGroupRole() {
        return userGroupRole;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    /**
     * Same value as isGroupChat.
     */
    public boolean getIsGroupChat() {
        return isGroupChat;
    }

    public void setGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    /**
     * Writes the same field as setGroupChat, so the last call of either wins.
     */
    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public boolean isNeedVerify() {
        return isNeedVerify;
    }

    /**
     * Same value as isNeedVerify.
     */
    public boolean getIsNeedVerify() {
        return isNeedVerify;
    }

    public void setNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    /**
     * Writes the same field as setNeedVerify.
     */
    public void setIsNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public boolean getIsPrivateChat() {
        return isPrivateChat;
    }

    public void setPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    public boolean getIsNetCall() {
        return isNetCall;
    }

    public void setNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public void setIsNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    public boolean getIsMessageInform() {
        return isMessageInform;
    }

    public void setMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    public void setIsMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    public boolean isShowHistory() {
        return isShowHistory;
    }

    public boolean getIsShowHistory() {
        return isShowHistory;
    }

    public void setShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }

    public void setIsShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }

    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public boolean getIsGroupInformStatus() {
        return isGroupInformStatus;
    }

    public void setGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public boolean getIsShowQrCode() {
        return isShowQrCode;
    }

    public void setShowQrCode(boolean isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    public void setIsShowQrCode(boolean isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    public boolean isCloseSearchUser() {
        return isCloseSearchUser;
    }

    public boolean getIsCloseSearchUser() {
        return isCloseSearchUser;
    }

    /**
     * Third getter for the same field as isCloseSearchUser and getIsCloseSearchUser.
     */
    public boolean getCloseSearchUser() {
        return isCloseSearchUser;
    }

    public void setCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }

    public boolean getIsActiveEnabled() {
        return isActiveEnabled;
    }

    public void setActiveEnabled(boolean isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
    }

    public void setIsActiveEnabled(boolean isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    /**
     * Returns the stored list itself, not a copy; it may be null.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    /**
     * 群公告
     */
    public static class GroupNoticeDTO implements Serializable {
        /**
         * Plain fields with no validation; each accessor below reads or writes exactly one of
         * them.
         */
        private String content;
        private String translateContent;
        private String groupId;
        private String noticeCreateNickName;
        private String noticeId;
        private long createTime;
        private int status;
        private int topStatus;
        /**
         * Kept as an int with no check, so any value can be stored.
         */
        private int readStatus;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickName;
        }

        public void setNoticeCreateNickName(String noticeCreateNickName) {
            this.noticeCreateNickName = noticeCreateNickName;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getTopStatus() {
            return topStatus;
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        /**
         * 当前用户是否已读该公告, 1 已读
         */
        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }
    }

    /**
     * 单独禁言的群成员及其禁言时段
     */
    public static class GroupMemberForbidDTO implements Serializable {
        /**
         * Plain fields with no validation; each accessor below reads or writes exactly one of
         * them.
         */
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        private int roleId;
        /**
         * startTimeMilli and endTimeMilli are plain longs; nothing in this class checks their
         * order or ties them to forbidForever.
         */
        private long startTimeMilli;
        private long endTimeMilli;
        private boolean forbidForever;

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        /**
         * Unlike the outer class, this boolean has only an is-getter and a single setter.
         */
        public boolean isForbidForever() {
            return forbidForever;
        }

        public void setForbidForever(boolean forbidForever) {
            this.forbidForever = forbidForever;
        }
    }
}
