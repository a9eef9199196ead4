/*
 * Updates a user's avatar by sending userUid and the avatar string as a JSON body to
 * ApiPath.updateAvatar; the avatar value goes out exactly as given, since this class does no
 * upload or encoding.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateAvatarApi implements IRequestApi, IRequestType {

    private String userUid ;

    private String avatar ;

    public UpdateAvatarApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UpdateAvatarApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateAvatar;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
