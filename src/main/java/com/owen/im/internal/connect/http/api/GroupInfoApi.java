/*
 * Builds the request for basic group info, keyed by user and group, and declares a small Response.
 */
package com.owen.im.internal.connect.http.api;

import com.owen.im.internal.connect.http.request.ParamType;
import com.owen.im.internal.connect.http.request.RequestParams;

/**
 * 群基本信息, 用于创建会话 (/biz/group/groupInfo)
 */
public class GroupInfoApi extends RequestParams {

    public GroupInfoApi() {
        setPath("/biz/group/groupInfo");
        setParaType(ParamType.JSON);
    }

    public GroupInfoApi setUserUid(String userUid) {
        addParam("userUid", userUid);
        return this;
    }

    public GroupInfoApi setGroupId(String groupId) {
        addParam("groupId", groupId);
        return this;
    }

    /**
     * Holds five fields whose names match fields of GroupGetInfoApi.Response: groupId, groupName,
     * groupAvatar, msgTop and msgNoPromt. The two classes are separate and share no code.
     */
    public static class Response {
        private String groupId;
        private String groupName;
        private String groupAvatar;
        /**
         * These ints stay 0 until set.
         */
        private int msgTop;
        private int msgNoPromt;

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
