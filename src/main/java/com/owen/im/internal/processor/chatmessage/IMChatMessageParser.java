/*
 * Contract for handling one kind of chat message, given the message and the IMCore to act through.
 */
package com.owen.im.internal.processor.chatmessage;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 某一类聊天消息的解析处理
 */
public interface IMChatMessageParser {

    void parse(IMChatMessage message, IMCore imCore);
}
