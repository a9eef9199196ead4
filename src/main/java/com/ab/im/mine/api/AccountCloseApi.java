/*
 * Describes the account-close request for the HTTP library: the chained setters fill four body
 * fields, which go out as JSON to ApiPath.accountClose, and each setter returns this, so the
 * request can be built in one expression.
 */
package com.ab.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AccountCloseApi implements IRequestApi, IRequestType {

    private String encryptKey ;

    private String loginInfo;

    /**
     * An int, so it stays 0 if setLoginType is never called.
     */
    private int loginType;

    private String userPw;

    public AccountCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public AccountCloseApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public AccountCloseApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public AccountCloseApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.accountClose;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
