/*
 * Builds the request for one friend's details, keyed by the user and the friend uids, and declares
 * the Response bean for the reply. Setters chain by returning this.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 好友详情 (/biz/friend/detailByUserUidAndFriendUserUid)
 */
public class FriendInfoApi extends RequestParams {

    public FriendInfoApi() {
        setPath("/biz/friend/detailByUserUidAndFriendUserUid");
        setParaType(ParamType.JSON);
    }

    public FriendInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        addParam("friendUserUid", friendUserUid);
        return this;
    }

    /**
     * Plain getter and setter bean. Each field starts at its Java default, which is null for a
     * String and 0 for an int, until a setter runs.
     */
    public static class Response {
        /**
         * The field is spelled friendUserUID with capital UID, unlike the friendUserUid request
         * key, so any code that matches names must use this spelling.
         */
        private String friendUserUID;
        private String nickname;
        private String avatar;
        private String remarks;
        /**
         * msgTop and msgNoPromt are ints, not booleans, so any value the server sends is kept as
         * it arrives.
         */
        private int msgTop;
        private int msgNoPromt;

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

    }
}
