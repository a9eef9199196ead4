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
        // The kind of kick: "507" for a closed account, else the forced-offline type the server sends.
        String kind = serverMessage.getSMsgTypeValue() == 507
                ? "507" : String.valueOf(serverMessage.getUserForcedOffline().getType());
        // Listeners are told the kind before the connection is closed.
        core.getEventCallback().onKickedOut(kind);
        core.getImClient().close();
    }
}
