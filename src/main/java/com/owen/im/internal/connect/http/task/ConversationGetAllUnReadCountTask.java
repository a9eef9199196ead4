package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.listener.ConversationGeAllUnReadCountListener;

/**
 * 统计未开启免打扰的会话的未读总数
 */
public class ConversationGetAllUnReadCountTask implements Runnable {

    public IMCore imCore;
    public ConversationGeAllUnReadCountListener listener;

    public ConversationGetAllUnReadCountTask(IMCore imCore, ConversationGeAllUnReadCountListener listener) {
        this.imCore = imCore;
        this.listener = listener;
    }

    @Override
    public void run() {
        int total = 0;
        for (ConversationEntity entity : imCore.getDbManager().getSqlConversation().getAllUnReadList()) {
            if (!entity.isDnd()) {
                total += entity.getUnReadCount();
            }
        }
        final int count = total;
        if (listener != null) {
            imCore.getCallbackHandler().post(() -> listener.onUnReadCount(count));
        }
    }
}
