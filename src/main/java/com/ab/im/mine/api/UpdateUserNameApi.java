/*
 * Changes a user's userName by sending it with userUid as a JSON body to ApiPath.updateUserName, a
 * path separate from the nickname update that UpdateNicknameApi sends.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdateUserNameApi implements IRequestApi, IRequestType {

    private String userUid ;

    private String userName;

    public UpdateUserNameApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public UpdateUserNameApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateUserName;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
