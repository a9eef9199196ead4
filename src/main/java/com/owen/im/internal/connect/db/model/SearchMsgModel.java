/*
 * Pairs one found MsgBean with the conversation data a result row needs. That data is whether the
 * chat is a group, the group's id, name and avatar, a send time, and the sender's role names,
 * headwear URL and a disabled flag. Unlike MsgBean, it implements neither Parcelable nor
 * Serializable.
 */
package com.owen.im.internal.connect.db.model;

/**
 * 本地聊天记录搜索结果
 */
public class SearchMsgModel {

    /**
     * isGroup and getIsGroup, like setGroup and setIsGroup, are paired spellings over this one
     * field.
     */
    private boolean isGroup;
    private String groupId;
    /**
     * Held apart from msgBean's localSendTime; nothing in this class keeps the two in step.
     */
    private long sendTime;
    /**
     * Null until set, and getMsgBean returns it as is.
     */
    private MsgBean msgBean;
    private String groupName;
    private String groupAvatar;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private boolean contactDisabled;

    public boolean isGroup() {
        return isGroup;
    }

    public boolean getIsGroup() {
        return isGroup;
    }

    public void setGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public void setIsGroup(boolean isGroup) {
        this.isGroup = isGroup;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public MsgBean getMsgBean() {
        return msgBean;
    }

    public void setMsgBean(MsgBean msgBean) {
        this.msgBean = msgBean;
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

    public boolean isContactDisabled() {
        return contactDisabled;
    }

    public void setContactDisabled(boolean contactDisabled) {
        this.contactDisabled = contactDisabled;
    }

}
