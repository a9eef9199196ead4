/*
 * Because it is an IOException, RequestHandler.requestFail maps it to a network or server error.
 */
package com.ab.jimsdk.http.exception;

import java.io.IOException;

/**
 * 切换节点时没有可用节点
 */
public class NoAvailableNodeException extends IOException {

    public NoAvailableNodeException(String message) {
        super(message);
    }
}
