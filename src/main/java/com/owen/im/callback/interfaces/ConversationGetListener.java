package com.owen.im.callback.interfaces;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 最近会话获取回调
 */
public interface ConversationGetListener {

    void onSuccess(int code, List<ConversationEntity> conversations);

    void onError();
}
