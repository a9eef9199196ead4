package com.owen.im.internal.listener;

/**
 * 长连接状态监听
 */
public interface ConnectListener {

    void onError(int errorCode, String errorMessage);

    /**
     * @param status 0 连接中, 1 连接成功, 2 连接失败
     */
    void onStatusChanged(int status);
}
