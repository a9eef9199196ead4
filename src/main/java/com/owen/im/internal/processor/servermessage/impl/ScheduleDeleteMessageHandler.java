/*
 * Syncs a scheduled-delete setting change as a system message. A storage target and a message mode
 * are resolved from the chat type, and the notice's extra holds the frequency. The peer
 * conversation's last message is updated and onMessageUpdated fires. Only display type 232 notices
 * are stored and sent to the chat view, and in group chats only when the group's inform flag is
 * set.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.ChatType;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.ScheduleDeleteMessage;

/**
 * 阅后即焚多端同步
 */
public class ScheduleDeleteMessageHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage message, IMCore core) {
        long sendTime = message.getSendTime();
        ScheduleDeleteMessage scheduleDeleteMessage = message.getScheduleDeleteMessage();
        String s_msgId = message.getSMsgId();

        String targetId = scheduleDeleteMessage.getPeerUid();
        boolean needDisplay = false;
        int display_mode = 0;
        // Group chats use mode 1 and take display from the group's inform flag; private chats keep
        // mode 0 and always qualify for storage.
        if (scheduleDeleteMessage.getChatType() == ChatType.GroupChat) {
            display_mode = 1;
            GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(targetId);
            if (group == null) {
                group = new GroupEntity();
                group.setGroupId(targetId);
            }
            needDisplay = group.isGroupInformStatus();
        } else {
            // In a private chat, the storage target becomes the acting user unless that user is
            // the server host id. For example, a change by the peer is stored under its uid, while
            // one by this id stays under peerUid.
            if (!scheduleDeleteMessage.getUserId().equals(core.getServerHost())) {
                targetId = scheduleDeleteMessage.getUserId();
            }
        }

        //设置通知信息
        int displayType = 232;
        // Type 2 uses 2321, which is never stored and clears the conversation's last message
        // instead of setting it.
        if (scheduleDeleteMessage.getType() == 2) {
            displayType = 2321;
        }
        MsgBean newMsg = MsgBean.createBaseSystemMsg(displayType);
        newMsg.setTargetId(scheduleDeleteMessage.getPeerUid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(display_mode);

        SystemMsgContent systemMsgContent = new SystemMsgContent();
        newMsg.setFromUid(scheduleDeleteMessage.getUserId());
        newMsg.setFromRealUid(scheduleDeleteMessage.getUserId());
        newMsg.setFromRealName(scheduleDeleteMessage.getUserNick());
        newMsg.setFromNickName(scheduleDeleteMessage.getUserNick());
        // Sender details are filled only for group chats, keyed on the group id.
        if (display_mode != 0) {
            this.fillSenderInfo(newMsg, targetId, scheduleDeleteMessage.getUserId());
        }
        // Negative frequencies are clamped to 0 before becoming a string; for example, -5 gives
        // "0" and 30 gives "30".
        systemMsgContent.setExtra((scheduleDeleteMessage.getFreq() >= 0 ? scheduleDeleteMessage.getFreq() : 0) + "");
        newMsg.setContent(SystemMsgContent.toJson(systemMsgContent));
        newMsg.setSystemMsgContent(systemMsgContent);

        ConversationEntity oripersion = core.getDbManager().getSqlConversation().getConversation(scheduleDeleteMessage.getPeerUid());
        // Conversation is looked up by peerUid; if none exists, no conversation change is
        // reported.
        if (oripersion != null) {
            core.getDbManager().setLastMessage(oripersion, scheduleDeleteMessage.getType() == 2 ? null : newMsg);
            core.getConversationCallback().onConversationChanged(3, oripersion);
        }
        //展示通知
        core.getEventCallback().onMessageUpdated(newMsg);

        //聊天页面刷新
        if (newMsg.getDisplayType() == 232) {
            // Stored under targetId, which in private chats can differ from the message's own
            // target id, peerUid.
            if (display_mode == 0 || needDisplay) {
                core.getDbManager().getSqlMessage().insertMsg(newMsg, targetId);
                core.getEventCallback().onMessageArrived(newMsg, false);
            }
        }

    }
}
