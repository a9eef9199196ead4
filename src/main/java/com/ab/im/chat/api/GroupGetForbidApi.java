/*
 * Sends userUid and groupId as a JSON body to the group-forbid endpoint and reads the reply into
 * Response. setUserId is the setter for userUid, and both setters chain.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Reads the mute state of the group (allForbid) and of the operator (timedForbid, with start and end as "yyyy-MM-dd HH:mm:ss").
 */
public class GroupGetForbidApi implements IRequestApi, IRequestType {

    /**
     * 用户id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;

    public GroupGetForbidApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupGetForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupGetForbid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static final class Response {
        /**
         * allForbid and timedForbid are ints, so either one reads as 0 when the reply leaves it
         * out.
         */
        private int allForbid;
        private int timedForbid;
        private String startTime;
        private String endTime;
        /**
         * Unlike the other fields, the two timestamps have setters, so code holding the response
         * can store values here, such as ones parsed from the two time strings. Until a value is
         * stored, each stays 0.
         */
        private long startTimestamp;
        private long endTimestamp;

        public int getAllForbid() {
            return allForbid;
        }

        public int getTimedForbid() {
            return timedForbid;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getStartTimestamp() {
            return startTimestamp;
        }

        public void setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
        }

        public long getEndTimestamp() {
            return endTimestamp;
        }

        public void setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
        }
    }
}
