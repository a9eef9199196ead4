/*
 * Pins or unpins one conversation on the server, then mirrors the change in the local conversation
 * table. run checks the peer id, calls the group or single-chat pin endpoint with status 1 or 0,
 * and on any non-null reply stores a pin time through updateTopTime. Every outcome goes first to
 * the core's conversation callback on the running thread, then to the optional listener posted to
 * the UI thread. A null reply without an exception ends as a network error.
 */
package com.owen.im.internal.connect.http.task;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.owen.im.R;
import com.owen.im.callback.interfaces.GroupOperateListener;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.http.api.ConversationTopGroupApi;
import com.owen.im.internal.connect.http.api.ConversationTopSingleApi;
import com.owen.im.internal.connect.http.exception.FailHttpCodeException;
import com.owen.im.internal.connect.http.request.HttpClient;
import com.owen.im.logger.SDKLogger;

public class ConversationSetTopTask implements Runnable {

    public IMCore imCore;
    public String peerUid;
    public int dialogType;
    public boolean isTop;
    /**
     * May be null; notifyFail and notifySuccess check it before calling.
     */
    public GroupOperateListener listener;

    public ConversationSetTopTask(IMCore imCore,
                                  String peerUid,
                                  int dialogType,
                                  boolean isTop,
                                  GroupOperateListener listener) {
        this.imCore = imCore;
        this.peerUid = peerUid;
        this.dialogType = dialogType;
        this.isTop = isTop;
        this.listener = listener;
    }

    private void notifyFail(int code, String msg) {
        if (null != listener) {
            listener.onFail(code, msg);
        }
    }

    private void notifySuccess() {
        if (null != listener) {
            listener.onSuccess();
        }
    }

    /**
     * Calls the core conversation callback synchronously on the current thread, and only then
     * posts the listener call to the UI thread.
     */
    public final void dispatchFail(int code, String msg) {
        imCore.getConversationCallback().onFail(code, msg);
        ThreadUtils.runOnUiThread(() -> {
            notifyFail(code, msg);
        });
    }

    /**
     * Passes on whatever entity updateTopTime returned, after which the listener is told of
     * success on the UI thread.
     */
    public final void dispatchSuccess(ConversationEntity conversation) {
        imCore.getConversationCallback().onConversationChanged(3, conversation);
        ThreadUtils.runOnUiThread(() -> {
            notifySuccess();
        });
    }

    @Override
    public void run() {
        // A null or empty peer id fails with code 1401 before any request is made.
        if (TextUtils.isEmpty(peerUid)) {
            SDKLogger.e("会话信息异常");
            dispatchFail(1401, StringUtils.getString(R.string.error_conversation_no_id));
            return;
        }

        // Server status value: pinning sends 1, unpinning sends 0.
        int top = isTop ? 1 : 0;

        try {
            Boolean result;
            // Only dialogType 1 uses the group endpoint with peerUid as the group id; every other
            // value is sent as a single chat with peerUid as the friend id.
            if (dialogType == 1) {
                result = HttpClient.executeBlocking(new ConversationTopGroupApi()
                        .setUserUid(imCore.getUserId())
                        .setStatus(top)
                        .setGroupId(peerUid), new TypeToken<Boolean>() {
                });
            } else {
                result = HttpClient.executeBlocking(new ConversationTopSingleApi()
                        .setUserUid(imCore.getUserId())
                        .setStatus(top)
                        .setFriendUserUid(peerUid), new TypeToken<Boolean>() {
                });
            }
            // Only null is checked, so a reply of either true or false is handled as success.
            if (null != result) {
                SDKLogger.d("会话置顶状态更改成功");
                ConversationEntity conversation = null;
                if (isTop) {
                    // Pinning stores the local clock in milliseconds as the top time; unpinning
                    // stores 0.
                    long topLong = System.currentTimeMillis();
                    conversation = imCore.getDbManager().getSqlConversation().updateTopTime(peerUid, topLong);
                }else {
                    conversation = imCore.getDbManager().getSqlConversation().updateTopTime(peerUid, 0L);
                }
                dispatchSuccess(conversation);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Server-side failures keep the server's code and message; any other exception is
            // reported as 1402 with its localized message.
            if (e instanceof FailHttpCodeException) {
                FailHttpCodeException fe = (FailHttpCodeException) e;
                dispatchFail(fe.getCode(), fe.getMsg());
            } else {
                dispatchFail(1402, e.getLocalizedMessage());
            }
            return;
        }

        // Reached only when the request returned null without throwing.
        dispatchFail(1401, StringUtils.getString(R.string.error_network));
    }
}
