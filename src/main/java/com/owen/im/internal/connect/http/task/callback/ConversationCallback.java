package com.owen.im.internal.connect.http.task.callback;

import com.owen.im.internal.connect.db.model.ConversationEntity;

import java.util.List;

/**
 * 会话加载/同步回调
 */
public interface ConversationCallback {

    void onComplete(List<ConversationEntity> conversations);

    void onPreload(List<ConversationEntity> conversations);
}
