/*
 * Pulls the conversation list from the server page by page, starting from the per-user sync time
 * kept in SDKSPUtils, and writes it to the local database. run reads that time (0 when absent) and
 * starts syncPage at page 1. Each non-empty page goes through saveConversations, which splits rows
 * into deleted and kept, derives each kept row's last message, stores both, removes the deleted
 * rows and reports them through onPreload; the kept rows are then reported through onComplete. A
 * full page fetches the next page recursively, while a short page stores the server time as the
 * new sync time.
 */
package com.owen.im.internal.connect.http.task;

import android.util.Pair;

import com.blankj.utilcode.util.SDKSPUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.ConversationLastMsgEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.ConversationListApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.internal.connect.http.task.callback.ConversationCallback;
import com.owen.im.internal.tool.TimeUtils;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话列表数据同步任务
 */
public class ConversationSyncTask implements Runnable{

    public IMCore imCore;
    public ConversationCallback callback;

    /**
     * Used both as the request page size and as the threshold that decides whether another page is
     * fetched.
     */
    public final int pageSize = 100;

    public ConversationSyncTask(IMCore imCore,
                                ConversationCallback callback) {
        this.imCore = imCore;
        this.callback = callback;
    }

    /**
     * 保存会话
     */
    public final List<ConversationEntity> saveConversations(List<ConversationEntity> result) {
        List<ConversationLastMsgEntity> lastMsgList = new ArrayList<>();
        List<ConversationEntity> afterList = new ArrayList<>();
        List<ConversationEntity> deleteList = new ArrayList<>();
        for (ConversationEntity conversation : result) {
            // Runs for every row, deleted ones included, and updates the entity's last message,
            // last message id and dialog time in place before it is saved.
            Pair<String, MsgBean> pair = parseLastMessage(conversation, conversation.getMessageDialogHistory());
            // Starts empty, so a kept row without a parsed message still gets an entry holding
            // only its peer uid.
            ConversationLastMsgEntity lastMsg = new ConversationLastMsgEntity();
            if (1 == conversation.getDelFlag()) {
                // 会话被删除
                deleteList.add(conversation);
                // For a deleted group conversation, the stored member-list time under a key built
                // from the user id followed by the peer uid is reset to "0".
                if (1 == conversation.getDialogType()) {
                    String groupMemberInfoKey = "GMList_lastTime_" + imCore.getUserId() + conversation.getPeerUid();
                    SDKSPUtils.getInstance().put(groupMemberInfoKey, "0");
                }
            } else {
                // 会话未被删除
                if (null != pair.second) {
                    // The JSON round trip copies the MsgBean fields whose names match
                    // ConversationLastMsgEntity fields.
                    lastMsg = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(pair.second), ConversationLastMsgEntity.class);
                }
                // pair.first is always the conversation's peer uid, set by parseLastMessage.
                lastMsg.setPeerUid(pair.first);
                lastMsgList.add(lastMsg);
                afterList.add(conversation);
            }
        }

        // Written under the lock the message parser holds from storing a message to its unread
        // step, so that step reads the rows and the last message wholly before or after this write.
        synchronized (imCore.getDbManager().getSqlConversation()) {
            if (!lastMsgList.isEmpty()) {
                // 保存最新的消息
                imCore.getDbManager().getSqlConversationLastMessage().updateEntities(lastMsgList);
            }

            if (!afterList.isEmpty()) {
                // 保存或更新会话
                imCore.getDbManager().getSqlConversation().insertOrUpdate(afterList);
            }
        }

        // 删除会话
        imCore.getDbManager().getSqlConversation().delete(deleteList);

        // 删除会话回调
        notifyDeleted(deleteList);

