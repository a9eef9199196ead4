/*
 * Builds the JSON request that asks whether a group has a running call, keyed only by groupId.
 * getApi and getBodyType tell the com.hjq.http client where and how to send it. The reply maps
 * onto Response, whose receiveUser list holds one ReceiveUserDTO per listed user, each with an id,
 * nickname and avatar.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.List;

/**
 * Reads the call going on in the group, if any; callId is null when there is none.
 */
public class GroupGetChatBizCallApi implements IRequestApi, IRequestType {

    /**
     * 群号
     */
    private String groupId;

    public GroupGetChatBizCallApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupGetChatBizCall;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static final class Response {
        private String callId;
        /**
         * Check callId before the other fields; when no call is running, callId is null and
         * callType, being an int, reads as 0.
         */
        private int callType;
        private List<ReceiveUserDTO> receiveUser;

        public String getCallId() {
            return callId;
        }

        public int getCallType() {
            return callType;
        }

        public List<ReceiveUserDTO> getReceiveUser() {
            return receiveUser;
        }

        public static final class ReceiveUserDTO {
            private String userId;
            private String nickname;
            private String avatar;

            public String getUserId() {
                return userId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
