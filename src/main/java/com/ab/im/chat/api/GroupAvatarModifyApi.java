/*
 * Builds the JSON request that changes a group's avatar, carrying the group id, the image file
 * name and the requesting user's id to the avatar route.
 */
package com.ab.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GroupAvatarModifyApi implements IRequestApi, IRequestType {

    /**
     * 群id
     */
    private String groupId;
    /**
     * 图片文件名
     */
    private String avatar;
    /**
     * 请求人uid
     */
    private String userUid;

    /**
     * Only a file name is sent; no image data travels in this request.
     */
    public GroupAvatarModifyApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public GroupAvatarModifyApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupAvatarModifyApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupAvatarModify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
