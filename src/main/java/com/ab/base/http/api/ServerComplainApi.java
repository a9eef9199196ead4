/*
 * Describes a JSON complaint request that, unlike SystemComplainApi, chooses its own server and
 * HTTP client. The caller fills in the complaint through chained setters, each of which returns
 * this. The library then asks getHost for the base address, getApi for the path and
 * getOkHttpClient for the client that sends it. The host can be redirected at run time by storing
 * an address under HOST_KEY. The path is the shared complaint path with its "/biz" part removed.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.http.HttpEngine;
import com.ab.jimsdk.http.interceptor.RequestFailInterceptor;
import com.ab.jimsdk.http.interceptor.SignInterceptor;
import com.ab.jimsdk.http.interceptor.TokenExpireInterceptor;

import com.blankj.utilcode.util.SPUtil;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {
    private String userUid;
    private String nickname;
    private String ufbUserEmail;
    private int ufbContentGroup;
    private String ufbComment;
    private String ufbImages;
    /**
     * Sent with every complaint as a fixed value, since no setter in this class changes it.
     */
    private String productCode ="alex";
    private String ufbTo;
    private String ufbToUserId;//投诉目标ID
    private String ufbToGroupId;//投诉目标群ID
    private String ufbToType;

    /** SPUtil key of the complaint server's address; unset, complaints go to the app's current server. */
    public static final String HOST_KEY = "serverComplainHost";

    @NonNull
    @Override
    public String getHost() {
        // Read again on every request, so an address stored under HOST_KEY takes effect on the
        // next send. With nothing stored, the host configured in EasyConfig is used.
        return SPUtil.getInstance().getString(HOST_KEY, EasyConfig.getInstance().getServer().getHost());
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {

        SignInterceptor interceptor1 = HttpEngine.getSignInterceptor();
        TokenExpireInterceptor interceptor2 = HttpEngine.getTokenInterceptor();
        RequestFailInterceptor interceptor3 = HttpEngine.getRequestFailInterceptor();

        // A new client is built on each call, with a 20 second read timeout. OkHttp runs these
        // interceptors in the order they are added, so signing runs before token-expiry and
        // failure handling. Each one falls back to a fresh instance when HttpEngine has none to
        // give.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor1 == null ? new SignInterceptor() : interceptor1)
                .addInterceptor(interceptor2 == null ? new TokenExpireInterceptor() : interceptor2)
                .addInterceptor(interceptor3 == null ? new RequestFailInterceptor() : interceptor3);

        // Only when this build flag is set does the client skip any system proxy and connect
        // directly.
        if (BuildConfig.FLAG_ON_COPY) {
            builder.proxy(Proxy.NO_PROXY);
        }

        return builder.build();
    }


    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }

    /**
     * A primitive int, so it is sent as 0 when the caller never sets it.
     */
    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {

        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // replace removes every "/biz" in the shared path, so "/biz/a/b" becomes "/a/b", and this
        // host gets the path without that segment.
        return Api.systemComplain.replace("/biz","");
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
