/*
 * Tracks pings sent to check the connection, pairing each ping msgId with a repeating
 * ActiveTriggerTimer and with the message that caused the ping. An entry stays until
 * removePingMessage drops it. The timer's own task calls removePingMessage when it fires and still
 * finds its id here, and that call also cancels the timer.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.ActiveTriggerTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.util.internal.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ActiveTriggerPingManager {
    /**
     * Keyed by ping msgId; having an entry here is what hasTimer reports and what the timer task
     * checks on each tick.
     */
    public Map<String, ActiveTriggerTimer> timers = new ConcurrentHashMap<>();
    /**
     * Message that caused each ping, under the same ping msgId; it is removed only when a timer
     * entry is removed.
     */
    public Map<String, IMMessage> messages = new ConcurrentHashMap<>();

    public ImClient client;

    public ActiveTriggerPingManager(ImClient client) {
        this.client = client;
    }

    /**
     * 添加ping消息到超时管理器
     *
     * @param pingMessage ping消息
     * @param message     关联的消息
     */
    public void addPingMessage(IMPingMessage pingMessage, IMMessage message) {
        if (pingMessage == null)
            return;

        String msgId = pingMessage.getMsgId();
        messages.put(msgId, message);
        // A repeated id keeps its running timer, so the schedule is not restarted, though the
        // associated message above has already been replaced.
        if (!timers.containsKey(msgId)) {
            SDKLogger.i("添加ping消息到超时管理器,当前msgId:::::" + msgId);
            ActiveTriggerTimer timer = new ActiveTriggerTimer(client, this, pingMessage);
            timers.put(msgId, timer);
        }
        SDKLogger.d("添加ping消息到超时管理器，当前管理器消息数：" + timers.size());
        SDKLogger.d("主动发送消息管理器中的消息"+timers.toString());
    }

    public boolean hasTimer(String msgId){
        return timers.containsKey(msgId);
    }

    /**
     * 移除ping重连消息
     *
     * @param msgId 消息id
     */
    public IMPingMessage removePingMessage(String msgId) {
        if (StringUtil.isNullOrEmpty(msgId))
            return null;
        SDKLogger.d("移除消息前的主动检测ping消息管理器中的消息数量："+timers.size());
        // The map entry goes first, so hasTimer is false before the timer is cancelled; an unknown
        // id returns null and leaves messages untouched.
        ActiveTriggerTimer timer = timers.remove(msgId);
        SDKLogger.d("移除消息后的主动检测ping消息管理器中的消息数量===："+timers.size());

        IMPingMessage pingMessage = null;
        if (timer != null) {
            SDKLogger.d(String.format("id为：%s,的消息存在,停止定时器", msgId));

            messages.remove(msgId);
            pingMessage = timer.getPingMessage();
            timer.cancel();
        }
        return pingMessage;
    }
}
