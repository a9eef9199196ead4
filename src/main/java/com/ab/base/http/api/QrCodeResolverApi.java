/*
 * Sends scanned QR content together with the user's uid to the server and defines the shapes a
 * scan result can take. Result wraps an int code and a String data payload; FriendData, GroupData
 * and PcLoginData are separate typed shapes holding user, group, or key and device fields. Result
 * never references those three classes, so turning data into one of them happens outside this
 * class. Every nested class except PcLoginData implements Serializable.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

public class QrCodeResolverApi implements IRequestApi, IRequestType {

    private String content;
    private String userUid;

    /**
     * content and userUid are the only request fields; both stay null until set, and the setters
     * return this for chaining.
     */
    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }

    public QrCodeResolverApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Implements Serializable, so a Result can be written with Java serialization, for example
     * into an Android Bundle, together with its String payload.
     */
    public static class Result implements Serializable {
        private int code;
        /**
         * Held as raw text rather than as a nested object, so any structured content must be
         * parsed separately before FriendData, GroupData or PcLoginData can be used.
         */
        private String data;

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    /**
     * Pairs a friendship flag with the scanned user's profile; UserInfoBean is Serializable too,
     * so the whole object can be serialized.
     */
    public static class FriendData implements Serializable {
        /**
         * The field is named isFriend while its accessors are isFriend and setFriend, so a parser
         * that maps by field name expects the key isFriend, while one that maps by accessors would
         * expect friend.
         */
        private boolean isFriend;
        private UserInfoBean userInfo;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public static class UserInfoBean implements Serializable {
            private String avatar;
            private String nickName;
            private String uid;
            private String userName;

            public String getAvatar() {
                return avatar;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUid() {
                return uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }


    /**
     * Describes a scanned group: its info, its member list, the uid of the sharing user, a count
     * string and the isOnGroup flag, each with a getter and a setter.
     */
    public static class GroupData implements Serializable {
        private GroupInfoBean groupInfo; // 群组信息
        /**
         * Kept as a String, not an int, so callers parse it themselves if they need a number.
         */
        private String showGroupCountOfAdm;
        private List<GroupMemberListBean> groupMemberList;
        private String shareUserUid;
        /**
         * Same naming pattern as FriendData.isFriend: the field is isOnGroup, the accessors are
         * isOnGroup and setOnGroup.
         */
        private boolean isOnGroup;

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        /**
         * Returns the stored list itself, so changes made by a caller are visible through this
         * object.
         */
        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public boolean isOnGroup() {
            return isOnGroup;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        /**
         * Counts and status values are all ints, so groupMemberCount and maxMemberCount compare
         * directly, for example 499 against 500.
         */
        public static class GroupInfoBean implements Serializable {
            private String avatar;
            private String gName;
            private String gid;
            private int groupMemberCount;
            private int isNeedVerify;
            private int maxMemberCount;

            /**
             * gStatus and groupStatus are separate fields with separate accessors, each read from
             * its own JSON key.
             */
            private int gStatus;
            private int groupStatus;
            private int estoppelStatus;


            public String getAvatar() {
                return avatar;
            }

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public String getGid() {
                return gid;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            /**
             * Accessor names keep the field's lowercase g, as getgName and setgName, following
             * bean naming for a field called gName.
             */
            public String getgName() {
                return gName;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }
        }

        /**
         * One member row; msgNoPromt, msgTop and msgTimeStart are Strings, so any numeric or time
         * meaning must be parsed by the caller.
         */
        public static class GroupMemberListBean implements Serializable {
            private int serialNumber;
            private String nickName;
            private String msgNoPromt;
            private String msgTimeStart;
            private String userUid;
            private String userAvatarFileName;
            private String msgTop;
            private String role;

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public String getNickName() {
                return nickName;
            }

            public String getRole() {
                return role;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }
        }
    }


    /**
     * Unlike the other nested classes it does not implement Serializable, and it has getters only,
     * so its fields can be filled only by a reflective parser.
     */
    public static class PcLoginData{
        private String ewmKey;
        private String deviceUuid;

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public String getEwmKey() {
            return ewmKey;
        }
    }
}
