/*
 * Describes the request that switches muting for a whole group: chained setters fill the operator,
 * the group and the status, getApi takes the path from ApiPath and getBodyType asks the
 * com.hjq.http library for a JSON body.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Mutes (status 1) or unmutes (status 0) the whole group.
 */
public class GroupSaveGroupForbidApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 全员禁言 1 开启 0 关闭
     */
    private int status;

    public GroupSaveGroupForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSaveGroupForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Any int is stored without a range check; if this is never called, status keeps its default
     * 0, which the field note reads as off.
     */
    public GroupSaveGroupForbidApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSaveGroupForbid;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
