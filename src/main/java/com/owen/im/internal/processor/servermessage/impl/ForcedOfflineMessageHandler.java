package com.owen.im.internal.processor.servermessage.impl;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.servermessage.SystemMessageService;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 被挤下线 (500) 或账号注销 (507): 通知业务层并断开长连接, 不再自动重连
 */
public class ForcedOfflineMessageHandler implements SystemMessageService {

    @Override
    public void handle(IMServerMessage serverMessage, IMCore core) {
        String message = serverMessage.getSMsgTypeValue() == 507
                ? serverMessage.getUserAccountClose().getExt()
                : serverMessage.getUserForcedOffline().getMessage();
        core.getEventCallback().onKickedOut(message);
        core.getImClient().close();
    }
}
