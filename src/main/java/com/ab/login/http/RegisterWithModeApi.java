/*
 * Describes a JSON registration request to the registerWithMode path. The builder-style setters
 * fill it. It is Serializable, so a partly filled instance can be passed between Android
 * components through an Intent or Bundle. The getters read back the area code, code, login info,
 * login type and password, but not encryptKey, inviteCode or nickName.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.io.Serializable;

public class RegisterWithModeApi implements IRequestApi, IRequestType, Serializable {
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String code;
    private String encryptKey;
    private String userPw;
    private String inviteCode;
    private String nickName;
    /**
     * Fixed at 1 with no setter, so every registration built here carries type 1.
     */
    private int type = 1;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.registerWithMode;
    }

    /**
     * Returns null if setAreaCode was never called.
     */
    public String getAreaCode() {
        return areaCode;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getCode() {
        return code;
    }

    public String getLoginInfo() {
        return loginInfo;
    }

    /**
     * Returns 0 when setLoginType was never called, since int fields default to 0.
     */
    public int getLoginType() {
        return loginType;
    }

    public String getUserPw() {
        return userPw;
    }

    public RegisterWithModeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public RegisterWithModeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterWithModeApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public RegisterWithModeApi setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        return this;
    }

    public RegisterWithModeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public RegisterWithModeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public RegisterWithModeApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    /**
     * Stores the password as given; no encoding happens in this class.
     */
    public RegisterWithModeApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }
}
