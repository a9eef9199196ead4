/*
 * Turns a chat message into a stored MsgBean in three steps: common fields, subclass content, then
 * storage and notification. The conversation id is the group id for group chats and the other
 * party for single chats. That id becomes the bean's targetId, which keys the message store, the
 * group member lookup and the conversation lookup in notifyConversationChanged.
 */
package com.owen.im.internal.processor.chatmessage.impl.base;

import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupMember;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParser;
import com.owen.im.internal.tool.GroupMsgUtil;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 聊天消息解析的基类. parse 先生成消息的公共字段, 由 handleMessage 填充内容,
 * 再由 onPreProcess 入库并通知; 自行入库与通知的解析器把 onPreProcess 覆盖为空.
 */
public abstract class BaseMessageParser implements IMChatMessageParser {

    @Override
    public void parse(IMChatMessage message, IMCore imCore) {
        MsgBean msgBean = createMsgBean(message, imCore);
        handleMessage(msgBean, imCore, message);
        // handleMessage runs before onPreProcess, so the stored bean already carries its content.
        // From and to are passed as they arrived, because targetId and fromUid on the bean both
        // hold the conversation id.
        onPreProcess(msgBean, imCore, message.getFrom(), message.getTo());
    }

    /**
     * 填充消息内容
     */
    public abstract void handleMessage(MsgBean msgBean, IMCore imCore, IMChatMessage imChatMessage);

    /**
     * 入库, 维护群数据, 通知会话列表与聊天页面
     */
    public void onPreProcess(MsgBean msgBean, IMCore imCore, String fromId, String toId) {
        // Held with the conversation create task's count (see ConversationCreateTask) and the sync's
        // write. Stored without refreshing the conversation, whose last message then still tells
        // whether a sync counted it (see MessageManager.onMessageArrived).
        synchronized (imCore.getDbManager().getSqlConversation()) {
            imCore.getDbManager().getSqlMessage().saveMsg(msgBean, msgBean.getTargetId(), true);
            // Message mode 1 is the group flag set in createMsgBean.
            if (msgBean.getMessage_mode() == 1) {
                GroupMsgUtil.handleGroupMessage(imCore, msgBean, toId, fromId);
            }
            imCore.getEventCallback().onMessageArrived(msgBean, true);
        }
        // Called after the monitor is released, so slow work in this listener does not hold up
        // other code that synchronizes on the conversation table.
        imCore.getEventCallback().onMessageUpdated(msgBean);
    }

    /**
     * 公共字段: 会话 id (群聊为群 id, 单聊为对方), 发送者, 时间, 引用
     */
    public MsgBean createMsgBean(IMChatMessage message, IMCore imCore) {
        MsgBean msgBean = IMMessageFactory.toMsgBean(message);
        boolean isGroup = message.getCType() == ChatType.GroupChat;
        String selfUid = imCore.getServerHost();
        // For a group, the target is the group (to). For a single chat, the target is the
        // recipient when the local user sent the message, otherwise the sender. Example: with self
        // A, B→A gives B and A→B gives B.
        String targetId = isGroup || message.getFrom().equals(selfUid) ? message.getTo() : message.getFrom();
        msgBean.setTargetId(targetId);
        // fromUid is set to the conversation id, not the sender, so in group chats it holds the
        // group id.
        msgBean.setFromUid(targetId);
        msgBean.setMessage_mode(isGroup ? 1 : 0);
        msgBean.setLocalSendTime(message.getSendTime());
        msgBean.setQuoteID(message.getReferenceMsgId());
        // Status 2 for messages the local user sent and 3 for received ones; isMeSend comes from
        // the bean that toMsgBean built.
        msgBean.setSendStatus(msgBean.isMeSend() ? 2 : 3);
        if (isGroup && !msgBean.isMeSend()) {
            GroupMember member = imCore.getDbManager().getSqlGroupMember().getMember(targetId, message.getFrom());
            // Member details are copied only when the local member table has a row with a user id;
            // otherwise the bean keeps what toMsgBean set.
            if (member != null && member.getUserUid() != null) {
                msgBean.setFromNickName(member.getShowNickName());
                msgBean.setFromAvatar(member.getUserAvatar());
                msgBean.setGroupMemberRole(member.getRole());
                msgBean.setRoleName(member.getRoleName());
                msgBean.setRoleNameEn(member.getRoleNameEn());
                msgBean.setHeadWearUrl(member.getHeadWearUrl());
            }
        }
        return msgBean;
    }

    /**
     * 会话有变化时通知会话列表
     */
    public void notifyConversationChanged(MsgBean msgBean, IMCore imCore) {
        // Nothing is reported when no conversation is stored yet for the target id.
        ConversationEntity entity = imCore.getDbManager().getSqlConversation().getConversation(msgBean.getTargetId());
        if (entity != null) {
            imCore.getConversationCallback().onConversationChanged(3, entity);
        }
    }
}
