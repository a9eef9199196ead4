/*
 * Handles a server confirmation that users were invited into a group, and acts only when the
 * message status is 1. It makes sure a group row exists and saves it asynchronously. It then
 * signals onWarning and onFailed for the group id and builds a system message whose display type
 * comes from the invite type, listing every invited user. Storage depends on silence, the group's
 * inform flag and shouldInform, while onMessageUpdated fires in every case. All work goes through
 * the inherited imCore field, not the core argument.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.InviteConfirmGroupMessage;
import com.owen.im.proto.message.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认邀请入群处理器
 */

public class InviteConfirmGroupMessageHandler extends BaseSystemMessageHandler {

    @Override
    public void handleMessage(IMServerMessage serverMessage, IMCore core) {

        // Any status other than 1 is ignored and no message is built.
        if (serverMessage.getInviteConfirmGroupMessage().getStatus() == 1) {
            this.handleInviteConfirm(serverMessage.getSendTime(),serverMessage.getInviteConfirmGroupMessage(),serverMessage.getSMsgId());
        }

    }

    public final void handleInviteConfirm(long sendTime, InviteConfirmGroupMessage msg, String sMsgId) {


        // 尝试获取对应的群组信息
        GroupEntity group = imCore.getDbManager().getSqlGroup().queryGroup(msg.getGid());
        // 如果db中不存在该group，则新建并写入
        if (group == null) {
            // A group not yet in the db is seeded from the invite's name and avatar with status
            // -1.
            group = new GroupEntity();
            group.setGroupId(msg.getGid());
            group.setGroupName(msg.getGName());
            group.setGroupAvatar(msg.getGHeader());
            group.setGroupStatus(-1);
        }
        // 预先创建一些记录
        imCore.getDbManager().getSqlGroup().saveGroupAsync(group);
        imCore.getEventCallback().onWarning(1, msg.getGid());

        int msgDisplayType = -1;

        //发起入群确认
        switch (msg.getType()) {
            // Types 1, 2, 4 and 5 map straight to a display type; type 3 and any other value leave
            // -1 so the fallback below decides.
            case 1:
                msgDisplayType = 2154;
                break;
            case 2:
                msgDisplayType = 2153;
                break;
            case 3:
                break;
            case 4:
                msgDisplayType = 2152;
                break;
            case 5:
                msgDisplayType = 2155;
                break;
            default:
                break;
        }
        // Fallback: 2151 when the inviting uid is the server host id, else 215; for example, type
        // 3 sent by someone else gives 215.
        if (msgDisplayType == -1) {
            if (msg.getUid().equals(imCore.getServerHost())) {
                msgDisplayType = 2151;
            } else {
                msgDisplayType = 215;
            }
        }

        // Called before the message is built, so the onFailed signal for the group precedes the
        // notice callbacks.
        refreshGroupState(msg.getGid());
        //本地消息缓存
        MsgBean msgBean = MsgBean.createBaseSystemMsg(msgDisplayType);
        msgBean.setTargetId(msg.getGid());
        msgBean.setsMsgId(sMsgId);
        msgBean.setLocalSendTime(sendTime);
        msgBean.setMessage_mode(1);

        SystemMsgContent systemMsgContent = new SystemMsgContent();

        msgBean.setFromUid(msg.getGid());
        msgBean.setFromRealUid(msg.getUid());
        msgBean.setFromRealName(msg.getNick());
        msgBean.setFromNickName(msg.getNick());
        this.fillSenderInfo(msgBean, msg.getGid(), msg.getUid());
        boolean needDisplay = false;

        //设置被操作人的信息
        List<UserInfo> beOperatedUsers = msg.getInviteUidList();
        // Set when any invited uid equals the server host id, so that invitee still sees the
        // notice in chat when it is not stored.
        boolean isself = false;
        if (beOperatedUsers != null && !beOperatedUsers.isEmpty()) {
            List<SystemMsgContent.UserInfo> userInfos = new ArrayList<>();
            for (UserInfo user : beOperatedUsers) {
                if (user.getUId().equals(imCore.getServerHost())) {
                    isself = true;
                }
                SystemMsgContent.UserInfo tempInfo = new SystemMsgContent.UserInfo(user.getUId(), user.getUNick());
                this.fillUserInfo(tempInfo, msg.getGid(), user.getUId());

                userInfos.add(tempInfo);
            }
            systemMsgContent.setOperatedUsers(userInfos);
        }

        // A silent invite never displays; otherwise both the group's inform flag and shouldInform,
        // given the message's switch and uid list, must pass.
        if (!msg.getIsSilence()) {
            needDisplay = group.isGroupInformStatus() && shouldInform(msg.getInformSwitch(), msg.getInformUidList());
        }
        systemMsgContent.setNeedDisplay(needDisplay);
        msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
        msgBean.setSystemMsgContent(systemMsgContent);

        // A displayed notice is stored and sent to the chat view; an undisplayed one reaches the
        // chat view only for the invited server host id and is never stored.
        if (needDisplay) {
            //存入数据库
            imCore.getDbManager().getSqlMessage().insertMsg(msgBean, group.getGroupId());
            //ui刷新
            imCore.getEventCallback().onMessageArrived(msgBean, false);
        } else if (isself) {
            //ui刷新
            imCore.getEventCallback().onMessageArrived(msgBean, false);
        }

        imCore.getEventCallback().onMessageUpdated(msgBean);
    }

    /**
     * Signals onFailed with the group id; handleInviteConfirm calls this on every confirmed
     * invite.
     */
    public final void refreshGroupState(String gid) {
        imCore.getEventCallback().onFailed(gid);
    }
}
