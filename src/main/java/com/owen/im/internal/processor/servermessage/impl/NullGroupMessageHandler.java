/*
 * Handles a group send rejected because the group has been dissolved. Any matching local message
 * is reported failed to the send listener. A display type 217 notice carrying the group's stored
 * name is then inserted and pushed to both event callbacks.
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
 * 群组已经解散
 */
public class NullGroupMessageHandler implements SystemMessageService {
    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {

        long sendTime=serverMessage.getSendTime();
        GroupTipChatMessage groupTipChatMessage=serverMessage.getGroupTipChatMessage();
        String s_msgId = serverMessage.getSMsgId();
        //知会消息失败（组不存在）
        MsgBean oldMsg = core.getDbManager().getSqlMessage().getMsgBySmsgId(groupTipChatMessage.getGid(), serverMessage.getSMsgId());
        if (oldMsg != null) {
            //失败返回的操作
            core.getImClient().getSendMessageListener().onSendFailed(oldMsg, new SendErrorException("NullGroup", false));
        }
        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(groupTipChatMessage.getGid());
        // With no stored row, the placeholder holds only the id, so the notice's group name comes
        // from the placeholder's default.
        if (group == null) {
            group = new GroupEntity();
            group.setGroupId(groupTipChatMessage.getGid());
        }
        // Built after the group is loaded because the notice copies the stored group name.
        MsgBean newMsg = MsgBean.createBaseSystemMsg(217);
        newMsg.setTargetId(groupTipChatMessage.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);
        newMsg.setgName(group.getGroupName());
        newMsg.setContent("");

        //存入数据库
        core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
        //展示通知
        core.getEventCallback().onMessageUpdated(newMsg);
        //聊天页面刷新
        core.getEventCallback().onMessageArrived(newMsg, false);
    }
}
