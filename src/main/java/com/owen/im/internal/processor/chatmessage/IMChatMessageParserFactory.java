/*
 * Maps a chat message type to the parser that handles it. Each parser is created once in a static
 * field and is reused for every message of its types, so a parser is shared across messages and
 * threads of callers. Fifteen content types share CommonMessageParser, and DelMessage and
 * BilateralDel share one parser. A null type, or any type that is not listed, gets a parser that
 * only logs the numeric type.
 */
package com.owen.im.internal.processor.chatmessage;

import com.owen.im.internal.processor.chatmessage.impl.BackMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.BilateralDelParser;
import com.owen.im.internal.processor.chatmessage.impl.CommonMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.ForwardMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.HaveReadMessageParser;
import com.owen.im.internal.processor.chatmessage.impl.NetCallMessageParser;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMChatMessage;

/**
 * 按聊天消息类型选择解析器
 */
public class IMChatMessageParserFactory {

    private static final IMChatMessageParser COMMON = new CommonMessageParser();
    private static final IMChatMessageParser BACK = new BackMessageParser();
    private static final IMChatMessageParser BILATERAL_DEL = new BilateralDelParser();
    private static final IMChatMessageParser FORWARD = new ForwardMessageParser();
    private static final IMChatMessageParser NET_CALL = new NetCallMessageParser();
    private static final IMChatMessageParser HAVE_READ = new HaveReadMessageParser();
    /**
     * Logs the raw numeric value, so the log also shows a type that has no enum case below.
     */
    private static final IMChatMessageParser IGNORE = (message, imCore) ->
            SDKLogger.d("不处理的聊天消息类型: " + message.getMTypeValue());

    public static IMChatMessageParser getParser(IMChatMessage.MessageType type) {
        // A switch on a null enum throws NullPointerException, so null is answered first.
        if (type == null) {
            return IGNORE;
        }
        switch (type) {
            case BackMessage:
                return BACK;
            case DelMessage:
            // DelMessage and BilateralDel both go to BilateralDelParser.
            case BilateralDel:
                return BILATERAL_DEL;
            case ForwardMessage:
                return FORWARD;
            case NetCallMessage:
                return NET_CALL;
            case HaveReadMessage:
                return HAVE_READ;
            case TextMessage:
            case AtMessage:
            case ImageMessage:
            case VideoMessage:
            case VoiceMessage:
            case FileMessage:
            case GEOMessage:
            case CardMessage:
            case SharkUrl:
            case CustomMessage:
            case StickersMessage:
            case GameStickersMessage:
            case GroupNotice:
            case GroupShock:
            case SystemMessage:
                return COMMON;
            // Any enum constant not listed above is only logged, so a new message type must be
            // added to this switch before it is handled.
            default:
                return IGNORE;
        }
    }
}
