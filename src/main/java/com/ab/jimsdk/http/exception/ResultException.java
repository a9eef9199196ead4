/*
 * Thrown by RequestHandler for an unsuccessful business code; it keeps the parsed reply so catch
 * blocks can read its code and data.
 */
package com.ab.jimsdk.http.exception;

import com.ab.jimsdk.http.core.HttpData;
import com.hjq.http.exception.HttpException;

/**
 * 业务返回码不是成功时的异常，携带服务端返回的数据
 */
public final class ResultException extends HttpException {

    private final HttpData<?> httpData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        httpData = data;
    }

    public HttpData<?> getHttpData() {
        return httpData;
    }
}
