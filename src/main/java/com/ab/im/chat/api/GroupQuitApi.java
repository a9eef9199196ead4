/*
 * Describes one request to the group-quit endpoint for the com.hjq.http request library: chained
 * setters fill the quitting user's id and the group id, getApi takes the path from ApiPath and
 * getBodyType asks for a JSON body.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Leaves the group as the given user; dissolving it for everyone is GroupDelApi.
 */
public class GroupQuitApi implements IRequestApi, IRequestType {

    /**
     * 退出群聊的用户id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;

    /**
     * Fills the userUid field, whatever the setter's name; returns this so calls can chain.
     */
    public GroupQuitApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupQuitApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupQuit;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
