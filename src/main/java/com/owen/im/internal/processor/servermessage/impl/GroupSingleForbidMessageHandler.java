/*
 * Turns a server notice about muting or unmuting one group member into a local system message. The
 * display type comes from the status, the expiry, and whether the muted uid equals
 * core.getServerHost(). Sender and target details are filled through the base class helpers, and
 * visibility follows the group's inform setting. Only a visible notice is stored under the group
 * id and pushed to both event callbacks; otherwise the built message is dropped.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.GroupEntity;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemMsgContent;
import com.owen.im.internal.processor.servermessage.impl.base.BaseSystemMessageHandler;
import com.owen.im.proto.message.GroupSingleForbidMessage;
import com.owen.im.proto.message.IMServerMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 单独禁言&解除单独禁言
 */
public class GroupSingleForbidMessageHandler extends BaseSystemMessageHandler {
    @Override
    public void handleMessage(IMServerMessage serverMessage, IMCore core) {
        long sendTime = serverMessage.getSendTime();
        GroupSingleForbidMessage msg = serverMessage.getGroupSingleForbidMessage();
        String s_msgId = serverMessage.getSMsgId();
        MsgBean newMsg;

        // A status of 0 or an expiry of 0 takes the first pair of display types; for example,
        // status 1 with expiry 0 still lands here. Within each pair, the type depends on whether
        // the target uid equals the server host id.
        if (msg.getStatus() == 0 || msg.getExpireTime() == 0) {
            if (msg.getToUid().equals(core.getServerHost())) {
                newMsg = MsgBean.createBaseSystemMsg(2213);
            } else {
                newMsg = MsgBean.createBaseSystemMsg(2211);
            }
        } else {
            if (msg.getToUid().equals(core.getServerHost())) {
                newMsg = MsgBean.createBaseSystemMsg(2212);
            } else {
                newMsg = MsgBean.createBaseSystemMsg(221);
            }
        }
        newMsg.setTargetId(msg.getGid());
        newMsg.setsMsgId(s_msgId);
        newMsg.setLocalSendTime(sendTime);
        newMsg.setMessage_mode(1);

        // The raw expiry is copied even when it is 0, so the stored message carries the same value
        // that chose its display type.
        newMsg.setExpireTime(msg.getExpireTime());
        SystemMsgContent systemMsgContent = new SystemMsgContent();

        // The group id goes in as fromUid, while the operator's uid and nick fill the real-sender
        // fields.
        newMsg.setFromUid(msg.getGid());
        newMsg.setFromRealUid(msg.getFromUid());
        newMsg.setFromRealName(msg.getFromNick());
        newMsg.setFromNickName(msg.getFromNick());
        this.fillSenderInfo(newMsg, msg.getGid(), msg.getFromUid());


        //设置被操作人的信息
        List<SystemMsgContent.UserInfo> userInfos = new ArrayList<>();
        SystemMsgContent.UserInfo userInfo = new SystemMsgContent.UserInfo(msg.getToUid(), msg.getToNick());
        this.fillUserInfo(userInfo, msg.getGid(), msg.getToUid());

        userInfos.add(userInfo);
        systemMsgContent.setOperatedUsers(userInfos);


        // 加载群组
        GroupEntity group = core.getDbManager().getSqlGroup().queryGroup(msg.getGid());
        // A missing group row gets a placeholder holding only the id, so the inform check below
        // reads the placeholder's default instead of hitting null.
        if (group == null) {
            group = new GroupEntity();
            group.setGroupId(msg.getGid());
        }

        boolean needDisplay = false;

        //信息通知配置
        if (group.isGroupInformStatus()) {
            // Even with the group's inform flag on, the notice shows only when the server host id
            // is the target or the operator, or when isGroupAdmin holds for this group.
            if (msg.getToUid().equals(core.getServerHost()) || msg.getFromUid().equals(core.getServerHost()) || isGroupAdmin(msg.getGid())) {
                needDisplay = true;
            }
        }
        systemMsgContent.setNeedDisplay(needDisplay);
        newMsg.setContent(SystemMsgContent.toJson(systemMsgContent));
        newMsg.setSystemMsgContent(systemMsgContent);

        if (needDisplay) {
            //存入数据库
            core.getDbManager().getSqlMessage().insertMsg(newMsg, group.getGroupId());
            //ui刷新
            core.getEventCallback().onMessageUpdated(newMsg);
            //如果在会话界面则在聊天界面刷新
            core.getEventCallback().onMessageArrived(newMsg, false);
        }
    }
}
