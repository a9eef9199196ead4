/*
 * Fills the content of ordinary chat messages. BaseMessageParser builds the common fields and
 * stores the result; this parser only looks up the builder registered for the message type in
 * IMMessageFactory.builders and lets that builder fill the bean.
 */
package com.owen.im.internal.processor.chatmessage.impl;

import com.owen.im.internal.build.IMChatMessageBuilder;
import com.owen.im.internal.build.IMMessageFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.processor.chatmessage.impl.base.BaseMessageParser;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 文本、图片、视频、语音、文件等普通消息: 内容由对应的 IMChatMessageBuilder 填充
 */
public class CommonMessageParser extends BaseMessageParser {

    @Override
    public void handleMessage(MsgBean msgBean, IMCore imCore, IMChatMessage imChatMessage) {
        IMChatMessageBuilder builder = IMMessageFactory.builders.get(imChatMessage.getMType());
        // A type with no registered builder keeps only the common fields.
        if (builder != null) {
            builder.fillBean(msgBean, imChatMessage);
        }
        // Status 2 for messages the local user sent and 3 for received ones, applied again after
        // fillBean has run.
        msgBean.setSendStatus(msgBean.isMeSend() ? 2 : 3);
    }
}
