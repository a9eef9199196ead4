/*
 * Stores incoming system notices in a MsgBean. The protobuf system message is converted to a
 * SystemNoticeMessage, then kept both as JSON in the content column and as an object on the bean.
 * populateBuilder yields no builder for this kind.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.SystemNoticeMessage;
import com.owen.im.proto.message.IMChatMessage;

public class SystemMessageBuilder implements IMChatMessageBuilder {


    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        return null;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        msgBean.setMessageType(19);
        msgBean.setDisplayType(0);
        SystemNoticeMessage sysN = SystemNoticeMessage.from(imChatMessage.getSystemMessage());
        // The JSON string is what persists as text content, and the same instance is also attached
        // to the bean below.
        msgBean.setContent(new Gson().toJson(sysN));
        msgBean.setSendStatus(3);
        msgBean.setLocalSendTime(imChatMessage.getSendTime());
        msgBean.setIsRead(1);
        msgBean.setSystemNoticeMessage(sysN);
        return msgBean;
    }
}
