package com.owen.im.internal.build;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.IMChatMessage;

/**
 * im消息创建与构造器
 */
public interface IMChatMessageBuilder {
    //根据不同业务，放置不同的消息
    IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean);

    //根据不同业务，取出不同的消息，填充到bean中
    MsgBean fillBean(MsgBean bean, IMChatMessage message);
}
