/*
 * Runs on its own thread to show a chat's stored messages, pull server history page by page into
 * the local database, and then hand the refreshed local range to the chat screen. `run` fixes the
 * load direction, delivers local messages through `loadLocalMessages`, and then starts the group
 * or single fetch with a page size of 50. Each page fetch calls itself for the next page until a
 * stop condition holds, and then calls `loadCachedMessages`. Every step looks up the screen's
 * callback in `OIMCenter` by `chatId`; when none is registered, the chat counts as closed and the
 * fetch stops.
 */
package com.owen.im.internal.connect.http.task;

import android.util.Pair;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.OIMCenter;
import com.owen.im.callback.interfaces.HistoryMessageCallback;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.FindGroupMessageApi;
import com.owen.im.internal.connect.http.api.FindSingleMessageApi;
import com.owen.im.internal.connect.http.mode.FindMessageBean;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.utils.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

public class GetChatHistoryMessageTask extends Thread {

    public IMCore imCore;
    public String chatId;
    public boolean isGroupChat;
    /**
     * `run` may switch this to true, and `loadCachedMessages` uses it to decide whether a missing
     * cache or callback ends delivery.
     */
    public boolean loadFromLatest;
    public MsgInfoBean startMsg;
    /**
     * Used both to compute the first server page number and to size the final local query.
     */
    public int totalCount;
    /**
     * Lower bound on the first server page number.
     */
    public int minPageCount;

    /**
     * 加载聊天历史消息任务
     */
    public GetChatHistoryMessageTask(IMCore imCore, String chatId, boolean loadFromLatest,
                                     boolean isGroupChat, MsgInfoBean startMsg, int totalCount, int minPageCount) {
        this.imCore = imCore;
        this.chatId = chatId;
        this.isGroupChat = isGroupChat;
        this.loadFromLatest = loadFromLatest;
        this.startMsg = startMsg;
        this.totalCount = totalCount;
        this.minPageCount = minPageCount;
    }

    /**
     * Delivers a page and then stores the `sMsgId` of the last record under `chatId` with
     * `putAlias`. A null or empty list stores an empty string. Nothing is stored when there is no
     * callback.
     */
    private void notifyPageAndSaveCursor(HistoryMessageCallback callback, List<MsgBean> records, int pageNumber) {
        if (callback != null) {
            callback.onMessagesChanged(records, pageNumber);

            String lastSMsgId = (records == null || records.isEmpty()) ? "" : records.get(records.size() - 1).getsMsgId();
            OIMCenter.getInstance().putAlias(chatId, lastSMsgId);
        }
    }

    public static void notifyMessages(HistoryMessageCallback callback, List<MsgBean> records, boolean loadFromLatest) {
        if (callback != null) {
            callback.onHistoryLoaded(records, loadFromLatest);
        }
    }

    /**
     * Same delivery as `notifyFilteredHistory`: the records go to `onHistoryLoaded`, followed by
     * `onLoadStart`.
     */
    public static void notifyEmptyHistory(HistoryMessageCallback callback, List<MsgBean> records, boolean loadFromLatest) {
        if (callback != null) {
            callback.onHistoryLoaded(records, loadFromLatest);
            callback.onLoadStart();
        }
    }

    public static void notifyFilteredHistory(HistoryMessageCallback callback, List<MsgBean> records, boolean loadFromLatest) {
        if (callback != null) {
            callback.onHistoryLoaded(records, loadFromLatest);
            callback.onLoadStart();
        }
    }

    public static void notifyHistory(HistoryMessageCallback callback, List<MsgBean> records, boolean loadFromLatest) {
        if (callback != null) {
            callback.onHistoryLoaded(records, loadFromLatest);
        }
    }

    public static void notifyNewerHistory(HistoryMessageCallback callback, List<MsgBean> records, boolean loadFromLatest) {
        if (callback != null) {
            callback.onHistoryLoaded(records, loadFromLatest);
        }
    }

