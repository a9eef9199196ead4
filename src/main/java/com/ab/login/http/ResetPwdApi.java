/*
 * Describes a JSON request to the resetPwd path. It carries the account identifier, code, new
 * password and encryptKey, all set through chained setters. It is Serializable, so it can travel
 * in an Intent or Bundle extra.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class ResetPwdApi implements IRequestApi, IRequestType , Serializable {
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;
    /**
     * Unlike CheckVerificationApi and RegisterWithModeApi, this type has no preset value: it is 0
     * until setType is called.
     */
    private int type;
    private String encryptKey;
    private String userPw;

    /**
     * No-argument constructor; every field starts at null or 0.
     */
    public ResetPwdApi() {
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
