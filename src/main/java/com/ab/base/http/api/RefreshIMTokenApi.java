/*
 * Describes the JSON request that refreshes the IM token; its userUid field has no setter, so this
 * class never assigns it.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class RefreshIMTokenApi implements IRequestApi ,IRequestType{
    private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return Api.refreshIMToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
