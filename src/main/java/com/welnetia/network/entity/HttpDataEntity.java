/*
 * Response envelope; only the payload of type T can be read, through getData.
 */
package com.welnetia.network.entity;

/**
 * 接口响应外层：{code, message, data, serverTime}
 */
public class HttpDataEntity<T> {
    private int code;
    private String message;
    private T data;
    private String serverTime;

    public T getData() {
        return data;
    }
}
