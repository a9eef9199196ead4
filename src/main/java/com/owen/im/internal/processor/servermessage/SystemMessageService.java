/*
 * Contract for handling one kind of server system message, given the IMCore to act through.
 */
package com.owen.im.internal.processor.servermessage;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 某一类服务端系统消息的处理
 */
public interface SystemMessageService {

    void handle(IMServerMessage serverMessage, IMCore core);
}
