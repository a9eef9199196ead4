/*
 * Keeps unread messages in a concurrent map keyed by msgId; the lookup returns null for any id not
 * in the map.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.proto.message.IMMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnreadMessageManager {
    public Map<String, IMMessage> unreadMessages;
    public UnreadMessageManager(){
        unreadMessages = new ConcurrentHashMap<>();
    }

    public IMMessage getUnreadMessage(String msgId){
        return unreadMessages.get(msgId);
    }
}
