/*
 * Sends token, groupId and noticeId as a JSON body to the notice-read endpoint, with no Response
 * type. As in the notice info and modify requests, the caller is identified by token, and each
 * setter returns this for chaining.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Marks a group notice as read by the current user.
 */
public class GroupNoticeReadApi implements IRequestApi, IRequestType {

    /**
     * 用户token
     */
    private String token;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 公告id
     */
    private String noticeId;

    public GroupNoticeReadApi setToken(String token) {
        this.token = token;
        return this;
    }

    public GroupNoticeReadApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeReadApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeRead;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
