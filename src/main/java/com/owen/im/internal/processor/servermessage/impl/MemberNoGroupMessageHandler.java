/*
 * Handles the server reporting that a group send targeted a group that no longer exists. A local
 * message matching the group id and server message id is marked failed through the send listener.
 * A display type 216 notice with empty content is then always inserted under the group and pushed
 * to onMessageUpdated and onMessageArrived.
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
 * 群组不存在（群已解散）
 */
public class MemberNoGroupMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {


        long sendTime=serverMessage.getSendTime();

        GroupTipChatMessage groupTipChatMessage=serverMessage.getGroupTipChatMessage();
        String s_msgId = serverMessage.getSMsgId();
        //知会消息失败（组不存在）
        MsgBean oldMsg = core.getDbManager().getSqlMessage().getMsgBySmsgId(groupTipChatMessage.getGid(), serverMessage.getSMsgId());
        if (oldMsg != null) {
            //失败返回的操作
            core.getImClient().getSendMessageListener().onSendFailed(oldMsg, new SendErrorException("MemberNoGroup", false));
        }
        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(groupTipChatMessage.getGid());
        // With no group row, a placeholder holding just the id is used, so the insert keys on the
        // gid either way.
        if (group == null) {
            group = new GroupEntity();
            group.setGroupId(groupTipChatMessage.getGid());
        }
        MsgBean newMsg = MsgBean.createBaseSystemMsg(216);
        newMsg.setTargetId(groupTipChatMessage.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);
        // Content is empty because this notice carries no SystemMsgContent payload.
        newMsg.setContent("");

        //存入数据库
        core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
        //展示通知
        core.getEventCallback().onMessageUpdated(newMsg);
        //聊天页面刷新
        core.getEventCallback().onMessageArrived(newMsg, false);
    }
}
