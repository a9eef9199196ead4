/*
 * Passes a friend-group or group-member event payload to onEventData. Code 509 sends the groups
 * event; any other code sends the member event.
 */
package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 好友分组 (509) 与分组成员 (510) 变化
 */
public class UserGroupEventMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        if (serverMessage.getSMsgTypeValue() == 509) {
            core.getEventCallback().onEventData(serverMessage.getUserGroupsEventMessage());
        } else {
            core.getEventCallback().onEventData(serverMessage.getUserGroupUserEventMessage());
        }
    }
}
