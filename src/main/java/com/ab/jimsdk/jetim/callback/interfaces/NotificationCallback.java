package com.ab.jimsdk.jetim.callback.interfaces;

import com.ab.jimsdk.jetim.model.MessageModel;

/**
 * 数据接收回调类
 */
public interface NotificationCallback {
    /**
     * 收到消息回调
     */
    void onMessage(MessageModel message);

    /**
     * 被顶号时回调
     */
    void onReset();
}
