/*
 * Handles a server notice that a member was removed from a group. It builds a system message
 * naming the operator as real sender and the removed member as operated user. The display type
 * depends on whether the removed uid is the server host id, on type 2, and on the msgDel flag,
 * which also deletes that member's group messages locally. When the removed uid is the server host
 * id, only onWarning(2) and onMessageUpdated fire. Otherwise the member row is removed and the
 * notice is stored and shown in chat only if the inform checks pass.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.KickGroupMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 被踢出群
 */
public class KickGroupMessageHandler extends BaseSystemMessageHandler {

    @Override
    public void handleMessage(IMServerMessage serverMessage, IMCore core) {

        long sendTime = serverMessage.getSendTime();
        KickGroupMessage msg = serverMessage.getKickGroupMessage();
        String s_msgId = serverMessage.getSMsgId();
        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(msg.getGid());

        MsgBean newMsg;
        // Checks run in order, so a removal of the server host id takes 2041 even when type is 2
        // or msgDel is set; message deletion happens only on the 2044 path.
        if (msg.getUid().equals(core.getServerHost())) {
            newMsg = MsgBean.createBaseSystemMsg(2041);
        } else if (msg.getType() == 2) {
            newMsg = MsgBean.createBaseSystemMsg(2042);
        } else if (msg.getMsgDel()) {
            newMsg = MsgBean.createBaseSystemMsg(2044);
            // Deletes the removed uid's messages in this group before the notice is built.
            imCore.getDbManager().getSqlMessage().deleteGroupUserMsg(msg.getGid(), new String[]{msg.getUid()});
        } else {
            newMsg = MsgBean.createBaseSystemMsg(204);
        }
        newMsg.setTargetId(msg.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);

        SystemMsgContent systemMsgContent = new SystemMsgContent();
        //设置操作人的信息
        newMsg.setFromUid(msg.getGid());
        newMsg.setFromRealUid(msg.getOperateUid());
        newMsg.setFromRealName(msg.getOperateNick());
        newMsg.setFromNickName(msg.getOperateNick());

        this.fillSenderInfo(newMsg, msg.getGid(), msg.getOperateUid());
        //设置被操作人的信息
        List<SystemMsgContent.UserInfo> userInfos = new ArrayList<>();
        // The removed member, not the operator, is the single entry in the operated users list.
        SystemMsgContent.UserInfo userInfo = new SystemMsgContent.UserInfo(msg.getUid(), msg.getNick());
        this.fillUserInfo(userInfo, msg.getGid(), msg.getUid());

        userInfos.add(userInfo);
        systemMsgContent.setOperatedUsers(userInfos);
        boolean needDisplay = false;

        //通知权限
        if (group != null && group.isGroupInformStatus()) {
            needDisplay = shouldInform(msg.getInformSwitch(), msg.getInformUidList());
        }

        systemMsgContent.setNeedDisplay(needDisplay);
        newMsg.setContent(SystemMsgContent.toJson(systemMsgContent));
        newMsg.setSystemMsgContent(systemMsgContent);

        //当前被踢的是自己
        if (core.getServerHost().equals(msg.getUid())) {
            //刷新组状态
            core.getEventCallback().onWarning(2, msg.getGid());
            //展示该通知
            core.getEventCallback().onMessageUpdated(newMsg);
        } else {

            if (core.getServerHost().equals(msg.getUid())) {
                //刷新组状态
                core.getEventCallback().onWarning(2, msg.getGid());
            }
            // 正常流程，即被其他人删除
            else {
                // The member row is removed whether or not the notice is displayed.
                core.getDbManager().getSqlGroupMember().removeMember(msg.getGid(), msg.getUid());
                if (needDisplay) {
                    //把通知消息存入db
                    core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
                    //聊天页面刷新
                    core.getEventCallback().onMessageArrived(newMsg, false);
                }
                //展示通知
                core.getEventCallback().onMessageUpdated(newMsg);
            }
        }
    }
}
