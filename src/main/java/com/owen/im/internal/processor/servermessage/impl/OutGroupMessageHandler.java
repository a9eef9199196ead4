/*
 * Handles a server notice that a member left a group. The display type depends on whether the
 * leaver is the server host id or whether type is 2. The leaver is named as real sender, and
 * display follows the group's inform flag and shouldInform. A leave by the server host id fires
 * onWarning(2) and onMessageUpdated when the group row exists, and does nothing when it is gone. A
 * leave by anyone else removes the member row and, if displayed, stores the notice, refreshes chat
 * and reports the conversation changed with code 3, always ending with onMessageUpdated.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.ConversationEntity;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.OutGroupMessage;

/**
 * 主动退出群
 */
public class OutGroupMessageHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage serverMessage, IMCore core) {

        long sendTime = serverMessage.getSendTime();
        OutGroupMessage msg = serverMessage.getOutGroupMessage();
        String s_msgId = serverMessage.getSMsgId();
        MsgBean newMsg;

        // The server host check comes first, so that leave gets 2031 whatever its type.
        if (core.getServerHost().equals(msg.getUid())) {
            newMsg = MsgBean.createBaseSystemMsg(2031);
        } else if (msg.getType() == 2) {
            newMsg = MsgBean.createBaseSystemMsg(2032);
        } else {
            newMsg = MsgBean.createBaseSystemMsg(203);
        }
        newMsg.setTargetId(msg.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);

        SystemMsgContent systemMsgContent = new SystemMsgContent();

        newMsg.setFromUid(msg.getGid());
        newMsg.setFromRealUid(msg.getUid());
        newMsg.setFromRealName(msg.getNick());
        newMsg.setFromNickName(msg.getNick());
        this.fillSenderInfo(newMsg, msg.getGid(), msg.getUid());


        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(msg.getGid());

        boolean needDisplay = false;

        //信息通知配置
        if (group == null ? false : group.isGroupInformStatus()) {
            needDisplay = shouldInform(msg.getInformSwitch(), msg.getInformUidList());
        }
        systemMsgContent.setNeedDisplay(needDisplay);
        newMsg.setContent(SystemMsgContent.toJson(systemMsgContent));
        newMsg.setSystemMsgContent(systemMsgContent);

        //自己退群
        if (group != null && core.getServerHost().equals(msg.getUid())) {
            //刷新组状态
            core.getEventCallback().onWarning(2, msg.getGid());

            //展示该通知
            core.getEventCallback().onMessageUpdated(newMsg);
        } else if (group != null && core.getServerHost().equals(msg.getUid())) {
            //刷新组状态
            core.getEventCallback().onWarning(2, msg.getGid());

        }
        // 如果db中已经删除该group
        else if (group == null && core.getServerHost().equals(msg.getUid())) {

        }
        //他人退群
        else {
            // 加载群组
            if (group == null) {
                // Reached only for another member's leave, including when the group row is
                // missing; the placeholder carries just the gid.
                group = new GroupEntity();
                group.setGroupId(msg.getGid());
            }
            //移出数据库中
            core.getDbManager().getSqlGroupMember().removeMember(msg.getGid(), msg.getUid());
            if (needDisplay) {
                //存入数据库
                core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
                //聊天页面刷新
                core.getEventCallback().onMessageArrived(newMsg, false);
                //刷新会话列表
                ConversationEntity oripersion = core.getDbManager().getSqlConversation().getConversation(msg.getGid());
                // Reloads the group's conversation and reports it changed with code 3 so the list
                // reflects the newly stored notice.
                core.getConversationCallback().onConversationChanged(3, oripersion);
            }
            //展示通知
            core.getEventCallback().onMessageUpdated(newMsg);
        }
    }
}
