/*
 * Sends a JSON request with no parameters to Api.getNodeInfo. Api.health holds the same path, so
 * both reach one server endpoint as long as neither field is reassigned.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 读取节点信息
 */
public class GetNodeInfoApi implements IRequestType, IRequestApi {
    @NonNull
    @Override
    public String getApi() {
       return Api.getNodeInfo;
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
