/*
 * Turns an incoming forwarded message into a type 18 message that is already read and needs no
 * upload. The forward payload's serialized bytes become its content, and a MergeForwardMessage
 * parsed from the same bytes is set on the bean.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.google.protobuf.AbstractMessageLite;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.model.message.MergeForwardMessage;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.IMChatMessage;

public class ForwardMessageParser extends BaseMessageParser {

    @Override
    public void handleMessage(MsgBean msgBean, IMCore imCore, IMChatMessage imChatMessage) {
        AbstractMessageLite forwardMessage = imChatMessage.getForwardMessage();
        msgBean.setMessageType(18);
        msgBean.setContent(forwardMessage.toByteArray());
        msgBean.setUpload(false);
        msgBean.setUploadFileStatus(1);
        msgBean.setIsRead(1);
        MergeForwardMessage messs =MergeForwardMessage.from(forwardMessage.toByteArray());
        msgBean.setMergeForwardMessage(messs);
    }
}
