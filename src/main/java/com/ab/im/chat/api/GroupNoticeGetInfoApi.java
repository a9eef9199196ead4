/*
 * Sends token, groupId and noticeId as JSON to the notice-info endpoint. Here the caller is
 * identified by token rather than by a user id. This class defines no Response type, and each
 * setter returns this for chaining.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Reads one group notice; the data is a GroupEntity.GroupNoticeDTO.
 */
public class GroupNoticeGetInfoApi implements IRequestApi, IRequestType {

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

    public GroupNoticeGetInfoApi setToken(String token) {
        this.token = token;
        return this;
    }

    public GroupNoticeGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeGetInfoApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
