/*
 * Callback pair reporting either a failure code and message, or a code with updated conversation
 * entities.
 */
package com.owen.im.internal.listener;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话更新监听
 */
public interface ConversationUpdateListener {

    void onFail(int code, String errMsg);

    void onConversationsUpdated(int code, List<ConversationEntity> conversationList);
}
