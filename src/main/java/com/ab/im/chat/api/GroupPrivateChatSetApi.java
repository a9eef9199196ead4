/*
 * Sends userUid, groupId and status as a JSON body to the private-chat setting endpoint, whose
 * path constant is groupPrivateChatStatusSet; the class defines no Response type. status is an
 * int, so a request built without setStatus sends 0.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Turns private chat between members on (status 1) or off (status 0).
 */
public class GroupPrivateChatSetApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 禁止私聊 1 开启 0 关闭
     */
    private int status;

    public GroupPrivateChatSetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupPrivateChatSetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupPrivateChatSetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupPrivateChatStatusSet;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
