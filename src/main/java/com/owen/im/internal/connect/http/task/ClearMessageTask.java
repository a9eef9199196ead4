/*
 * Clears one chat's history using blocking HTTP calls. First it pages through the chat's server
 * history to collect message ids, and then it asks the server to delete those ids for the current
 * user only. After that it deletes the local message rows and the cached attachments, and sets the
 * conversation's last message to null. The conversation itself stays. The outcome is reported
 * once, on the UI thread, through DeleteMessageCallback, if a callback was given.
 */
package com.owen.im.internal.connect.http.task;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.api.MessageDeleteApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 清空某个会话的聊天记录 (服务器上仅对自己删除, 再清本地), 会话保留但最后一条消息被清除
 */
public class ClearMessageTask implements Runnable {

    /**
     * Receives true only when the local deletion reported success and no exception was thrown.
     */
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

    /**
     * The task stores its arguments and does nothing until run is called. callback may be null.
     */
    public ClearMessageTask(IMCore imCore, String peerUid, int type, DeleteMessageCallback callback) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Stays false if any step throws, so an exception from a server call skips the local
        // deletion and reports false.
        boolean success = false;
        try {
            // A stored conversation decides between group and one-to-one. The type argument is
            // used only when no conversation row exists.
            ConversationEntity conversation = imCore.getDbManager().getSqlConversation().getConversation(peerUid);
            // The chat fetches its history from the server again when it opens, so the server
            // deletes every message it holds of this chat for this user first.
            boolean group = conversation != null ? conversation.getDialogType() == 1 : type == 1;
            // Collects ids from every page, so the list can hold hundreds of entries.
            List<String> sMsgIds = new ArrayList<>();
            // Requests pages of 50 until a page is short. With 120 messages, pages 1 and 2 return
            // 50 each and page 3 returns 20, so the loop stops with 120 ids. With exactly 100,
            // page 3 returns fewer than 50 or null, which also ends the loop.
            for (int page = 1; ; page++) {
                FindMessageBean result = group
                        ? HttpClient.executeBlocking(new FindGroupMessageApi().setGroupId(peerUid).setUserUid(imCore.getUserId())
                        .setPageSize(50).setPageNumber(page).setPageStart(0), new TypeToken<FindMessageBean>() {
                })
                        : HttpClient.executeBlocking(new FindSingleMessageApi().setFromUid(peerUid).setUserUid(imCore.getUserId())
                        .setPageSize(50).setPageNumber(page).setPageStart(0), new TypeToken<FindMessageBean>() {
                });
                // A null result or null rows ends paging without any error.
                List<FindMessageBean.RowsBean> rows = result == null ? null : result.getRows();
                if (rows == null) break;
                for (FindMessageBean.RowsBean row : rows) sMsgIds.add(row.getSmsgId());
                if (rows.size() < 50) break;
            }
            // The delete request is skipped when the server returned no ids, but local deletion
            // still runs.
            if (!sMsgIds.isEmpty()) {
                // The reply of the delete call is not checked. Only an exception from it stops the
                // task.
                HttpClient.executeBlocking(new MessageDeleteApi().setUserUid(imCore.getUserId()).setChatType(group ? "1" : "0")
                        .setReceiveId(peerUid).setOperationStatus(1).setsMsgIdList(sMsgIds), new TypeToken<MessageDeleteApi.Response>() {
                });
            }
            // success reflects only the result of the local deletion, not the outcome on the
            // server.
            success = imCore.getDbManager().getSqlMessage().deleteAllMsg(peerUid);
            // Attachment caches are cleared after the rows are deleted, whatever success is.
            MessageCacheUtil.clearAllAttachments(peerUid);
            // If no conversation row exists, there is no last message to reset and no change is
            // announced.
            if (conversation != null) {
                imCore.getDbManager().setLastMessage(conversation, null);
                // Sends code 3 with the updated conversation to the conversation callback.
                imCore.getConversationCallback().onConversationChanged(3, conversation);
            }
        } catch (Exception e) {
            SDKLogger.e("clear messages error, e= " + e);
        }
        // Copies success into a final local so that the lambda can capture it.
        final boolean result = success;
        if (callback != null) {
            // Posts the result to the UI thread, so the callback runs there and not on the thread
            // that ran the task.
            ThreadUtils.runOnUiThread(() -> callback.onDeleted(result));
        }
    }
}
