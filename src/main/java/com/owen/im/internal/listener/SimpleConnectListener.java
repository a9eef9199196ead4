package com.owen.im.internal.listener;

/**
 * 只关心连接状态的监听
 */
public abstract class SimpleConnectListener implements ConnectListener {

    @Override
    public void onError(int errorCode, String errorMessage) {
    }

    @Override
    public void onStatusChanged(int status) {
        onConnectStatusChanged(status);
    }

    public abstract void onConnectStatusChanged(int status);
}
