/*
 * Builds the JSON request that dissolves a group, sending only the group id and the acting user's
 * id to the dissolution route.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupDelApi implements IRequestApi, IRequestType {

    /**
     * body中其他参数
     * <p>
     * groupId （群号）
     * userUid （操作人id）用户uid
     */

    private String groupId;
    private String userUid;

    /**
     * Both setters return this, so the request is built in one chain such as new
     * GroupDelApi().setGroupId(g).setUserUid(u).
     */
    public GroupDelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupDelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupDel;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
