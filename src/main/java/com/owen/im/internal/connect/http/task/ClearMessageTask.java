package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.logger.SDKLogger;

/**
 * 清空某个会话的本地聊天记录, 会话保留但最后一条消息被清除
 */
public class ClearMessageTask implements Runnable {

    public interface DeleteMessageCallback {
        void onDeleted(boolean success);
    }

    public IMCore imCore;
    public String peerUid;
    /**
     * 会话类型: 0 单聊, 1 群聊
     */
    public int type;
    public DeleteMessageCallback callback;

    public ClearMessageTask(IMCore imCore, String peerUid, int type, DeleteMessageCallback callback) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success = false;
        try {
            success = imCore.getDbManager().getSqlMessage().deleteAllMsg(peerUid);
            MessageCacheUtil.clearAllAttachments(peerUid);
            ConversationEntity conversation = imCore.getDbManager().getSqlConversation().getConversation(peerUid);
            if (conversation != null) {
                imCore.getDbManager().setLastMessage(conversation, null);
                imCore.getConversationCallback().onConversationChanged(3, conversation);
            }
        } catch (Exception e) {
            SDKLogger.e("clear messages error, e= " + e);
        }
        final boolean result = success;
        if (callback != null) {
            ThreadUtils.runOnUiThread(() -> callback.onDeleted(result));
        }
    }
}
