/*
 * Handles a two-way delete. It removes the named message from its conversation's local store and
 * clears the message's attachments when the delete succeeds. It then tells listeners through a
 * type 9 system message carrying the deleted server message id. Finally it lowers the
 * conversation's unread count when the removed message was a counted incoming one, then saves the
 * conversation and reports it changed.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import android.text.TextUtils;

import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 双向删除
 */

public class BilateralDelParser implements IMChatMessageParser {

    @Override
    public void parse(IMChatMessage msgBean, IMCore imCore) {
        String fromId = msgBean.getFrom();
        String toId = msgBean.getTo();

        boolean isMySend = fromId.equals(imCore.getServerHost());
        boolean isGroup = (msgBean.getCType() == ChatType.GroupChat);
        // In every case both ids end as the conversation id: a group message gives the group (to),
        // a single message whose from equals getServerHost() gives the peer in to, and a received
        // one gives the sender; example: from A to this account gives fromId = toId = A.
        fromId = isGroup || isMySend ? msgBean.getTo() : fromId;
        toId = isGroup || !isMySend ? fromId : toId;

        String sMsgId = msgBean.getBackDelMessage ().getSMsgId();
        if (TextUtils.isEmpty(sMsgId))
            return;
        MsgBean oldBean = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(fromId, sMsgId);
        if (oldBean == null)
            return;
        boolean isDeleteOk = imCore.getDbManager().getSqlMessage().deleteMsgBySMsgId(fromId, sMsgId);
        if (isDeleteOk) {
            MessageCacheUtil.clearMessageAttachments(toId,
                    oldBean
                    , imCore);
            SDKLogger.d("双向删除--删除成功--id:" + fromId + "--SmsgId:" + sMsgId);
        } else {
            SDKLogger.e("双向删除--删除失败--id:" + fromId + "--SmsgId:" + sMsgId);
        }
        // Built and sent whether or not the delete succeeded.
        MsgBean messageData;
        messageData = MsgBean.createBaseSystemMsg(0);
        messageData.setMessageType(9);
        messageData.setSendStatus(4);
        messageData.setsMsgId(sMsgId);
        messageData.setFromUid(fromId);
        messageData.setFromRealUid(fromId);
        messageData.setTargetId(toId);
        messageData.setFromRealName(fromId);
        imCore.getEventCallback().onMessageUpdated(messageData);
        String targetId = messageData.getTargetId();
        ConversationEntity conversationEntity = imCore.getDbManager().getSqlConversation()
                .getConversation(targetId);
        if (conversationEntity != null) {
            // Only messages not sent by this account and whose send status is not 4 count toward
            // unread, and the count is never taken below zero.
            boolean isCountMessage = !oldBean.isMeSend
                    && oldBean.getSendStatus() != 4;
            if (isCountMessage) {
                if (conversationEntity.getUnReadCount() > 0) {
                    conversationEntity.setUnReadCount(conversationEntity.getUnReadCount() - 1);
                }
            }
            imCore.getDbManager().getSqlConversation().updateAsync(conversationEntity);
            imCore.getConversationCallback().onConversationChanged(3,
                    conversationEntity);
        }

    }
}
