package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationDndGroupApi;
import com.owen.im.internal.connect.http.api.ConversationDndSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;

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
        // The server keeps the setting (its conversation sync and group info hand it back), as
        // with pinning: type 1 is a group, any other a single chat.
        try {
            if (type == 1) {
                HttpClient.executeBlocking(new ConversationDndGroupApi().setUserUid(imCore.getUserId())
                        .setStatus(dnd ? 1 : 0).setGroupId(peerUid), new TypeToken<Boolean>() {
                });
            } else {
                HttpClient.executeBlocking(new ConversationDndSingleApi().setUserUid(imCore.getUserId())
                        .setStatus(dnd ? 1 : 0).setFriendUserUid(peerUid), new TypeToken<Boolean>() {
                });
            }
        } catch (Exception e) {
            int code = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getCode() : 1402;
            String msg = e instanceof FailHttpCodeException ? ((FailHttpCodeException) e).getMsg() : e.getLocalizedMessage();
            if (listener != null) {
                ThreadUtils.runOnUiThread(() -> listener.onFail(code, msg));
            }
            return;
        }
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
