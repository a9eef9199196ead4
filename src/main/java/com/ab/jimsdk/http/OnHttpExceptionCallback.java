/*
 * Receives HTTP request failures that HttpListener forwards through IMCenter.
 */
package com.ab.jimsdk.http;

/**
 * 类功能描述：Http请求异常回调
 */
public interface OnHttpExceptionCallback {

    void handleException(Exception e);
}
