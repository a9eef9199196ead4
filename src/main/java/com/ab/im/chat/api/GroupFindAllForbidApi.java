/*
 * Describes a request to the group forbid-list endpoint for the com.hjq.http client. getApi gives
 * the path from ApiPath, and BodyType.JSON makes the client send userUid and groupId as a JSON
 * body. Both setters return this, so a request can be built in one chain. The reply maps onto
 * Response entries that are read only through getters.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Lists the members muted one by one, each with the mute period as "yyyy-MM-dd HH:mm:ss".
 */
public class GroupFindAllForbidApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupFindAllForbid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Start and end times stay as the server's strings, and nothing in this class parses them, so
     * a caller comparing periods must parse them first.
     */
    public static final class Response {
        private String forbidUserUid;
        private String forbidUserNickName;
        private String forbidUserIcon;
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        /**
         * roleId is an int, so it reads as 0 when the reply leaves it out.
         */
        private int roleId;
        private String startTime;
        private String endTime;

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
