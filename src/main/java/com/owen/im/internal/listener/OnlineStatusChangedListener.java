package com.owen.im.internal.listener;

/**
 * 好友在线状态监听
 */
public interface OnlineStatusChangedListener {

    void onStatusChanged(String userId, boolean online, String deviceModel);
}
