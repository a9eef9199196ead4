/*
 * Fetches system configuration from Api.getConfig with a JSON body. The path comes from a
 * non-final field in Api that is read on each getApi call, so reassigning that field redirects
 * this request.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 读取配置的 API
 */
public class GetConfigApi implements IRequestApi, IRequestType {

    private String projectId;

    @NonNull
    @Override
    public String getApi() {
        return Api.getConfig;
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