    /**
     * A chat counts as closed when `OIMCenter` holds no history callback for the id.
     */
    public final boolean isChatClosed(String targetChatId) {
        return OIMCenter.getInstance().getHistoryCallback(targetChatId) == null;
    }

    /**
     * Reads local messages around `startMsg`'s send time, or from 0 when there is no start
     * message, and posts them to the UI thread. The query result must be non-null, because
     * `isEmpty` is called on it. It returns early, querying nothing, when the chat is closed.
     */
    public final void loadLocalMessages(boolean forward) {
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(chatId);
        if (callback == null) {
            return;
        }

        long startId = this.startMsg == null ? 0 : this.startMsg.getSendTime();
        List<MsgBean> localRecords;
        if (isGroupChat) {
            localRecords = imCore.getDbManager().queryMessagesBySide(forward, startId, chatId);
        } else {
            localRecords = imCore.getDbManager().getSqlMessage().getSingleChatPage(forward, startId, chatId);
        }

        // The last record is saved as the chat's first message and, when there are two or more,
        // the record at index 0 as its second. `loadCachedMessages` later reads that pair.
        if (!localRecords.isEmpty()) {
            OIMCenter.getInstance().updateFirstMessage(chatId, localRecords.get(localRecords.size() - 1));

            if (localRecords.size() > 1) {
                OIMCenter.getInstance().updateSecondMessage(chatId, localRecords.get(0));
            }
        }

        // This one chat id gets its records without the type filtering or the extra `onLoadStart`
        // call.
        if ("100003".equals(chatId)) {
            ThreadUtils.runOnUiThread(() -> notifyMessages(callback, localRecords, forward));
            return;
        }

        if (forward) {
            if (localRecords.isEmpty()) {
                ThreadUtils.runOnUiThread(() -> notifyEmptyHistory(callback, localRecords, forward));
            } else {
                // count only messages whose type is not 8, 9 or 100
                List<MsgBean> filteredRecords = new ArrayList<>();
                for (MsgBean item : localRecords) {
                    int messageType = item.getMessageType();
                    if (messageType != 8
                            && messageType != 9
                            && messageType != 100) {
                        filteredRecords.add(item);
                    }
                }

                // `onLoadStart` also fires when fewer than 10 ordinary messages remain and at
                // least one record was dropped. Example: 12 records with 3 of type 8 leaves 9, and
                // 9 < 10 with 9 ≠ 12 takes this branch. Five records, all ordinary, give 5 == 5
                // and take the plain path.
                if (filteredRecords.size() < 10 && filteredRecords.size() != localRecords.size()) {
                    ThreadUtils.runOnUiThread(() -> notifyFilteredHistory(callback, localRecords, forward));
                } else {
                    ThreadUtils.runOnUiThread(() -> notifyHistory(callback, localRecords, forward));
                }
            }
        } else {
            ThreadUtils.runOnUiThread(() -> notifyNewerHistory(callback, localRecords, forward));
        }
    }

    public final void fetchGroupHistory(String conversationId, MsgInfoBean msgDTO, int pageSize) {
        // First page to request is ceil(totalCount / pageSize) + 1, raised to `minPageCount`.
        // Example: totalCount 120 with pageSize 50 gives ceil(2.4) + 1 = 4; totalCount 0 gives 1.
        int pageNumber = (int) Math.ceil(totalCount * 1.0f / pageSize) + 1;
        pageNumber = Math.max(pageNumber, minPageCount);
        fetchGroupHistoryPage(conversationId, msgDTO, pageSize, pageNumber);
    }

