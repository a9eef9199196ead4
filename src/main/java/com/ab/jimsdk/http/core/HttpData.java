/*
 * Holds one parsed server reply; RequestHandler builds it with Gson from the response text and
 * checks its code.
 */
package com.ab.jimsdk.http.core;

/**
 * 服务端统一返回结构：{code, message, data, serverTime}
 */
public class HttpData<T> {

    /**
     * Compared by isSuccess; RequestHandler also lets codes 40015, 40029 and 40030 through without
     * throwing.
     */
    public static final int CODE_SUCCESS = 10000;

    private int code;
    private String message;
    private T data;
    /**
     * 服务器时间，HTTP 日期格式
     */
    private String serverTime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getServerTime() {
        return serverTime;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "HttpData{code=" + code + ", message='" + message + "', data=" + data + ", serverTime='" + serverTime + "'}";
    }
}
