/*
 * Tracks outgoing messages awaiting confirmation. Each gets a MsgTimeoutTimer, keyed by its chat
 * message msgId, that resends it on each tick until removeMessage cancels it. The manager also
 * owns the ActiveTriggerPingManager that the timers use once their retries run out, so both work
 * against the same client.
 */
package com.owen.im.internal.connect.core.manager;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.schedule.MsgTimeoutTimer;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;

import io.netty.util.internal.StringUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SendMessageTimeoutManager {
    public Map<String, MsgTimeoutTimer> timers = new ConcurrentHashMap<>();
    /**
     * Created in the constructor; MsgTimeoutTimer reaches it through getPingManager to register a
     * ping after its retries are spent.
     */
    public ActiveTriggerPingManager pingManager;

    public ImClient client;

    public SendMessageTimeoutManager(ImClient client) {
        this.client = client;
        this.pingManager = new ActiveTriggerPingManager(client);
    }

    /**
     * 添加消息到发送超时管理器，auth消息、ping消息和ack消息不添加到当前管理器
     *
     * @param message 待发送消息
     */
    public void addMessage(IMMessage message) {
        if (message == null || message.getDataType() == null)
            return;

        IMMessage.DataType dataType = message.getDataType();
        //auth消息、ping消息和ack消息不添加到当前管理器
        if (dataType == IMMessage.DataType.IMAuthMessage || dataType == IMMessage.DataType.IMPingMessage || dataType == IMMessage.DataType.IMChatMessageToACK)
            return;

        // The key comes from the nested chat message. A second add with the same id keeps the
        // running timer and its retry count.
        String msgId = message.getChatMessage().getMsgId();
        if (!timers.containsKey(msgId)) {
            // Building the timer schedules it at once, so adding a message starts its resend
            // cycle.
            MsgTimeoutTimer timer = new MsgTimeoutTimer(client, message);
            timers.put(msgId, timer);
        }
        SDKLogger.d("添加消息超发送超时管理器，message=" + message + "，当前管理器消息数：" + timers.size());
    }

    public ActiveTriggerPingManager getPingManager(){
        return pingManager;
    }
    /**
     * 重发所有消息
     */
    public synchronized void resendAll() {
        for (Map.Entry<String, MsgTimeoutTimer> entry : timers.entrySet()) {
            MsgTimeoutTimer timer = entry.getValue();
            timer.resend();
        }
    }

    /**
     * 从管理器中移除消息
     *
     * @param msgId 消息id
     */
    public IMMessage removeMessage(String msgId) {
        if (StringUtil.isNullOrEmpty(msgId))
            return null;

        // Cancelling the removed timer stops further resends; an unknown or empty id yields null.
        MsgTimeoutTimer timer = timers.remove(msgId);
        IMMessage message = null;
        if (timer != null) {
            message = timer.getMessage();
            timer.cancel();
        }
        SDKLogger.d("从发送消息管理器移除消息，message=" + message);
        return message;
    }
}
