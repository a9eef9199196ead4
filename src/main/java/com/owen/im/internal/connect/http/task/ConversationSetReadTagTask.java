package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;

/**
 * 标记会话未读/已读 (type 1 未读, 0 已读). 标为已读时清空未读数.
 */
public class ConversationSetReadTagTask implements Runnable {

    public IMCore imCore;
    public ConversationEntity conversation;
    public int type;
    public boolean tag;

    public ConversationSetReadTagTask(IMCore imCore, ConversationEntity conversation, int type, boolean tag) {
        this.imCore = imCore;
        this.conversation = conversation;
        this.type = type;
        this.tag = tag;
    }

    @Override
    public void run() {
        if (conversation == null) {
            return;
        }
        ConversationEntity entity = imCore.getDbManager().getSqlConversation().getConversation(conversation.getPeerUid());
        if (entity == null) {
            return;
        }
        entity.setReadTag(type);
        if (type == 0) {
            entity.setUnReadCount(0);
        }
        imCore.getDbManager().getSqlConversation().updateAsync(entity);
        imCore.getConversationCallback().onConversationChanged(1, entity);
    }
}
