/*
 * Routes each message that arrives on the long connection to a handler chosen by its data type.
 * forType maps the DataType to one of four lambda constants, and the caller then calls parse with
 * the message and the IMCore. Chat messages are first acknowledged through sendReceipt and then go
 * to the parser that IMChatMessageParserFactory picks for their message type. Server messages go
 * to the service that SystemMessageServiceFactory picks for their numeric type, offline notices
 * start a conversation sync, and anything else is only logged. The constants keep no state of
 * their own, so one instance of each serves every message.
 */
package com.owen.im.internal.processor;

import com.owen.im.OIM;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.processor.chatmessage.IMChatMessageParserFactory;
import com.owen.im.internal.processor.servermessage.SystemMessageServiceFactory;
import com.owen.im.internal.tool.IDGenerator;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMChatMessage;
import com.owen.im.proto.message.IMChatMessageToACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMServerMessage;

/**
 * 长连接收到的消息按 dataType 分发给对应的处理器
 */
public interface IMMessageParser {

    void parse(IMMessage message, IMCore imCore);

    /**
     * 聊天消息: 先回执给服务端, 再按消息类型解析
     */
    IMMessageParser CHAT = (message, imCore) -> {
        IMChatMessage chatMessage = message.getChatMessage();
        // The receipt goes out before the type parser runs, so it is still sent if that parser
        // throws.
        sendReceipt(chatMessage, imCore);
        IMChatMessageParserFactory.getParser(chatMessage.getMType()).parse(chatMessage, imCore);
    };

    /**
     * 服务端系统消息
     */
    IMMessageParser SERVER = (message, imCore) -> {
        IMServerMessage serverMessage = message.getServerMessage();
        SystemMessageServiceFactory.getService(serverMessage.getSMsgTypeValue()).handle(serverMessage, imCore);
    };

    /**
     * 有离线消息: 同步会话列表, 每个会话带回最新消息
     */
    IMMessageParser OFFLINE = (message, imCore) -> {
        SDKLogger.i("收到离线消息通知, source=" + message.getOffLineMessage().getSource());
        // The conversation manager may not exist yet; when it is null the notice is logged and no
        // sync is started.
        if (OIM.getInstance().getConversationManager() != null) {
            OIM.getInstance().getConversationManager().syncFromServer();
        }
    };

    IMMessageParser IGNORE = (message, imCore) -> SDKLogger.d("忽略消息, dataType=" + message.getDataTypeValue());

    static IMMessageParser forType(IMMessage.DataType dataType) {
        // A switch on a null enum throws NullPointerException, so null is answered with IGNORE
        // first.
        if (dataType == null) {
            return IGNORE;
        }
        switch (dataType) {
            case IMChatMessage:
                return CHAT;
            case IMServerMessage:
                return SERVER;
            case IMOffLineMessage:
                return OFFLINE;
            default:
                return IGNORE;
        }
    }

    /**
     * 别人发来且要求回执的消息回复 IMChatMessageToACK
     */
    static void sendReceipt(IMChatMessage chatMessage, IMCore imCore) {
        // Sends a receipt only when the sender asked for one and is not the local user;
        // getServerHost is compared with senders as the own uid here, as in the chat parsers.
        if (!chatMessage.getIsAck() || chatMessage.getFrom().equals(imCore.getServerHost())) {
            return;
        }
        // The ack gets a fresh id of its own and points back to the original through ackMsgId and
        // sMsgId. It is addressed from the local user to the original sender, with the same chat
        // type and session.
        IMChatMessageToACK toAck = IMChatMessageToACK.newBuilder()
                .setMsgId(IDGenerator.generateId())
                .setAckMsgId(chatMessage.getMsgId())
                .setSMsgId(chatMessage.getSMsgId())
                .setFrom(imCore.getServerHost())
                .setTo(chatMessage.getFrom())
                .setCType(chatMessage.getCType())
                .setSessionId(chatMessage.getSessionId())
                .build();
        // The ack travels as an IMMessage whose data type is IMChatMessageToACK and whose
        // chatMessageToACK field carries it.
        imCore.getImClient().sendMessage(IMMessage.newBuilder()
                .setDataType(IMMessage.DataType.IMChatMessageToACK)
                .setChatMessageToACK(toAck)
                .build(), false);
    }
}
