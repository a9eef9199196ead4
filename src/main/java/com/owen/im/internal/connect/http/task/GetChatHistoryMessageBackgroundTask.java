/*
 * Fetches one chat's history from the server into the local database, then reads a range back
 * locally and delivers it to the history callback registered in OIMCenter for the target. run
 * chooses the group or single fetch starting at page 1. Each row is stored through
 * HistoryMessageUtil, and paging recurses until a row's id equals OIMCenter.getAlias for the chat
 * or page 5 has been fetched. loadLocalHistory then queries from the last message's send time, and
 * the conversation's last message is refreshed. Group pages also save unknown senders as group
 * members.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;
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

import java.util.List;

import org.json.JSONException;

/**
 * 加载聊天记录
 */
public class GetChatHistoryMessageBackgroundTask implements Runnable {
    public IMCore imCore;
    public String targetId;
    public boolean isGroup;

    /**
     * Used as the request size and to compute each page's start offset.
     */
    public int pageSize = 100;

    public GetChatHistoryMessageBackgroundTask(IMCore imCore, String targetId,
                                               boolean isGroup) {
        this.imCore = imCore;
        this.targetId = targetId;
        this.isGroup = isGroup;
    }

    /**
     * 获取群聊历史消息
     */
    public final void fetchGroupHistory(String groupId, int page) {
        SDKLogger.d("从服务器拉取群聊历史消息");
        FindGroupMessageApi api = new FindGroupMessageApi().setGroupId(groupId)
                .setUserUid(imCore.getUserId())
                .setPageSize(pageSize);
        // Page 2 with size 100 gives page number 2 and start 100.
        api.setPageNumber(page).setPageStart((page - 1) * pageSize);
        TypeToken<FindMessageBean> messageList = new TypeToken<FindMessageBean>() {
        };

        try {
            FindMessageBean chatMessageList = HttpClient.executeBlocking(api, messageList);
            boolean status = false;
            if (null != chatMessageList && null != chatMessageList.getRows() && !chatMessageList.getRows().isEmpty()) {
                // 把数据存入数据库
                String lastMsgId = OIMCenter.getInstance().getAlias(groupId);
                for (FindMessageBean.RowsBean msg : chatMessageList.getRows()) {
                    if (msg.getSmsgId().equals(lastMsgId)) {
                        status = true;
                    }
                    try {
                        MsgBean msgBean = HistoryMessageUtil.processHistoryMessage(imCore,
                                msg,
                                groupId,
                                true);

                        if (null != msgBean) {
                            // Senders missing from the local member table are saved with the
                            // nickname and avatar carried by the message.
                            if (!imCore.getDbManager().getSqlGroupMember().isMemberExist(groupId, msgBean.getFromRealUid())) {
                                GroupMember member = new GroupMember();
                                member.setUserUid(msgBean.getFromRealUid());
                                member.setUserNickname(msgBean.getFromNickName());
                                member.setUserAvatar(msgBean.getFromAvatar());
                                imCore.getDbManager().getSqlGroupMember().saveMember(groupId, member, false);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // With no match on pages 1 to 4, page 5 is fetched and then loadLocalHistory(true)
                // uses limit 500; a match on page 2 calls loadLocalHistory(false) with limit 0.
                if (page < 5 && !status) {
                    // 需要继续拉数据
                    fetchGroupHistory(groupId, page + 1);
                } else {
                    loadLocalHistory(page >= 5);
                }
            } else {
                // A null or empty page, including a later page in the recursion, loads locally
                // with limit 0.
                loadLocalHistory(false);
            }

            // Runs at each page level after the deeper pages and the local load return, so three
            // fetched pages refresh the conversation three times.
            ConversationEntity conversation = imCore.getDbManager().getSqlConversation().getConversation(groupId);
            if (null != conversation) {
                imCore.getDbManager().refreshLastMessage(conversation);
            }
        } catch (Exception e) {
            // Any other failure still delivers whatever is stored locally.
            e.printStackTrace();
            loadLocalHistory(false);
        }
    }

    /**
     * 获取单聊历史消息
     * @param fromUid 对方用户标识
     */
    public final void fetchSingleHistory(String fromUid, int page) {
        SDKLogger.d("从服务器拉取单聊历史消息");

        FindSingleMessageApi api = new FindSingleMessageApi().setFromUid(fromUid)
                .setUserUid(imCore.getUserId())
                .setsMsgId("")
                .setPageSize(pageSize);
        api.setPageNumber(page).setPageStart((page - 1) * pageSize);
        TypeToken<FindMessageBean> messageList = new TypeToken<FindMessageBean>() {
        };
        try {
            FindMessageBean dialogHistory = HttpClient.executeBlocking(api, messageList);
            boolean status = false;
            if (null != dialogHistory && null != dialogHistory.getRows() && !dialogHistory.getRows().isEmpty()) {
                List<FindMessageBean.RowsBean> list = dialogHistory.getRows();
                // 把数据写进数据库
                String lastMsgId = OIMCenter.getInstance().getAlias(fromUid);
                for (FindMessageBean.RowsBean msg : list) {
                    if (msg.getSmsgId().equals(lastMsgId)) {
                        status = true;
                    }
                    try {
                        // The returned message is not used here; single chats have no member
                        // bookkeeping.
                        HistoryMessageUtil.processHistoryMessage(imCore,
                                msg,
                                fromUid,
                                true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (page < 5 && !status) {
                    // 需要继续拉数据
                    fetchSingleHistory(fromUid, page + 1);
                } else {
                    loadLocalHistory(page >= 5);
                }
            } else {
                loadLocalHistory(false);
            }
            ConversationEntity conversation = imCore.getDbManager().getSqlConversation().getConversation(fromUid);
            if (null != conversation) {
                imCore.getDbManager().refreshLastMessage(conversation);
            }
        } catch (Exception e) {
            e.printStackTrace();
            loadLocalHistory(false);
        }
    }

    /**
     * 加载本地数据
     *
     * @param islist 为 true 时以 500 作为查询条数参数，否则为 0
     */
    public final void loadLocalHistory(boolean islist) {
        // May be null; deliverResult checks before calling it.
        HistoryMessageCallback callback = OIMCenter.getInstance().getHistoryCallback(targetId);
        Pair lastMsg = OIMCenter.getInstance().getLastMessages(targetId);
        // With no last-message entry for the target, nothing is queried and the callback is never
        // called.
        if (null == lastMsg) {
            return;
        }
        // The range starts at the last message's local send time, or at 0 when the pair holds no
        // message.
        final long lastTime = lastMsg.second == null ? 0L : ((MsgBean) lastMsg.second).getLocalSendTime();
        // Fixed large upper bound for the queried range.
        long sendTime = 9999999999999L;
        List messages;
        if (isGroup) {
            // Group chats query through queryMessageRange, single chats through
            // queryRangeMessages, both with limit 500 when islist is true and 0 otherwise.
            messages = imCore.getDbManager().queryMessageRange(lastTime, sendTime, targetId, islist ? 500 : 0);
        } else {
            messages = imCore.getDbManager().queryRangeMessages(lastTime, sendTime, targetId, islist ? 500 : 0);
        }
        // The query runs on the worker thread; only delivery is posted to the UI thread.
        ThreadUtils.runOnUiThread(() -> {
            deliverResult(callback, messages);
        });
    }

    public static void deliverResult(final HistoryMessageCallback callback, final List result) {
        if (null != callback) {
            // Always passes -1 as the second argument.
            callback.onMessagesChanged(result, -1);
        }
    }

    @Override
    public void run() {
        // An empty target returns without fetching or notifying any callback.
        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        // 去拉取数据
        if (isGroup) {
            // 群聊
            fetchGroupHistory(targetId, 1);
        } else {
            fetchSingleHistory(targetId, 1);
        }
    }
}
