/*
 * Builds the JSON request that turns the group activity display on or off for one group, sent to
 * the groupActivityShow route with the acting user's id.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupActiveLevelApi implements IRequestApi, IRequestType {

    /**
     * 群ID
     */
    private String groupId;
    /**
     * 0:关闭 1:开启
     */
    private int isActiveEnabled;
    /**
     * 当前登录用户UID
     */
    private String userUid;

    /**
     * 管理员拼接
     */
    private String userUidStr;

    public GroupActiveLevelApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Pass 1 to turn it on and 0 to turn it off; since the field defaults to 0, a request built
     * without this call asks to turn it off.
     */
    public GroupActiveLevelApi setIsActiveEnabled(int isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
        return this;
    }

    public GroupActiveLevelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupActivityShow;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
