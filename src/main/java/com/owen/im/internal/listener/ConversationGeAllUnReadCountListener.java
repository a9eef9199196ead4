package com.owen.im.internal.listener;

/**
 * 所有会话未读数监听
 */
public interface ConversationGeAllUnReadCountListener {

    void onUnReadCount(int count);
}
