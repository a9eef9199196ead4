/*
 * Sends userUid, groupId and nickName as JSON to the group-nickname endpoint, and defines no
 * Response type. setUserId fills userUid, setChatId fills groupId, and every setter returns this
 * so calls can be chained.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Sets the operator's own nickname inside the group.
 */
public class GroupNickNameModifyApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 群内昵称
     */
    private String nickName;

    public GroupNickNameModifyApi setUserId(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNickNameModifyApi setChatId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNickNameModifyApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNickNameModify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
