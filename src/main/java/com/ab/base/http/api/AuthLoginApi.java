/*
 * Carries userUid, ewmKey, step and deviceUuid to Api.authLogin as a JSON body. Each setter
 * returns this, so the four values can be chained before the request is sent.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class AuthLoginApi implements IRequestApi, IRequestType {

    private String userUid;
    private String ewmKey;
    /**
     * An int, so it holds 0 until setStep is called.
     */
    private int step;
    private String deviceUuid;

    public AuthLoginApi setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
        return this;
    }

    public AuthLoginApi setEwmKey(String ewmKey) {
        this.ewmKey = ewmKey;
        return this;
    }

    public AuthLoginApi setStep(int step) {
        this.step = step;
        return this;
    }

    public AuthLoginApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.authLogin;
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
