/*
 * Handles card messages: the stored content bytes are a serialized CardMessage protobuf, which is
 * parsed on the way out and re-serialized on the way in.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.CardMsgContent;
import com.owen.im.proto.message.CardMessage;
import com.owen.im.proto.message.IMChatMessage;

public class CardMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        // If the bytes fail to parse, the error is only printed, and the builder is returned
        // without a card body.
        try {
            CardMessage cardMessage = CardMessage.parseFrom(bean.getContentByte());
            builder.setCardMessage(cardMessage);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Incoming cards are stored as type 6, which matches resolveMessageType. They are marked
        // unread, and CardMsgContent is rebuilt from the just-stored bytes.
        CardMessage cardMessage = message.getCardMessage();
        bean.setMessageType(6);
        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setIsRead(0);
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setContent(cardMessage.toByteArray());
        bean.setCardMsgContent(CardMsgContent.from(bean.getContentByte()));
        return bean;
    }
}
