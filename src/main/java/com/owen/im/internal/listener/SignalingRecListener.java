package com.owen.im.internal.listener;

/**
 * 被踢下线信令监听
 */
public interface SignalingRecListener {

    void onSignalingReceived(String message);
}