        // Returns only the kept rows; the delete call and notifyDeleted run even when deleteList
        // is empty.
        return afterList;
    }

    /**
     * 解析最新一条消息
     *
     * @return 会话标识和最新一条消息
     */
    public final Pair<String, MsgBean> parseLastMessage(ConversationEntity conversation, FindMessageBean.RowsBean rowsBean) {
        SDKLogger.d("解析会话最新一条消息");
        // A row with no history is treated as cleared on another device, so the entity's last
        // message and id are set to null.
        if (null == rowsBean) {
            SDKLogger.d("会话没有最新一条消息，认定为用户已在其他设备清空聊天记录");
            conversation.setLastMessage(null);
            conversation.setLastMsgId(null);
            return new Pair<String, MsgBean>(conversation.getPeerUid(), null);
        }

        MsgBean msgBean = null;
        // Parse failures are swallowed; msgBean stays null and the entity keeps its existing last
        // message fields.
        try {
            msgBean = HistoryMessageUtil.processHistoryMessage(imCore,
                    rowsBean,
                    "",
                    false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null != msgBean) {
            conversation.setLastMessage(msgBean);
            conversation.setLastMsgId(msgBean.getsMsgId());
            // Dialog time is replaced only when the message carries a nonzero local send time.
            if (0 != msgBean.getLocalSendTime()) {
                conversation.setDialogTime(msgBean.getLocalSendTime());
            }
        } else {
            return new Pair<String, MsgBean>(conversation.getPeerUid(), null);
        }
        return new Pair<String, MsgBean>(conversation.getPeerUid(), msgBean);
    }

    /**
     * 会话删除回调
     */
    public final void notifyDeleted(final List<ConversationEntity> result) {
        // Deleted conversations are reported through onPreload, not a dedicated delete callback.
        if (null != callback) {
            callback.onPreload(result);
        }
    }

    /**
     * 分页同步会话列表
     * @param page 页
     * @param pageSize 分页大小
     * @param lastSyncTime 上次同步时间
     */
    public final void syncPage(int page, int pageSize, long lastSyncTime) {
        // Page start is (page - 1) * pageSize, so page 3 with size 100 asks from offset 200 with
        // page number 3.
        ConversationListApi api = new ConversationListApi();
        api.setUserUid(imCore.getUserId())
                .setPageStart((page-1)*pageSize)
                .setPageNumber(page)
                .setPageSize(pageSize);
        // A stored time of 0 omits the parameter, requesting the full list.
        if (lastSyncTime > 0) {
            api.setLastSyncTime(lastSyncTime);
        }
        TypeToken<ConversationListApi.Response> response = new TypeToken<ConversationListApi.Response>(){};

        try {
            SDKLogger.d("开始同步数据");
            ConversationListApi.Response result = HttpClient.executeBlocking(api, response);
            // A null or empty page ends the sync without updating the stored time, so the next run
            // starts from the same time.
            if (result != null && result.getItems() != null && result.getItems().size() > 0) {
                SDKLogger.d("拉取会话列表成功， 页数：" + page + "，分页会话数：" + result.getItems().size());
                List<ConversationEntity> newConversations = saveConversations(result.getItems());
                // 更新会话回调
                notifySynced(newConversations);
                // With 250 conversations, pages hold 100, 100 and 50; the third is short and saves
                // the server time. With exactly 200, the third page is empty, so the time is not
                // saved.
                if (result.getItems() != null && result.getItems().size() < pageSize) {
                    // 更新同步时间
                    SDKSPUtils.getInstance().put("conversation_lastSyncTime_" + imCore.getUserId(), TimeUtils.getServerTime());
                    SDKLogger.d("拉取会话列表成功，会话总数：" + result.getTotalCount());
                }else {
                    // Each further page is one more recursive call, reusing the original
                    // lastSyncTime.
                    syncPage(page+1, pageSize, lastSyncTime);
                }
            }
        } catch (Exception e) {
            // Any exception ends the sync; pages already saved stay in the database and the sync
            // time is unchanged.
            e.printStackTrace();
            SDKLogger.d("拉取会话列表异常：" + e.toString());
        }

    }

    /**
     * Called once per saved page with that page's kept conversations, if a callback was given.
     */
    public final void notifySynced(final List<ConversationEntity> result) {
        if (null != callback) {
            callback.onComplete(result);
        }
    }

    @Override
    public void run() {
        String key = "conversation_lastSyncTime_"+imCore.getUserId();
        long lastSyncTime = SDKSPUtils.getInstance().getLong(key, 0l);
        syncPage(1, pageSize, lastSyncTime);
    }
}
