/*
 * Reports a friend-relation change as onNotify(type, uid). The uid starts as the message's sender
 * and is replaced for confirmations and block messages when their payload names another user.
 */
package com.owen.im.internal.processor.servermessage.impl;

import android.text.TextUtils;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友关系变化: 101 好友申请, 102 好友确认, 103 删除好友, 106 拉黑.
 * 通知类型 1 新增好友, 2 删除好友, 3 好友资料或申请变化.
 */
public class FriendEventMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        int type = serverMessage.getSMsgTypeValue();
        String uid = serverMessage.getFrom();
        int notifyType;
        switch (type) {
            case 102:
                // Status 1 means accepted and is reported as a new friend (1); any other status is
                // reported as a change (3).
                notifyType = serverMessage.getFriendConfirmMessage().getStatus() == 1 ? 1 : 3;
                if (!TextUtils.isEmpty(serverMessage.getFriendConfirmMessage().getUid())) {
                    uid = serverMessage.getFriendConfirmMessage().getUid();
                }
                // If the resolved uid is the local user, the other side is taken from fUid, so the
                // callback names the friend. Example: with self A, a confirm with uid A and fUid B
                // reports B.
                if (uid.equals(core.getServerHost())) {
                    uid = serverMessage.getFriendConfirmMessage().getFUid();
                }
                break;
            case 103:
                notifyType = 2;
                break;
            case 106:
                notifyType = 3;
                if (!TextUtils.isEmpty(serverMessage.getFriendBlackMessage().getFUid())) {
                    uid = serverMessage.getFriendBlackMessage().getFUid();
                }
                break;
            // 101, and any other code that reaches here, is reported as type 3 with the sender's
            // uid.
            default:
                notifyType = 3;
                break;
        }
        core.getEventCallback().onNotify(notifyType, uid);
    }
}
