/*
 * Withdraws one sent message through a blocking HTTP call. On success it marks the message
 * withdrawn in the local database and clears its cached attachments. The outcome is posted to the
 * listener on the callback handler, together with the message's client seq.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.owen.im.callback.interfaces.SendResultListener;
import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.api.MessageWithdrawApi;
import com.owen.im.internal.connect.http.request.HttpClient;

public class SendWithdrawTask implements Runnable {

    public IMCore imCore;
    public MsgBean message;
    public String targetId;
    public boolean isGroupChat;
    public SendResultListener resultListener;



    /**
     * The target id and group flag are read from the message here; message mode 1 means a group
     * chat.
     */
    public SendWithdrawTask(IMCore imCore,MsgBean message, SendResultListener resultListener) {
        this.imCore = imCore;
        this.message = message;
        this.targetId = message.getTargetId();
        this.isGroupChat = message.getMessage_mode() == 1;
        this.resultListener = resultListener;
    }

    private void dispatchResult(String clientSeq, boolean isSend) {
        resultListener.onResult(clientSeq, isSend);
    }

    public final void postResult(String clientSeq, boolean isSend) {
        if (resultListener != null) {
            imCore.getCallbackHandler().post(() -> {
                dispatchResult(clientSeq,isSend);
            });
        }
    }

    @Override
    public void run() {
        // A missing or empty client seq is reported as a failure with "1" as the seq, and no
        // request is sent.
        if (message == null || TextUtils.isEmpty(message.getClientSeq())) {
            postResult("1",false);
            return;
        }
        // The API takes the chat type as a string: "1" for group, "0" for single chat.
        String chatType = isGroupChat ? "1" : "0";
        try {
            Boolean response = HttpClient.executeBlocking(
                    new MessageWithdrawApi()
                            .setUid(message.getFromRealUid())
                            .setChatType(chatType)
                            .setsMsgId(message.getsMsgId())
                            .setUserUid(imCore.getServerHost())
                            .setOperateNick(imCore.getAppVersion())
                            .setReceiveId(targetId)
                            .setStatus(2),

                    new TypeToken<Boolean>() {
                    }
            );
            // Only a true result counts as a successful withdraw.
            if (Boolean.TRUE.equals(response)) {
                // Writes status 2 for the message's server id in the target's chat, the same
                // status value sent in the request.
                imCore.getDbManager().getSqlMessage().updateMsgStatus(targetId, message.getsMsgId(),"",2);
                MessageCacheUtil.clearMessageAttachments(targetId, message,imCore);
                postResult(message.getClientSeq(),true);
                return;
            }
        } catch (Exception e) {
            // Only printed; the failure is then reported by the call below.
            e.printStackTrace();
        }
        // Exceptions and a null or false response all end up here and are reported as failure.
        postResult(message.getClientSeq(),false);
    }

}
