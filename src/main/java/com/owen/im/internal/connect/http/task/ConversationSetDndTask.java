package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;

/**
 * 设置会话免打扰
 */
public class ConversationSetDndTask implements Runnable {

    public IMCore imCore;
    public String peerUid;
    public int type;
    public boolean dnd;
    public GroupOperateListener listener;

    public ConversationSetDndTask(IMCore imCore, String peerUid, int type, boolean dnd, GroupOperateListener listener) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.type = type;
        this.dnd = dnd;
        this.listener = listener;
    }

    @Override
    public void run() {
        ConversationEntity entity = imCore.getDbManager().getSqlConversation().getConversation(peerUid);
        if (entity != null) {
            entity.setDnd(dnd);
            imCore.getDbManager().getSqlConversation().updateAsync(entity);
            imCore.getConversationCallback().onConversationChanged(3, entity);
        }
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> listener.onSuccess());
        }
    }
}
