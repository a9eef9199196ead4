/*
 * Puts a read-receipt payload from a stored MsgBean onto an outgoing IMChatMessage builder, by one
 * of two paths chosen by the bean's text content.
 */
package com.owen.im.internal.build.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.proto.message.HaveReadMessage;
import com.owen.im.proto.message.IMChatMessage;

import java.lang.reflect.Type;
import java.util.List;

public class HaveReadMessageBuilder implements IMChatMessageBuilder {


    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean msgBean) {
        // When content is exactly "multi_post_send", the message ids come from a JSON string array
        // held in the have-read type field, e.g. ["a","b"] adds two sMsgId entries, and the ack
        // flag is cleared. Any other content is decoded as HaveReadMessage bytes.
        if ("multi_post_send".equals(msgBean.getContent())) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> messageIdList = gson.fromJson(msgBean.getHaveReadType(), listType);
            builder.setHaveReadMessage(HaveReadMessage.newBuilder().addAllSMsgId(messageIdList).build()).setIsAck(false);
        } else {
            try {
                builder.setHaveReadMessage(HaveReadMessage.parseFrom(msgBean.getContentByte()));
            } catch (InvalidProtocolBufferException e) {
                // A malformed byte payload is rethrown unchecked, so the caller sees the failure
                // instead of getting back a builder with no HaveReadMessage set.
                throw new RuntimeException(e);
            }
        }
        return builder;
    }


    @Override
    public MsgBean fillBean(MsgBean msgBean, IMChatMessage imChatMessage) {
        return null;
    }
}
