/*
 * Sends userUid, groupId and status as a JSON body to the history-visibility endpoint and defines
 * no Response type of its own. status is an int, so a request built without setStatus sends 0.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * Lets new members see the earlier history (status 1) or not (status 0).
 */
public class GroupNewMemberDisplayHistorySetApi implements IRequestApi, IRequestType {

    /**
     * 操作人id
     */
    private String userUid;
    /**
     * 群号
     */
    private String groupId;
    /**
     * 新成员可见历史消息 1 开启 0 关闭
     */
    private int status;

    public GroupNewMemberDisplayHistorySetApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupNewMemberDisplayHistorySetApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path constant is groupIsShowHistorySet, which does not match this class's name.
        return ApiPath.groupIsShowHistorySet;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
