package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.MsgBean;

/**
 * 聊天页面消息接收监听
 */
public interface MessageReceiveListener {

    void onMessageReceive(MsgBean msgBean, String targetId);
}
