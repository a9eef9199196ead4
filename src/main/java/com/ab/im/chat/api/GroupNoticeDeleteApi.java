/*
 * Sends userUid, groupId and noticeId as a JSON body to the notice-delete endpoint. The class
 * defines no Response type, so the caller reads the reply's data directly. setUserId fills
 * userUid, and each setter returns this for chaining.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Deletes a group notice; the data is true when it was removed.
 */
public class GroupNoticeDeleteApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 公告id
     */
    private String noticeId;

    public GroupNoticeDeleteApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNoticeDeleteApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNoticeDeleteApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
