/*
 * Models a leaf node in the contact tree that holds a person's or a conversation's display data:
 * ids, names, avatars, role, dialog and notification settings, online and disabled status, and UI
 * flags for selection and enablement. Identity comes from getPeerUid, which tries the peer UID,
 * then the friend UID, then the group id. equals and hashCode both rely on it, so nodes that
 * resolve to the same id act as one entry in hashed collections. Display getters also fall back
 * between fields, for both the avatar and the name shown.
 */
package com.ab.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.ab.imsdk.contact.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;
import java.util.Objects;

@Keep
public class SecondNode extends BaseNode {
    private static final String TAG = "ContactEntity";
    public static final String USER_FILE_HELPER = "100002";
    private String title;

    private Long id;
    /**
     * 个人UID
     */
    private String friendUserUID;
    private String pinyin;
    /**
     * 当前用户USER_UID
     */
    private String myId;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 角色名称
     */
    private String roleName;
    /**
     * 角色英文名称
     */
    private String roleNameEn;
    /**
     * 简拼
     */
    private String jianpin;

    /**
     * 会话时间
     */
    private long dialogTime;
    /**
     * 消息免打扰
     */
    private int msgNoPromt;
    /**
     * 消息置顶
     */
    private int msgTop;
    private boolean dnd;
    private int unReadCount;
    private String groupId;
    private String peerUid;
    private int dialogType;
    private String userName;
    private String groupAvatar;
    private String groupName;
    private String lastMsgId;
    private long pinnedTime;
    private int userType;
    private String headWearUrl;//装扮链接
    private String ugUuid;

    /**
     * Only the exact value 4 makes isStatusDisabled true, and that swaps the shown name for a
     * localized disabled label.
     */
    private int disableStatus;// 4 禁用
    private String descRemark;
    private String word;

    /**
     * 在线状态
     */
    private int onlineStatus = 0;

    /**
     * Starts at -1 so a node whose type was never set can be told apart from one set to 0.
     */
    private int type = -1;

    private boolean isSelected = false;

    /**
     * Starts true, so a node can be clicked unless setEnabled(false) is called.
     */
    private boolean enabled = true;// 是否可点击

    /**
     * The title is the only value set at construction; every other field, including the ids that
     * decide equality, comes from setters.
     */
    public SecondNode(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SecondNode that = (SecondNode) o;
        // Equality ignores the title, the flags and all display fields. Two nodes with no peer
        // UID, friend UID or group id both resolve to "" and therefore count as equal.
        return Objects.equals(getPeerUid(), that.getPeerUid());
    }

    public String getAvatar() {
        // An empty or null avatar falls back to the group avatar. For example, avatar "" and
        // groupAvatar "g.png" give "g.png".
        return TextUtils.isEmpty(avatar) ? groupAvatar : avatar;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returns null because a second-level node has no children of its own.
        return null;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public Long getId() {
        return id;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public String getMyId() {
        return myId;
    }

    public String getNickNameOrRemark() {
        // Checked in this order: a disabled status of 4 returns the localized disabled string;
        // otherwise a non-empty remark wins, then a non-empty nickname, then the user name, which
        // may be null. For example, remarks "" and nickname "Li" give "Li".
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                TextUtils.isEmpty(remarks) ? TextUtils.isEmpty(nickname) ? userName : nickname : remarks;
    }

    public String getNickname() {
        return nickname;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getPeerUid() {
        // Never returns null; when all three ids are null or empty it returns "". For example,
        // peerUid null, friendUserUID "u1" and groupId "g1" give "u1".
        return !TextUtils.isEmpty(peerUid) ? peerUid :
                !TextUtils.isEmpty(friendUserUID) ? friendUserUID : TextUtils.isEmpty(groupId) ? "" : groupId;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public String getWord() {
        return word;
    }

    @Override
    public int hashCode() {
        // Uses the same resolved id as equals, so equal nodes always hash alike. Because
        // getPeerUid returns "" rather than null, empty nodes hash as "".
        return getPeerUid() != null ? getPeerUid().hashCode() : 0;
    }

    public boolean isDnd() {
        return dnd;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isStatusDisabled() {
        // Compares against 4 alone; any other status, including 0, counts as not disabled.
        return this.disableStatus == 4;
    }

    /**
     * Setting an empty string here makes getAvatar return the group avatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Setting 4 here changes the result of getNickNameOrRemark as well as isStatusDisabled.
     */
    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The friend UID is the second source for getPeerUid, so changing it can change equality and
     * hash.
     */
    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * The group id is the last source for getPeerUid and counts only when the peer UID and friend
     * UID are both empty.
     */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /**
     * The peer UID is the first source for getPeerUid. Changing it while the node sits in a
     * HashSet or is a HashMap key leaves it stored under its old hash.
     */
    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    /**
     * Selection is not part of equality, so toggling it keeps the node's place in hashed
     * collections.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
