package com.owen.im.internal.connect.http.task;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;

/**
 * 删除本地会话及其最后一条消息记录
 */
public class ConversationDelTask implements Runnable {

    public IMCore imCore;
    public String peerUid;
    /**
     * 会话类型: 0 单聊, 1 群聊
     */
    public int type;

    public ConversationDelTask(IMCore imCore, String peerUid, int type) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.type = type;
    }

    @Override
    public void run() {
        ConversationEntity entity = imCore.getDbManager().getSqlConversation().deleteByPeerUid(peerUid);
        imCore.getDbManager().getSqlConversationLastMessage().deleteByPeerUid(peerUid);
        if (entity != null) {
            imCore.getConversationCallback().onConversationChanged(2, entity);
        }
    }
}
