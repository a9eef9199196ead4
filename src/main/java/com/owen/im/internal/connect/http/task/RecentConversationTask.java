/*
 * Reads stored conversations from the local database, either chat-only or all, with limit passed
 * to the query. The list goes to the listener on the UI thread with code 0. Any exception during
 * the query leads to onError instead. No network request is made.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.owen.im.callback.interfaces.ConversationGetListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

public class RecentConversationTask implements Runnable
{
    public IMCore imCore;
    public int limit;
    public ConversationGetListener listener;
    public boolean chatOnly;

    /**
     * postFail and postResult call the listener without a null check, so a listener must be
     * supplied.
     */
    public RecentConversationTask(IMCore imCore, boolean chatOnly, int limit, ConversationGetListener conversationGetListener)
    {
        this.chatOnly = chatOnly;
        this.imCore = imCore;
        this.limit = limit;
        listener = conversationGetListener;
    }


    @Override
    public void run()
    {

        SDKLogger.d("拉取本地存储的会话（仅聊天）");
        loadConversations();
    }

    public final void loadConversations() {
        try {
            List<ConversationEntity> cloudConversations = chatOnly ?
                    this.imCore.getDbManager().getSqlConversation().queryChatConversations(this.limit) :
                    this.imCore.getDbManager().getSqlConversation().queryConversations(this.limit);

            // A null query result is replaced with an empty list, so onSuccess never receives
            // null.
            if (null == cloudConversations) {
                cloudConversations = new ArrayList<>();
            }
            postResult(0, cloudConversations);
        } catch (Exception e) {
            e.printStackTrace();
            postFail();
        }
    }

    public final void postFail() {
        ThreadUtils.runOnUiThread(() -> listener.onError());
    }

    public final void postResult(int code, List<ConversationEntity> conversationEntities) {
        ThreadUtils.runOnUiThread(() -> listener.onSuccess(code, conversationEntities));
    }

}
