/*
 * Handles an incoming recall. It marks the recalled message in the local store and clears its
 * attachments. It then turns the incoming bean into a recall notice whose content is the server's
 * BackDelMessage bytes. The notice is stored, but in groups only when its parsed content says to
 * show it. Conversation and listeners are updated only when the notice is not older than the
 * newest stored message, and getBackMsgType() then picks saveAndDispatch (zero or less) or
 * dispatchBackMessage (above zero).
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.owen.im.internal.cache.MessageCacheUtil;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.BackMsgContent;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 撤回消息逻辑
 */
public class BackMessageParser extends BaseMessageParser {

    @Override
    public void onPreProcess(MsgBean msgBean, IMCore imCore, String fromId, String toId) {

    }

    @Override
    public void handleMessage(MsgBean msgBean, IMCore imCore, IMChatMessage imChatMessage) {
        String from = imChatMessage.getFrom();
        String sessionId = msgBean.getTargetId();
        boolean isGroup = (imChatMessage.getCType() == ChatType.GroupChat);
        BackDelMessage backDelMessage = imChatMessage.getBackDelMessage();
        // Fetched before the status update below, so oldMessage reflects the record as it was when
        // it is passed to clearMessageAttachments.
        MsgBean oldMessage = imCore.getDbManager().getSqlMessage().getMsgBySmsgId(sessionId,
                backDelMessage.getSMsgId());
        imCore.getDbManager().getSqlMessage().updateMsgStatus(sessionId,
                backDelMessage.getSMsgId(), "",
                2);
        MessageCacheUtil.clearMessageAttachments(sessionId, oldMessage, imCore);

        msgBean.setDisplayType(0);
        msgBean.setMessageType(8);
        msgBean.setSendStatus(4);
        msgBean.setIsRead(1);
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        //直接把服务器内容放入content
        msgBean.setContent(backDelMessage.toByteArray());
        BackMsgContent backMsgContent = BackMsgContent.fromJson(msgBean, imCore.getServerHost(), imCore);
        msgBean.setBackMsgContent(backMsgContent);

        //如果撤回消息发送时间小于最后一条消息时间，不更新会话列表
        MsgBean lastBean = imCore.getDbManager().getLastMessage(sessionId);
        // Read before the insert below, so the time compared is that of a message stored earlier;
        // with no stored message it stays 0 and any non-negative send time passes the check below.
        long lastMsgTime = 0;
        if (lastBean != null) {
            lastMsgTime = lastBean.getLocalSendTime();
        }

        // By this point the recalled message is already marked and its attachments cleared; a null
        // parse only skips storing and dispatching the notice.
        if (backMsgContent == null)
            return;
        if (!isGroup) {
            imCore.getDbManager().getSqlMessage().insertMsg(msgBean, msgBean.getTargetId());
        } else {
            if (backMsgContent.isShow()) {
                imCore.getDbManager().getSqlMessage().insertMsg(msgBean, msgBean.getTargetId());
            }
        }

        // Example: newest stored message at 1000 and notice at 900 gives 1000 > 900, so the notice
        // is stored but the conversation and listeners are left alone; equal times go on.
        if (lastMsgTime > msgBean.getLocalSendTime()) {
            return;
        }
        updateConversation(msgBean, imCore);
        imCore.getDbManager().refreshLastMessage(imCore.getDbManager().getSqlConversation().getConversation(msgBean.getTargetId()));
        if (msgBean.getBackMsgType() <= 0) {
            saveAndDispatch(msgBean, imCore, imChatMessage.getTo(), from);
        } else {
            dispatchBackMessage(msgBean, imCore, imChatMessage.getTo(), from, oldMessage, sessionId);
        }

    }


    /**
     * Sets the notice as its conversation's last message and does nothing when the conversation
     * does not exist; any exception is caught, so the recall handling continues.
     */
    public static void updateConversation(MsgBean msgBean, IMCore imCore) {
        try {
            ConversationEntity entity = imCore.getDbManager().getSqlConversation()
                    .getConversation(msgBean.getTargetId());
            if (entity != null) {
                imCore.getDbManager().setLastMessage(entity, msgBean);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Expects getBackMsgContent() to be non-null, which handleMessage ensures by returning earlier
     * when parsing fails; group-mode beans (message mode 1) also pass through GroupMsgUtil before
     * listeners hear of the update.
     */
    public void dispatchBackMessage(MsgBean msgBean, IMCore imCore,
                                    String to, String from,
                                    MsgBean oldMessage, String sessionId) {
        imCore.getDbManager().getSqlMessage().insertMsg(msgBean, msgBean.getTargetId());
        boolean isMsgSend2Group = msgBean.getMessage_mode() == 1;
        if (isMsgSend2Group) {
            GroupMsgUtil.handleGroupMessage(imCore, msgBean, to, from);
        }
        imCore.getEventCallback().onMessageUpdated(msgBean);
        BackMsgContent backMsgContent = msgBean.getBackMsgContent();
        if (!backMsgContent.isShow()) {
            return;
        }
        notifyConversationChanged(msgBean, imCore);

    }

    public void saveAndDispatch(MsgBean msgBean, IMCore imCore, String to, String from) {
        imCore.getDbManager().getSqlMessage().insertMsg(msgBean, msgBean.getTargetId());
        boolean isMsgSend2Group = msgBean.getMessage_mode() == 1;
        if (isMsgSend2Group) {
            GroupMsgUtil.handleGroupMessage(imCore, msgBean, to, from);
        }
        imCore.getEventCallback().onMessageUpdated(msgBean);
    }



}
