/*
 * Loads messages for one chat from the local database on the running thread and hands them to the
 * callback on the UI thread, with no network request. Group chats use the database manager's
 * queryMessagesBySide with false and the timestamp, while single chats use the message table's
 * getSingleChatBefore.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.GetChatHistoryCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;

import java.util.List;

public class GetChatHistoryLocalTask implements Runnable {

    public IMCore imCore;
    public String targetId;
    public boolean isGroup;
    public long timestamp;
    public GetChatHistoryCallback callback;

    public GetChatHistoryLocalTask(IMCore imCore,
                                   String targetId,
                                   boolean isGroup,
                                   long timestamp,
                                   GetChatHistoryCallback callback) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.isGroup = isGroup;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    /**
     * callback is used without a null check, so it must be set; the third argument is always
     * false.
     */
    private void deliver(final List messages) {
        callback.onResult(messages, isGroup, false);
    }

    @Override
    public void run() {
        // 从数据库获取数据
        List<MsgBean> messages;
        if (isGroup) {
            messages = imCore.getDbManager().queryMessagesBySide(false, timestamp, targetId);
        } else {
            messages = imCore.getDbManager().getSqlMessage().getSingleChatBefore(timestamp, targetId);
        }
        // Only delivery moves to the UI thread; the query has already run on the calling thread.
        ThreadUtils.runOnUiThread(() -> {
            deliver(messages);
        });
    }
}
