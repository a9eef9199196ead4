/*
 * Holds one group member's account fields, per-group fields and display data as a plain
 * serializable bean, with three name getters stacked on each other. getRealSendName calls
 * getRealShowName, which returns the remark when present and otherwise calls getShowNickName. A
 * change to the emptiness rule in one getter therefore changes every name built above it.
 */
package com.owen.im.internal.connect.db.model;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * 群成员, 对应 group_member_<groupId> 表
 */
public class GroupMember implements Serializable {

    private String userUid;
    private String userName;
    private String userNickname;
    private String userAvatar;
    private String remarks;
    private String nicknameInGroup;
    /**
     * role and roleId are separate ints, and this class keeps no link between them or to roleName
     * and roleNameEn; every int field reads 0 until set.
     */
    private int role;
    private int status;
    private int disableStatus;
    private int activityScore;
    private int dailyScore;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private int roleId;
    private long latestUpdateTime;
    /**
     * isDel and latestUpdateTime are stored exactly as given, and no getter in this class reads
     * them.
     */
    private int isDel;

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public int getActivityScore() {
        return activityScore;
    }

    public void setActivityScore(int activityScore) {
        this.activityScore = activityScore;
    }

    public int getDailyScore() {
        return dailyScore;
    }

    public void setDailyScore(int dailyScore) {
        this.dailyScore = dailyScore;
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

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    /**
     * 群内展示名: 群昵称优先, 其次用户昵称
     */
    public String getShowNickName() {
        // TextUtils.isEmpty is true for both null and "", so an empty group nickname falls
        // through: nicknameInGroup "" with userNickname "Amy" returns "Amy".
        if (!TextUtils.isEmpty(nicknameInGroup)) {
            return nicknameInGroup;
        }
        // Returned without any check, so the result is null or empty when both nicknames are.
        return userNickname;
    }

    /**
     * 真实展示名: 备注优先, 其次群昵称、用户昵称
     */
    public String getRealShowName() {
        // The same emptiness test applies here: remarks "" with nicknameInGroup "Boss" returns
        // "Boss", while remarks "Pal" wins over both nicknames.
        if (!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        return getShowNickName();
    }

    /**
     * 作为消息发送者展示的名字, 与 getRealShowName 相同
     */
    public String getRealSendName() {
        // Only delegates, so any change to the display chain also changes the sender name.
        return getRealShowName();
    }
}
