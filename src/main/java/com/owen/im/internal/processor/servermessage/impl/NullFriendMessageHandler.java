/*
 * Handles a private send rejected because the peer is not a friend. The matching local message is
 * reported failed. A display type 105 notice in message mode 0 is then stored under the friend
 * uid, and only onMessageUpdated fires.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.FriendMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 非好友
 */
public class NullFriendMessageHandler implements SystemMessageService {


    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        long sendTime=serverMessage.getSendTime();
        FriendMessage friendMessage=serverMessage.getFriendMessage();
        String s_msgId = serverMessage.getSMsgId();
        // The lookup uses the friend message's own sMsgId, while the new notice takes the outer
        // server message id.
        MsgBean oldMsg = core.getDbManager().getSqlMessage().getMsgBySmsgId(friendMessage.getFUid(), friendMessage.getSMsgId());
        if (oldMsg != null) {
            //失败返回的操作
            core.getImClient().getSendMessageListener().onSendFailed(oldMsg, new SendErrorException("NullFriend", false));
        }

        MsgBean newMsg = MsgBean.createBaseSystemMsg(105);
        newMsg.setTargetId(friendMessage.getFUid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        // Mode 0 here, unlike the group handlers' mode 1, so the notice is filed as a one-to-one
        // message.
        newMsg.setMessage_mode(0);
        newMsg.setContent("");

        //存入数据库
        core.getDbManager().getSqlMessage().insertMsg(newMsg, friendMessage.getFUid());
        //展示通知
        core.getEventCallback().onMessageUpdated(newMsg);
    }
}
