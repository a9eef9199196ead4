/*
 * Handles the server rejecting a group send while the whole group is muted. A local message
 * matching the group id and server message id is reported to the send listener as failed. A system
 * notice of display type 218 is then always stored under the group and pushed to both event
 * callbacks. Because it implements SystemMessageService directly, there is no inform or display
 * check.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.GroupTipChatMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 群成员设置“全部禁言”
 */
public class MemberGroupForbidMessageHandler implements SystemMessageService {
    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {


        long sendTime=serverMessage.getSendTime();

        GroupTipChatMessage groupTipChatMessage=serverMessage.getGroupTipChatMessage();

        String s_msgId = serverMessage.getSMsgId();
        // Looks up by group id and server message id; with no match, nothing is reported failed
        // but the notice is still written.
        MsgBean oldMsg = core.getDbManager().getSqlMessage().getMsgBySmsgId(groupTipChatMessage.getGid(), serverMessage.getSMsgId());
        if (oldMsg != null) {
            //失败返回的操作
            core.getImClient().getSendMessageListener().onSendFailed(oldMsg, new SendErrorException("MemberGroupForbid", false));
        }

        MsgBean newMsg = MsgBean.createBaseSystemMsg(218);
        newMsg.setTargetId(groupTipChatMessage.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);
        newMsg.setContent("");
        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(groupTipChatMessage.getGid());
        // The placeholder only supplies the group id for the insert below.
        if (group == null) {
            group = new GroupEntity();
            group.setGroupId(groupTipChatMessage.getGid());
        }

        //存入数据库
        core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
        //展示通知
        core.getEventCallback().onMessageUpdated(newMsg);
        //聊天页面刷新
        core.getEventCallback().onMessageArrived(newMsg, false);
    }
}
