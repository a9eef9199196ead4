/*
 * Handles merged-forward messages: the body is a ForwardMessage protobuf carried inside
 * MergeForwardMessage, which is cached on the record or parsed from its content bytes.
 */
package com.owen.im.internal.build.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.proto.message.ForwardMessage;
import com.owen.im.proto.message.IMChatMessage;

public class ForwardMessageBuilder implements IMChatMessageBuilder {

    @Override
    public IMChatMessage.Builder populateBuilder(IMChatMessage.Builder builder, MsgBean bean) {

        MergeForwardMessage mergeForwardMessage = bean.getMergeForwardMessage();

        // With no cached MergeForwardMessage, the record's raw bytes are parsed instead.
        if (mergeForwardMessage == null) {
            mergeForwardMessage = MergeForwardMessage.from(bean.getContentByte());
        }

        ForwardMessage forwardMessage = mergeForwardMessage.getForwardMessage();
        builder.setForwardMessage(forwardMessage);

        return builder;
    }

    @Override
    public MsgBean fillBean(final MsgBean bean, IMChatMessage message) {

        // Incoming forwards are stored as type 18, which matches resolveMessageType. They are
        // marked read, and MergeForwardMessage is rebuilt from the just-stored bytes.
        ForwardMessage forwardMessage = message.getForwardMessage();
        bean.setContent(forwardMessage.toByteArray());
        bean.setMessageType(18);

        bean.setSendStatus(3);
        bean.setLocalSendTime(message.getSendTime());
        bean.setUpload(false);
        bean.setUploadFileStatus(1);
        bean.setIsRead(1);
        bean.setMergeForwardMessage(MergeForwardMessage.from(bean.getContentByte()));
        return bean;
    }

}
