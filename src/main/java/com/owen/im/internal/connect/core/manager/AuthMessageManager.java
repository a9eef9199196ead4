/*
 * Holds authorization messages in a concurrent map keyed by msgId for later lookup by id; adding a
 * message whose id is already present replaces the earlier one.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.proto.message.IMAuthMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 授权消息数据管理器
 *
 */
public class AuthMessageManager {

    public Map<String, IMAuthMessage> authMessages;

    public AuthMessageManager() {
        authMessages = new ConcurrentHashMap<>();
    }

    /**
     * 添加授权消息到管理器
     *
     * @param message 授权消息
     */
    public void addAuthMessage(IMAuthMessage message) {
        if (message == null)
            return;

        String msgId = message.getMsgId();
        authMessages.put(msgId, message);
    }

    /**
     * Returns null when nothing was added under msgId.
     */
    public IMAuthMessage getAuthMessage(String msgId){
        return authMessages.get(msgId);
    }

}
