/*
 * Updates a user's nickname by sending userUid and nickname as a JSON body to
 * ApiPath.updateNickname; it is a separate request from UpdateUserNameApi, which changes userName
 * at its own path.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateNicknameApi implements IRequestApi, IRequestType {

    private String userUid ;

    private String nickname ;

    public UpdateNicknameApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UpdateNicknameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateNickname;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
