package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;

import java.util.List;

/**
 * 加载本地会话列表: 置顶优先, 再按最后消息时间倒序
 */
public class ConversationGetListTask extends Thread {

    public IMCore imCore;
    public ConversationCallback callback;

    public ConversationGetListTask(IMCore imCore, ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<ConversationEntity> conversations = imCore.getDbManager().getSqlConversation().getAllConversations();
        if (callback != null) {
            callback.onComplete(conversations);
        }
    }
}
