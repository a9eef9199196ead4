/*
 * Contract for reading a request's path and its ParamType.
 */
package com.owen.im.internal.connect.http.request;

/**
 * 请求的路径与参数类型
 */
public interface RequestType {

    String getPath();

    ParamType getParamType();
}
