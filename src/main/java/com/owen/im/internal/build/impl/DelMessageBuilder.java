/*
 * Serves both delete and back messages. Their content bytes are a BackDelMessage protobuf that
 * names the targeted message.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.BackDelMessage;
import com.owen.im.proto.message.IMChatMessage;

public class DelMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {
        // A parse failure is printed, and the builder goes out without a body.
        try {
            BackDelMessage backDelMessage = BackDelMessage.parseFrom(bean.getContentByte());
            builder.setBackDelMessage(backDelMessage);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean bean, IMChatMessage message) {

        // Replaces the record's server id with the targeted message's id, which fromChatMessage
        // uses to find and update the original. The record is stored as type 8 and is marked read
        // only when this side sent it.
        BackDelMessage backDelMessage = message.getBackDelMessage();
        bean.setMessageType(8);
        bean.setContent(backDelMessage.toByteArray());
        bean.setsMsgId(backDelMessage.getSMsgId());
        bean.setSendStatus(4);

        bean.setLocalSendTime(message.getSendTime());
        bean.setIsRead(bean.isMeSend ? 1 : 0);
        bean.setUpload(false);
        bean.setUploadFileStatus(1);

        return bean;
    }
}
