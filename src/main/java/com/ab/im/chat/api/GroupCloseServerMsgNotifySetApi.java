/*
 * Builds the JSON request that switches server message notifications for a group on or off, using
 * the same group, status and user fields as GroupCloseCallSetApi.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupCloseServerMsgNotifySetApi implements IRequestApi, IRequestType {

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

    public GroupCloseServerMsgNotifySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * 0 turns notifications on and 1 turns them off; a request built without this call sends 0.
     */
    public GroupCloseServerMsgNotifySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GroupCloseServerMsgNotifySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupCloseServerMsgNotifyStatusSet;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
