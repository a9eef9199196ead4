/*
 * Handles custom messages: on the way out, the record's content bytes are parsed as a
 * CustomMessage protobuf and set as the message body.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.CustomMessage;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 自定义消息
 */
public class CustomMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {
        // A parse failure only prints the stack trace; the builder goes out without a custom body.
        try {
            CustomMessage customMessage = CustomMessage.parseFrom(bean.getContentByte());
            builder.setCustomMessage(customMessage);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean,IMChatMessage message) {
        return null;
    }
}