    /**
     * Requests one server page of group history, stores each row locally, and either recurses to
     * the next page or finishes with `loadCachedMessages`.
     */
    public final void fetchGroupHistoryPage(String conversationId, MsgInfoBean msgDTO, int pageSize, int pageNumber) {
        // Checked before every request, so the recursion ends once the chat screen is gone. That
        // early exit skips the final reload and refresh.
        if (isChatClosed(conversationId)) {
            SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        SDKLogger.d("从服务器拉取群聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);

        FindGroupMessageApi api = new FindGroupMessageApi()
                .setGroupId(conversationId)
                .setUserUid(imCore.getServerHost())
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setPageStart(0);

        try {
            FindMessageBean result = HttpClient.executeBlocking(api, new TypeToken<FindMessageBean>() {
            });
            // An empty or missing page ends paging: local messages are re-read with forward set to
            // false and the conversation's last message is refreshed.
            if (result == null || result.getRows() == null || result.getRows().isEmpty()) {
                loadLocalMessages(false);
                resetConversationLastMessage(conversationId);
                return;
            }

            int queriedSize = 0;
            for (FindMessageBean.RowsBean item : result.getRows()) {
                // Checked per row as well; returning here also skips `loadCachedMessages` and the
                // last-message refresh.
                if (isChatClosed(conversationId)) {
                    SDKLogger.d("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }

                try {
                    MsgBean messageItem = HistoryMessageUtil.processHistoryMessage(imCore, item, conversationId, true);
                    // `queriedSize` counts only processed rows whose message status is 1, and it
                    // decides below whether another page is needed.
                    if (messageItem != null && 1 == messageItem.getMsgStatus()) {
                        queriedSize++;
                    }

                    // A sender not yet in the local member table is added from the message's own
                    // uid, nickname and avatar.
                    if (messageItem != null && !imCore.getDbManager().getSqlGroupMember().isMemberExist(conversationId, messageItem.getFromRealUid())) {
                        GroupMember groupMemberDTO = new GroupMember();
                        groupMemberDTO.setUserUid(messageItem.getFromRealUid());
                        groupMemberDTO.setUserNickname(messageItem.getFromNickName());
                        groupMemberDTO.setUserAvatar(messageItem.getFromAvatar());
                        imCore.getDbManager().getSqlGroupMember().saveMember(conversationId, groupMemberDTO, false);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + exception + " 当前消息" + item);
                }
            }

            // Pages on while the server filled the page but fewer than `pageSize` rows had status
            // 1. With pageSize 50: 50 rows with 48 of status 1 fetches page + 1; 50 rows all of
            // status 1, or 30 rows, stops and reads the cache.
            if (result.getRows().size() >= pageSize && queriedSize < pageSize) {
                fetchGroupHistoryPage(conversationId, msgDTO, pageSize, pageNumber + 1);
            } else {
                loadCachedMessages(pageNumber + 1);
                resetConversationLastMessage(conversationId);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            SDKLogger.e("requestGroupMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + exception);
            loadLocalMessages(false);
            resetConversationLastMessage(conversationId);
        }
    }

    public final void fetchSingleHistory(String conversationId, MsgInfoBean msgInfoDTO, int pageSize) {
        int pageNumber = (int) Math.ceil(totalCount * 1.0f / pageSize) + 1;
        pageNumber = Math.max(pageNumber, minPageCount);
        fetchSingleHistoryPage(conversationId, msgInfoDTO, pageSize, pageNumber);
    }

    /**
     * Single-chat counterpart of `fetchGroupHistoryPage`, with the same closed-chat checks,
     * status-1 counting and stop rule. It passes the chat id as the sender uid and adds no group
     * members.
     */
    public final void fetchSingleHistoryPage(String conversationId, MsgInfoBean msgInfoDTO, int pageSize, int pageNumber) {
        if (isChatClosed(conversationId)) {
            SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        SDKLogger.d("从服务器拉取单聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);

        FindSingleMessageApi api = new FindSingleMessageApi()
                .setFromUid(conversationId)
                .setUserUid(imCore.getServerHost())
                .setPageSize(pageSize)
                .setPageNumber(pageNumber)
                .setPageStart(0);

        try {
            FindMessageBean result = HttpClient.executeBlocking(api, new TypeToken<FindMessageBean>() {
            });
            if (result == null || result.getRows() == null || result.getRows().isEmpty()) {
                loadLocalMessages(false);
                resetConversationLastMessage(conversationId);
                return;
            }

            int queriedSize = 0;
            for (FindMessageBean.RowsBean item : result.getRows()) {
                if (isChatClosed(conversationId)) {
                    SDKLogger.d("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止遍历");
                    return;
                }

                try {
                    MsgBean messageItem = HistoryMessageUtil.processHistoryMessage(imCore, item, conversationId, true);
                    if (messageItem != null && 1 == messageItem.getMsgStatus()) {
                        queriedSize++;
                    }

                    HistoryMessageUtil.processHistoryMessage(imCore, item, conversationId, true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + exception + " 当前消息" + item);
                }
            }

            if (result.getRows().size() >= pageSize && queriedSize < pageSize) {
                fetchSingleHistoryPage(conversationId, msgInfoDTO, pageSize, pageNumber + 1);
            } else {
                loadCachedMessages(pageNumber + 1);
                resetConversationLastMessage(conversationId);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            SDKLogger.e("requestSingleMsg  =====  HistoryMessageUtil.handlerMsg   异常原因 :" + exception);
            loadLocalMessages(false);
            resetConversationLastMessage(conversationId);
        }
    }

    /**
     * Refreshes the stored conversation's last message. An unknown conversation is skipped, and
     * errors are logged and swallowed so they never reach the fetch methods.
     */
    public final void resetConversationLastMessage(String conversationId) {
        try {
            ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation().getConversation(conversationId);
            if (conversationEntity != null) {
                imCore.getDbManager().refreshLastMessage(conversationEntity);
            }
        } catch (Exception exception) {
            SDKLogger.e("resetConversationLastMessage error: " + exception);
        }
    }

    /**
     * Re-reads local messages after paging, starting from the local send time of the cached second
     * message, or from 0. When not loading from latest, a missing cache or callback ends here with
     * nothing delivered. Otherwise the query runs, and a null callback is dropped in
     * `notifyPageAndSaveCursor`.
     */
    public final void loadCachedMessages(int pageNumber) {
        Pair<MsgBean, MsgBean> cachedMessages = OIMCenter.getInstance().getLastMessages(chatId);
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(chatId);

        long startId = 0;
        if (loadFromLatest) {
            if (cachedMessages != null && callback != null && cachedMessages.second != null) {
                startId = cachedMessages.second.getLocalSendTime();
            }
        } else {
            if (cachedMessages == null || callback == null) {
                return;
            }

            if (cachedMessages.second != null) {
                startId = cachedMessages.second.getLocalSendTime();
            }
        }

        List<MsgBean> records;
        if (isGroupChat) {
            // The last argument is totalCount + 48; for example, totalCount 20 passes 68.
            records = imCore.getDbManager().queryMessageRange(startId, 9999999999999L, chatId, totalCount + 48);
        } else {
            records = imCore.getDbManager().queryRangeMessages(startId, 9999999999999L, chatId, totalCount + 48);
        }

        List<MsgBean> finalRecords = records;
        ThreadUtils.runOnUiThread(() -> notifyPageAndSaveCursor(callback, finalRecords, pageNumber));
    }

    @Override
    public void run() {
        // Loading older messages needs an anchor, so without a start message the task loads from
        // latest instead.
        if (!loadFromLatest && startMsg == null) {
            loadFromLatest = true;
        }

        // Local data is delivered before any network request, so the screen is filled while paging
        // runs.
        loadLocalMessages(loadFromLatest);

        if (isGroupChat) {
            fetchGroupHistory(chatId, startMsg, 50);
        } else {
            fetchSingleHistory(chatId, startMsg, 50);
        }
    }

    /**
     * Anchor message for a load; `getSendTime` is the only accessor this file reads.
     */
    public static class MsgInfoBean {
        public long sendTime;
        public int type;
        public String msgId;

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }
    }
}
