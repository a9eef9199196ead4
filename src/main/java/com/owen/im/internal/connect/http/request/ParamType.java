/*
 * The two ways a request submits its parameters. The constructors shown pick FORM or JSON with
 * setParaType.
 */
package com.owen.im.internal.connect.http.request;

/**
 * 请求参数的提交方式
 */
public enum ParamType {
    FORM,
    JSON
}
