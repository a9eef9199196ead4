/*
 * Keeps one static map from message type codes to handlers; a type keeps its first registered
 * handler, and a lookup of an unregistered type falls back to whatever is stored under -1.
 */
package com.ab.im.chat.factory;

import com.ab.im.chat.handler.MessageHandler;
import com.ab.im.chat.handler.MessageNotSupportHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息处理工具类
 */
public class MessageHandlerUtils {
    public static Map<Integer, MessageHandler> handlers = new HashMap<>();

    public static boolean hasHandler(int type) {
        return handlers.containsKey(type);
    }

    public static MessageHandler getHandler(int type) {
        MessageHandler messageHandler = handlers.get(type);
        if (messageHandler == null) {
            // Only the first miss stores this fallback; on later misses registerHandler drops the
            // new one it is given.
            registerHandler(-1, new MessageNotSupportHandler(-1));
            messageHandler = handlers.get(-1);
        }
        return messageHandler;
    }

    public static void registerHandler(int type, MessageHandler handler) {
        if (handlers.containsKey(type)) {
            return;
        }
        handlers.put(type, handler);
    }
}
