/*
 * Checked exception for failing to obtain the connection config. It carries the ConnectErrorEntity
 * with the per-stage failures and the error code, and its toString appends that entity.
 */
package com.welnetia.network.exception;

import com.welnetia.network.entity.ConnectErrorEntity;

/**
 * 获取连接配置失败，携带各阶段的失败记录与错误码
 */
public class ConnectException extends Exception {
    private final ConnectErrorEntity connectError;

    public ConnectException(String message, ConnectErrorEntity connectError) {
        super(message);
        this.connectError = connectError;
    }

    public ConnectErrorEntity getConnectError() {
        return connectError;
    }

    @Override
    public String toString() {
        return super.toString() + ", connectError= " + connectError;
    }
}
