/*
 * Sends userUid, password and encryptKey to Api.checkUserPassword as JSON. The three setters
 * chain, and nothing here transforms the password, so the body carries it in whatever form the
 * caller set.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

@SuppressWarnings("all")
public class CheckPwdApi implements IRequestApi, IRequestType {

    private String encryptKey;

    private String password;

    private String userUid;

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.checkUserPassword;
    }

    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
