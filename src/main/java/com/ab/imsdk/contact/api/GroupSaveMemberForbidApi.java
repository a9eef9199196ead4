/*
 * Builds the request that sets or lifts a mute on group members and models its reply. The outer
 * class holds the group, the listed member UIDs, the acting user, an expire time and an operation
 * type, and these go as JSON to the path from getApi through chained setters. Response carries the
 * start and end of a period twice, as millisecond longs and as strings, plus two int flags. Its
 * toString prints all six fields.
 */
package com.ab.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.ArrayList;

/**
 * 禁言
 */
public class GroupSaveMemberForbidApi implements IRequestApi, IRequestType {
    private String groupId;
    /**
     * The field is typed as ArrayList rather than List, so callers must pass that concrete type.
     */
    private ArrayList<String> forbidUidList;
    private String userUid;

    private int expireTime;  // 解除禁言时间
    private int operationType;  // 操作类型：设置或取消禁言

    @Override
    public @NonNull String getApi() {
        return "/biz/group/saveGroupMemberForbid";
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * There is no unit conversion or range check here. The caller's int is sent as given, or as 0
     * if never set.
     */
    public GroupSaveMemberForbidApi setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        return this;
    }

    public GroupSaveMemberForbidApi setForbidUidList(ArrayList<String> forbidUidList) {
        this.forbidUidList = forbidUidList;
        return this;
    }

    public GroupSaveMemberForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Any int is accepted unchecked. The values that mean setting versus lifting the mute are not
     * defined in this class.
     */
    public GroupSaveMemberForbidApi setOperationType(int operationType) {
        this.operationType = operationType;
        return this;
    }

    public GroupSaveMemberForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public static class Response {
        /**
         * Each time appears both as a millisecond long and as a string. Nothing in this class
         * keeps the two forms consistent.
         */
        private long endTimeMilli;
        private long startTimeMilli;

        private String endTime;
        private String startTime;

        private int isGroupChat;
        private int isGroupForbid;

        @Override
        public String toString() {
            return "Response{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", isGroupChat=" + isGroupChat +
                    ", isGroupForbid=" + isGroupForbid +
                    '}';
        }
    }
}
