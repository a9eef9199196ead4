/*
 * Sends userUid and groupId as JSON to the group manager-list endpoint through the com.hjq.http
 * client, and each element of the reply maps onto Response. Both setters return this, so the
 * request can be built in one chain.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Lists the group's admins.
 */
public class GroupGetManagerListApi implements IRequestApi, IRequestType {

    /**
     * 用户id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupGetManagerList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static final class Response {
        private String userUid;
        private String userAvatar;
        private String userNickname;
        /**
         * nicknameInGroup sits beside userNickname, so a caller can show the in-group name and
         * fall back to the account nickname when it is empty.
         */
        private String nicknameInGroup;
        private int role;

        public String getUserUid() {
            return userUid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getRole() {
            return role;
        }
    }
}
