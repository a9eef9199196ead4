package com.owen.im.callback.interfaces;

/**
 * 消息转发结果回调
 */
public interface SendForwardResultListener {

    void onResult(boolean isSuccess, int code, String msg);
}
