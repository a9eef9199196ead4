/*
 * Sends a request to whatever address setHost stored, with an empty path, so the stored host
 * string is the whole target. It takes its client from getOkHttpClient instead of the app's
 * default one.
 */
package com.ab.base.http.api;

import androidx.annotation.NonNull;

import com.welnetia.network.BuildConfig;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import java.net.Proxy;

import okhttp3.OkHttpClient;

/**
 * Request against an arbitrary host with an empty path. host is set through setHost before the
 * request is sent.
 */
public class UpdateDownloadApi implements IRequestApi, IRequestServer {

    private String host ;

    @NonNull
    @Override
    public String getHost() {
        return host;
    }

    public UpdateDownloadApi setHost(String host) {
        this.host = host;
        return this;
    }

    public UpdateDownloadApi() {

    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {

        // A new client is built on each call with OkHttp defaults. It has none of the signing,
        // token or failure interceptors that ServerComplainApi adds, and no custom read timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // This BuildConfig comes from the network module, not the one ServerComplainApi reads.
        if (BuildConfig.DISABLE_PROXY) {
            builder.proxy(Proxy.NO_PROXY);
        }

        return builder.build();
    }



    @NonNull
    @Override
    public String getApi() {
        return "";
    }
}
