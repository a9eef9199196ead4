/*
 * Sends the new group name, together with userUid and groupId, as a JSON body to the rename
 * endpoint, and defines no Response type. setUserId fills userUid and setChatId fills groupId, and
 * each setter returns this for chaining.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Renames the group; only the owner or an admin may do so.
 */
public class GroupNameModifyApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 新群名
     */
    private String groupName;

    public GroupNameModifyApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNameModifyApi setChatId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNameModifyApi setGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNameModify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
