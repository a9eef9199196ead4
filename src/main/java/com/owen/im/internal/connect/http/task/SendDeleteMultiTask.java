/*
 * Deletes a batch of messages from one conversation. Messages with send status 1 or -1 are removed
 * locally right away. All others with a server id go to the server in a single delete request, and
 * only the ids the server confirms are removed locally. The listener receives the removed messages
 * with true, or null with false when nothing was removed.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.MessageDeleteListener;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageDeleteApi;
import com.owen.im.internal.connect.http.request.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class SendDeleteMultiTask implements Runnable {
    public IMCore imCore;
    public List<MsgBean> messages;
    public MessageDeleteListener listener;
    public String targetId;
    public String chatType;
    public boolean forEveryone;

    /**
     * The list is copied, so later changes by the caller do not affect the task. Target and chat
     * type come only from the first message, so every message is treated as belonging to that
     * conversation. If the list is empty or starts with null, both stay null.
     */
    public SendDeleteMultiTask(IMCore imCore, List<MsgBean> messages, boolean forEveryone, MessageDeleteListener listener) {
        this.messages = new ArrayList<>();
        this.imCore = imCore;
        this.messages.addAll(messages);
        if (!messages.isEmpty() && messages.get(0) != null) {
            this.targetId = messages.get(0).getTargetId();
            this.chatType = String.valueOf(messages.get(0).getMessage_mode());
        }

        this.forEveryone = forEveryone;
        this.listener = listener;
    }


    @Override
    public void run() {
        // An empty batch reports failure without touching the database or the network.
        if (messages == null || messages.isEmpty()) {
            postResult(null, false);
            return;
        }
        List<MsgBean> successRemoveMsgBeans = new ArrayList<>();

        List<MsgBean> waitRemoveMsgBeanList = new ArrayList<>();
        List<String> waitRemoveMsgIdList = new ArrayList<>();
        for (MsgBean msgBean : messages) {
            // Messages without a client sequence are skipped: they are neither deleted nor
            // reported.
            if (TextUtils.isEmpty(msgBean.getClientSeq())) {
                continue;
            }

            // Status 1 or -1 takes the force-delete path and clears attachments without any server
            // call.
            if (msgBean.getSendStatus() == 1 || msgBean.getSendStatus() == -1) {
                imCore.getDbManager().getSqlMessage().deleteMsgByClientSeqForce(targetId, msgBean.getClientSeq());
                MessageCacheUtil.clearMessageAttachments(targetId, msgBean, imCore);
                successRemoveMsgBeans.add(msgBean);
            } else {
                // Other messages need a server id to be included in the request. Without one, they
                // are skipped.
                if (TextUtils.isEmpty(msgBean.getsMsgId())) {
                    continue;
                }

                // The two lists are filled in lockstep, so the index of an id in
                // waitRemoveMsgIdList gives its bean in waitRemoveMsgBeanList.
                waitRemoveMsgBeanList.add(msgBean);
                waitRemoveMsgIdList.add(msgBean.getsMsgId());
            }
        }

        try {
            // The request is sent even when no ids were collected. Operation status is 2 when
            // forEveryone is set, otherwise 1.
            MessageDeleteApi messageDeleteApi = new MessageDeleteApi().setUserUid(imCore.getServerHost())
                    .setChatType(chatType)
                    .setReceiveId(targetId)
                    .setOperationStatus(forEveryone ? 2 : 1)
                    .setsMsgIdList(waitRemoveMsgIdList);
            MessageDeleteApi.Response response = HttpClient.executeBlocking(messageDeleteApi,
                    new TypeToken<MessageDeleteApi.Response>() {
                    });
            if (response != null && response.getDelMsgIdList() != null && !response.getDelMsgIdList().isEmpty()) {
                for (String sMsgId : response.getDelMsgIdList()) {
                    // Ids the server returns that were not requested are ignored. For example, if
                    // the request holds [a, b, c] and the server returns [c, x], c maps to index 2
                    // and is removed, while x is skipped.
                    int idxOfSMsgId = waitRemoveMsgIdList.indexOf(sMsgId);
                    if (idxOfSMsgId < 0) {
                        continue;
                    }

                    MsgBean msgBean = waitRemoveMsgBeanList.get(idxOfSMsgId);
                    imCore.getDbManager().getSqlMessage().deleteMsgByClientSeq(targetId, msgBean.getClientSeq());
                    MessageCacheUtil.clearMessageAttachments(targetId, msgBean, imCore);
                    successRemoveMsgBeans.add(msgBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Partial success still reports true, listing only the messages that were removed.
        if (successRemoveMsgBeans.isEmpty()) {
            postResult(null, false);
        } else {
            postResult(successRemoveMsgBeans, true);
        }
    }

    public final void postResult(List<MsgBean> messages, boolean isSuccess) {
        if (listener != null) {
            ThreadUtils.runOnUiThread(() -> notifyResult(messages, isSuccess));
        }
    }

    private void notifyResult(List<MsgBean> messages, boolean isSuccess) {
        listener.onResult(messages, isSuccess);
    }
}
