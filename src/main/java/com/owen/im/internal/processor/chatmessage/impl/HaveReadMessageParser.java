/*
 * Handles read receipts. For each server message id in the receipt, it loads the stored message;
 * if the local user sent it, it raises the read count, writes the count back and reports progress
 * through onProgress. It implements the parser contract directly, not through BaseMessageParser,
 * so no new message is stored.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParser;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 已读回执: 自己发出的消息增加已读人数, 并通知聊天页面
 */
public class HaveReadMessageParser implements IMChatMessageParser {

    @Override
    public void parse(IMChatMessage message, IMCore imCore) {
        boolean isGroup = message.getCType() == ChatType.GroupChat;
        String selfUid = imCore.getServerHost();
        // A receipt sent by the local user is ignored.
        if (message.getFrom().equals(selfUid)) {
            return;
        }
        // Group messages are stored under the group id (to); single-chat messages are stored under
        // the other party (from).
        String targetId = isGroup ? message.getTo() : message.getFrom();
        for (String sMsgId : message.getHaveReadMessage().getSMsgIdList()) {
            MsgBean msgBean = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(targetId, sMsgId);
            if (msgBean == null || !msgBean.isMeSend()) {
                continue;
            }
            // Total is at least 1. Example: a group message with total 3 and read 2 becomes 3 of 3
            // and reports state 1. In a single chat, read always jumps straight to total.
            long total = Math.max(1, msgBean.getSendTotalCount());
            long read = isGroup ? Math.min(total, msgBean.getSendReadCount() + 1) : total;
            imCore.getDbManager().getSqlMessage().updateMsgSendReceipt(targetId, sMsgId, msgBean.getSendStatus(), read, total);
            imCore.getEventCallback().onProgress(msgBean.getClientSeq(), sMsgId, read >= total ? 1 : 0, read, total);
        }
    }
}
