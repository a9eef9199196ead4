package com.owen.im.internal.connect.core.exception;

/**
 * 消息发送失败异常
 */
public class SendErrorException extends Exception {

    /**
     * 长连接发送失败时是否改用 http 接口重发
     */
    private final boolean needHttpResend;

    public SendErrorException(String message) {
        this(message, true);
    }

    public SendErrorException(String message, boolean needHttpResend) {
        super(message);
        this.needHttpResend = needHttpResend;
    }

    public boolean isNeedHttpResend() {
        return needHttpResend;
    }
}
