/*
 * Clears one conversation's unread state when the server says it was read elsewhere. The count is
 * reset through the conversation table, the read tag is zeroed and saved, and the list is told
 * with change type 1.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UpdateMsgReads;

/**
 * 其他终端已读了某个会话 (506): 清空本地未读数
 */
public class UpdateMsgReadsMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        UpdateMsgReads reads = serverMessage.getUpdateMsgReads();
        ConversationEntity entity = core.getDbManager().getSqlConversation().updateUnReadCount(reads.getRUid(), 0);
        // Nothing is updated or reported when no conversation is stored for rUid.
        if (entity != null) {
            entity.setReadTag(0);
            core.getDbManager().getSqlConversation().updateAsync(entity);
            core.getConversationCallback().onConversationChanged(1, entity);
        }
    }
}
