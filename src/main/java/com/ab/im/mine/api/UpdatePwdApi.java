/*
 * Sends a password change for userUid as a JSON body to ApiPath.updatePwd, carrying password
 * together with encryptKey exactly as the caller set them, since nothing in this class transforms
 * either value.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class UpdatePwdApi implements IRequestApi, IRequestType {

    private String encryptKey ;

    private String password;

    private String userUid;

    public UpdatePwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public UpdatePwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public UpdatePwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.updatePwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
