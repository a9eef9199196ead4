/*
 * Copies a SharkUrl payload, parsed from the bean's content bytes, onto an outgoing IMChatMessage
 * builder. fillBean returns no bean for this kind.
 */
package com.owen.im.internal.build.impl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.SharkUrl;

public class SharkUrlBuilder implements IMChatMessageBuilder {
    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        try {
            builder.setSharkUrl(SharkUrl.parseFrom(msgBean.getContentByte()));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return builder;
    }

    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        return null;
    }
}
