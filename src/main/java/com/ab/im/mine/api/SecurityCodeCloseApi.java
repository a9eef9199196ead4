/*
 * Closes a user's security code through a JSON body sent to ApiPath.closeSecurityCode; it carries
 * originalSecurityCode with password, encryptKey and userUid but no new securityCode, which is
 * what sets it apart from SecurityCodeUpdateApi.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class SecurityCodeCloseApi implements IRequestApi, IRequestType {

    private String encryptKey;

    /**
     * Filled by setOriginalSecurityCode; SecurityCodeUpdateApi has a field of the same name, so
     * both requests send this value under one key.
     */
    private String originalSecurityCode;

    private String password;

    private String userUid;

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return ApiPath.closeSecurityCode;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
