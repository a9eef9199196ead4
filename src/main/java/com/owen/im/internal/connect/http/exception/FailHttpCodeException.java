/*
 * Exception that carries a numeric code and a message. The superclass message joins the two, so
 * code 5 and "bad" give "code=5, message=bad".
 */
package com.owen.im.internal.connect.http.exception;

/**
 * 服务端返回非成功业务码
 */
public class FailHttpCodeException extends Exception {

    private final int code;
    private final String msg;

    public FailHttpCodeException(int code, String msg) {
        super("code=" + code + ", message=" + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
