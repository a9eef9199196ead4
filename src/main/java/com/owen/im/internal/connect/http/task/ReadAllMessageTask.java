/*
 * Asks the server to mark all messages read. On any non-empty reply, it clears the read tag and
 * unread count of every local conversation and reports each one through the conversation callback.
 * An empty reply or an exception is reported to the optional ReadFailListener on the UI thread.
 * Success has no callback of its own.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ReadAllMessageApi;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.List;

public class ReadAllMessageTask implements Runnable {
    public IMCore imCore;
    public ReadFailListener failListener;

    public ReadAllMessageTask(IMCore imCore, ReadFailListener failListener) {
        this.imCore = imCore;
        this.failListener = failListener;
    }

    @Override
    public void run() {
        try {
            ReadAllMessageApi readAllMessageApi = new ReadAllMessageApi().setUserUid(imCore.getServerHost());
            String readNum = HttpClient.executeBlocking(readAllMessageApi, new TypeToken<String>() {
            });

            // Any non-empty string counts as success, and its content is not parsed.
            if (!TextUtils.isEmpty(readNum)) {
                List<ConversationEntity> conversationEntities = imCore.getDbManager().getSqlConversation().getAllConversations();
                for (ConversationEntity entity : conversationEntities) {
                    // Each listed conversation is fetched again by peer uid with a second argument
                    // of 0 before it is changed. Entries that this lookup does not return are
                    // skipped.
                    ConversationEntity dbEntity = imCore.getDbManager().getSqlConversation().getConversation(entity.getPeerUid(), 0);
                    if (dbEntity != null) {
                        dbEntity.setReadTag(0);
                        dbEntity.setUnReadCount(0);
                        imCore.getDbManager().updateLastMessage(dbEntity);
                        imCore.getConversationCallback().onConversationChanged(1, dbEntity);
                    }
                }
            } else {
                if (failListener != null) {
                    ThreadUtils.runOnUiThread(() -> notifyReadFail());
                }
            }
        } catch (Exception e) {
            if (failListener != null) {
                ThreadUtils.runOnUiThread(() -> notifyReadError());
            }
        }
    }

    private void notifyReadFail() {
        failListener.onFail();
    }

    private void notifyReadError() {
        failListener.onFail();
    }

    /**
     * The same onFail covers both an empty reply and an exception, so the listener cannot tell
     * them apart.
     */
    public interface ReadFailListener {
        void onFail();
    }
}
