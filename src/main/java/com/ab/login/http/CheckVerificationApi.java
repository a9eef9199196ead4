/*
 * Describes a JSON request to the checkVerification path. It carries the account identifier, login
 * type and received code. Being Serializable, a built instance can be put into an Android Intent
 * or Bundle extra and sent later.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class CheckVerificationApi implements IRequestApi, IRequestType , Serializable {
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;
    /**
     * Starts at 1 and has no setter, so every instance carries 1 unless changed by reflection.
     */
    private int type = 1;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    /**
     * Takes any int; the class does not limit the range.
     */
    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }
}
