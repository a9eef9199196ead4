/*
 * Row model for one address-book contact, stored in the "contact" table and identified by
 * friendUserUID alone. Besides plain accessors, it derives display names and search keys.
 * generatePy turns the name shown to the user into full pinyin, a sort letter and initials. The
 * display helpers choose between the disabled label, remarks, nickname and userName. Changing
 * remarks, nickname or disableStatus doesn't update the pinyin fields by itself.
 */
package com.ab.jimsdk.db.entity;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ab.imsdk.R;
import com.ab.jimsdk.utils.PinYinStringHelper;
import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

/**
 * 通讯录联系人表
 */
@Keep
public class ContactEntity {
    private static final String TAG = "ContactEntity";

    /**
     * Matches the table name DbManager passes to createTable for contacts.
     */
    public static final String WCDB_TABLE_NAME = "contact";
    /**
     * Together with userType 1, this uid marks the file-helper account that isUserFileHelper
     * checks.
     */
    public static final String USER_FILE_HELPER = "100002";

    String friendUserUID;// 好友userUID
    String userName;// userName
    String nickname;// 昵称
    String avatar;// 头像
    String remarks;// 备注

    String descRemark;// 描述
    /**
     * 1 means online per isOnline; the default 0 reads as offline.
     */
    int onlineStatus = 0;

    int status;// 好友状态
    int userType;// 用户类型 1 系统账号

    String ugUuid;// 分组标识


    String latestIp;// 最近登录ip
    String latestArea;// 最近登录地区

    int userSessionStatus;
    int msgNoPromt;// 免打扰
    int msgTop;// 置顶

    long canMsgTime;// 禁言时间
    String pinyin;// 全拼

    String word;// 字母
    String jianpin;// 简拼
    String nicknamePinyin;// 昵称拼音

    String remarksPinyin;// 备注拼音
    int disableStatus;// 好友 账号状态 4封禁
    long updateTime;// 好友最后更新时间

    String headWearUrl;//头像框的地址
    int roleId;
    String roleName;
    String roleNameEn;

    /**
     * Identity is friendUserUID only, so two copies of a contact with different nicknames or
     * statuses are equal and collapse to one in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContactEntity entity = (ContactEntity) o;
        return Objects.equals(friendUserUID, entity.friendUserUID);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; a null uid hashes to 0.
        return Objects.hashCode(friendUserUID);
    }

    /**
     * Picks the name the user sees: the disabled label when disableStatus is 4, else remarks if
     * non-empty, else nickname. For example, remarks "" and nickname "Alice" make "Alice" the
     * source for all three keys.
     */
    public void generatePy() {

        try {
            String keyName;
            if (isStatusDisabled()) {
                keyName = StringUtils.getString(R.string.member_status_disabled);
            } else {
                keyName = TextUtils.isEmpty(this.remarks) ? this.nickname : this.remarks;
            }

            //全拼
            this.pinyin = PinYinStringHelper.getFullPinyin(keyName);
            //排序
            this.word = PinYinStringHelper.getSortLetter(keyName);
            //简拼
            this.jianpin = PinYinStringHelper.getPinyinInitials(keyName);

        } catch (Exception e) {

            // If a helper throws, only keys that are still empty get fallbacks. A key assigned
            // before the throw, or left non-empty from an earlier call, keeps its value. So a
            // failure in getSortLetter keeps the new pinyin but sets word to "#" if word was
            // empty.
            if (TextUtils.isEmpty(pinyin)) {
                pinyin = "9";
            }
            if (TextUtils.isEmpty(word)) {
                word = "#";
            }
            if (TextUtils.isEmpty(jianpin)) {
                jianpin = "9";
            }
        }
    }

    /**
     * Needs both userType 1 and the fixed uid; expects friendUserUID to be set, since equals is
     * called on it.
     */
    public boolean isUserFileHelper() {
        return userType == 1 && friendUserUID.equals(USER_FILE_HELPER);
    }

    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public boolean isUserTypeSystem() {
        return userType == 1;
    }

    /**
     * Fallback order: disabled label, then non-empty remarks, then non-empty nickname, then
     * userName. Example: remarks null, nickname "" and userName "bob" give "bob".
     */
    public String getNickNameOrUserName() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(this.remarks) ? (TextUtils.isEmpty(this.nickname) ? userName : nickname) : remarks;
    }

    /**
     * Like getNickNameOrUserName but without the userName fallback, so it can return an empty or
     * null nickname.
     */
    public String getNickNameOrRemark() {
        return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) : TextUtils.isEmpty(this.remarks) ? nickname : remarks;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public String getDescRemark() {
        return descRemark;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    /**
     * A value of 4 switches generatePy and the display helpers to the disabled label; call
     * generatePy again so the sort keys follow.
     */
    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public String getJianpin() {
        return jianpin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public String getLatestArea() {
        return latestArea;
    }

    public void setLatestArea(String latestArea) {
        this.latestArea = latestArea;
    }

    public String getLatestIp() {
        return latestIp;
    }

    public void setLatestIp(String latestIp) {
        this.latestIp = latestIp;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * A new nickname leaves pinyin, word and jianpin stale until generatePy runs again.
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * generatePy doesn't set this or remarksPinyin; they change only through their setters.
     */
    public String getNicknamePinyin() {
        return nicknamePinyin;
    }

    public void setNicknamePinyin(String nicknamePinyin) {
        this.nicknamePinyin = nicknamePinyin;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public boolean isOnline() {
        return onlineStatus == 1;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Non-empty remarks take precedence over nickname in generatePy and both display helpers.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarksPinyin() {
        return remarksPinyin;
    }

    public void setRemarksPinyin(String remarksPinyin) {
        this.remarksPinyin = remarksPinyin;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUserSessionStatus() {
        return userSessionStatus;
    }

    public void setUserSessionStatus(int userSessionStatus) {
        this.userSessionStatus = userSessionStatus;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * userType 1 makes isUserTypeSystem true and is half of the isUserFileHelper check.
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Sort letter from generatePy, or "#" when that call failed while word was still empty.
     */
    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
