/*
 * Holds one group of invite candidates: a type code, a title, its InviteChildBean entries, and two
 * view flags. InviteChildBean is a flat record with a getter and setter per field. Most accessors
 * are plain, but getNickNameOrRemark and getPeerUid choose among several fields, and
 * isStatusDisabled reads disableStatus. @Keep keeps both classes and their members through code
 * shrinking, so names read by reflection stay as written.
 */
package com.ab.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ab.imsdk.contact.R;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

@Keep
public class ContactInviteBean {

    /**
     * Values for type. setType accepts any int, and nothing here checks it against these three.
     */
    public static final int INVITE_LIST_NEARLY = 0;
    public static final int INVITE_LIST_SUBSET = 1;
    public static final int INVITE_LIST_GROUP = 2;

    /**
     * Defaults to 0, which equals INVITE_LIST_NEARLY, so a bean never given a type reads as that
     * kind.
     */
    private int type;
    private String title;
    /**
     * Null until setList is called. It is stored and returned by reference, so edits made through
     * getList change this bean's entries.
     */
    private List<InviteChildBean> list;
    /**
     * Both flags start false and change only through their setters.
     */
    private boolean showChiled = false;
    private boolean isSelected = false;

    public List<InviteChildBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * One candidate row, holding contact, group and conversation fields side by side; which of
     * them are filled depends on the caller.
     */
    @Keep
    public static class InviteChildBean {
        private String avatar;
        private String descRemark;
        private long dialogTime;
        private int dialogType;
        private int disableStatus;
        private boolean dnd;
        private String friendUserUID;
        private String groupAvatar;
        private String groupId;
        private String groupName;
        private String headWearUrl;
        /**
         * A boxed Long, so it can be null, while the primitive counters default to 0.
         */
        private Long id;
        private String jianpin;
        private String lastMsgId;
        private int msgNoPromt;
        private int msgTop;
        private String myId;
        private String nickname;
        private String peerUid;
        private long pinnedTime;
        private String pinyin;
        private String remarks;
        private String roleName;
        private String roleNameEn;
        /**
         * Kept apart from the outer bean's flag, so selecting the group does not mark its entries.
         */
        private boolean isSelected = false;

        private String ugUuid;
		/**
		 * Starts at -1, so an entry whose type was never set can be told apart from one set to 0.
		 */
		private int type = -1;
        private int unReadCount;
        private String userName;
        private int userType;
        private String word;
        private int onlineStatus = 0;
        /**
         * Public id constant for callers to compare against. Nothing in this class reads it.
         */
        public static final String USER_FILE_HELPER = "100002";
		private static final String TAG = "ContactEntity";

        public String getAvatar() {
            return avatar;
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

        /**
         * May return null. Unboxing the result to a long without a check would throw.
         */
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

        /**
         * Checks in this order: when disableStatus is 4, it returns the fixed disabled-member
         * string; otherwise remarks if non-empty, then nickname if non-empty, then userName.
         * TextUtils.isEmpty treats null and "" alike, so an empty remark falls through. For
         * example, remarks "", nickname null and userName "u1" give "u1". userName is returned as
         * it is, so the result can be null when all three are empty.
         */
        public String getNickNameOrRemark() {
            return isStatusDisabled() ? StringUtils.getString(R.string.member_status_disabled) :
                    TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks;
        }

        public String getNickname() {
            return nickname;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public String getPeerUid() {
            // Returns peerUid if non-empty, otherwise friendUserUID if non-empty, otherwise
            // groupId, even when groupId is null or empty. For example, peerUid null,
            // friendUserUID "" and groupId "g1" give "g1". Because of this fallback,
            // setPeerUid("") has no visible effect through this getter.
            return TextUtils.isEmpty(peerUid) ? (!TextUtils.isEmpty(friendUserUID) ? friendUserUID : groupId) : peerUid;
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

        public boolean isDnd() {
            return dnd;
        }

        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Only the value 4 counts as disabled. Any other value, including the default 0, is read
         * as not disabled, which also decides the name chosen by getNickNameOrRemark.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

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

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        /**
         * Accepts null, which getId then returns.
         */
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
}
