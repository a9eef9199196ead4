/*
 * Builds the JSON request that switches calls in a group on or off, carrying the group id, the
 * status and the acting user's id.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseCallSetApi implements IRequestApi, IRequestType {

    /**
     * 群号
     */
    private String groupId;
    /**
     * 开启 0  关闭 1
     */
    private int status;
    /**
     * 操作人id
     */
    private String userUid;

    public GroupCloseCallSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * The codes run opposite to a yes flag: 0 opens and 1 closes, and an unset status stays 0,
     * which asks to open.
     */
    public GroupCloseCallSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseCallSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupCloseCallStatusSet;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
