/*
 * Describes the token refresh request: the caller chains in the current token and userUid, and the
 * HTTP library sends both to ApiPath.refreshToken as a JSON body.
 */
package com.ab.jimsdk.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * token刷新
 */
public class RefreshTokenApi implements IRequestApi, IRequestType {
    private String token;
    private String userUid;

    /**
     * Setters return this so the request can be built in one expression.
     */
    public RefreshTokenApi setToken(String pToken) {
        this.token = pToken;
        return this;
    }

    public RefreshTokenApi setUserUid(String pUserUid) {
        this.userUid = pUserUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.refreshToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
