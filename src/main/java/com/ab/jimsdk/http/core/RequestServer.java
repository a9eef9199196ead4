/*
 * Supplies the HTTP library with a base host fixed at construction; getHost returns that value
 * unchanged.
 */
package com.ab.jimsdk.http.core;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestServer;

/**
 * 服务器地址配置
 */
public class RequestServer implements IRequestServer {

    private final String host;

    public RequestServer(String host) {
        this.host = host;
    }

    @NonNull
    @Override
    public String getHost() {
        return host;
    }
}
