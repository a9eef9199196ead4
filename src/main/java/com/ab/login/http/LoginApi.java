/*
 * Describes a JSON login request whose path is fixed at construction: true selects loginV5, false
 * selects loginV4. The other fields are filled through setters before EasyHttp sends the object.
 * Most setters return this for chaining; setCaptchaVerifyParam returns void, so it must be called
 * as a separate statement.
 */
package com.ab.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class LoginApi implements IRequestApi, IRequestType {

    /**
     * Set once in the constructor and returned by getApi; no setter changes it afterwards.
     */
    private String url;
    private String areaCode;
    private String loginInfo;
    private int loginType;
    private String userPw;
    private String code;
    private int type;
    private String encryptKey;
    private String loginFailVerifyCode;
    private String captchaVerifyParam;
    private String ticket;
    private String randstr;

    /**
     * For example, new LoginApi(true).getApi() yields loginV5 and new LoginApi(false).getApi()
     * yields loginV4.
     */
    public LoginApi(boolean enable) {
        if (enable) {
            this.url = ApiPath.loginV5;
        } else {
            this.url = ApiPath.loginV4;
        }
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a chain of calls.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public LoginApi setLoginFailVerifyCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }

    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Defaults to 0 when not set; any int is accepted.
     */
    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }
}
