/*
 * Builds the request posted to Api.applyUnban, with banType and code sent as JSON. Unlike the
 * neighbouring request classes, which only give a path and a body type, it also chooses its own
 * host, cache policy and OkHttp client. The host is read from SpManager on every getHost call.
 * Cache mode, cache time and the client are delegated to RequestConfigDefaults and
 * EasyHttpClientFactory, with this request passed in.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.ab.base.utils.SpManager;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

import unnamed.EasyHttpClientFactory;
import unnamed.RequestConfigDefaults;

@SuppressWarnings("all")
public class ApplyForceOfflineApi implements IRequestServer, IRequestApi, IRequestType {

    private int banType;
    private String code;


    public ApplyForceOfflineApi setBanType(int banType) {
        this.banType = banType;
        return this;
    }

    public ApplyForceOfflineApi setCode(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.applyUnban;
    }

    /**
     * Because the base URL is fetched on each call, a new value saved in SpManager applies to the
     * next request without rebuilding this object.
     */
    @Override
    public @NonNull String getHost() {
        return SpManager.getInstance().getBaseUrl();
    }


    /**
     * 指定请求参数为 JSON
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    @Override
    public CacheMode getCacheMode() {
        return RequestConfigDefaults.getCacheMode(this);
    }

    @Override
    public long getCacheTime() {
        return RequestConfigDefaults.getCacheTimeout(this);
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return EasyHttpClientFactory.createClient(this);
    }
}
