/*
 * Drives the resending of one outgoing message. The constructor schedules MsgTimeoutTask at a
 * fixed period. Each tick does one of three things: drops the message if the client is closed,
 * resends it while retries remain, or gives up once they are spent. Giving up reports the failure
 * to the send listener, registers and sends a ping through the ping manager, and removes the
 * message from SendMessageTimeoutManager, which cancels this timer.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 消息超时定时器
 *
 */
public class MsgTimeoutTimer extends Timer {
    public MsgTimeoutTask task;
    public ImClient client;
    public IMMessage message;
    /**
     * Counts ticks since creation or since the last reset; it is incremented before being compared
     * with maxRetries.
     */
    public int retryCount;
    public int maxRetries;

    public MsgTimeoutTimer(ImClient client, IMMessage message) {
        this.client = client;
        this.message = message;
        this.task = new MsgTimeoutTask();
        InternalConfig config = this.client.getInternalConfig();
        int interval = config == null ? 1000 * 3 : config.getHeartbeatInterval();
        //设置最大自动重试次数
        maxRetries = config == null ? 3 : config.getRetryCount();
        schedule(task, interval, interval);
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }

    public IMMessage getMessage() {
        return message;
    }

    public class MsgTimeoutTask extends TimerTask {
        private MsgTimeoutTask() {}

        @Override
        public void run() {
            // A closed client gets no more resends; removeMessage also cancels this timer.
            if (client.isClosed()) {
                if (client.getSendMessageTimeoutManager() != null) {
                    client.getSendMessageTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                }
                return;
            }

            retryCount++;
            // With maxRetries 3 and a 3000 ms period, the ticks at 3, 6 and 9 s resend (counts 1
            // to 3); the tick at 12 s makes the count 4 and gives up.
            if (retryCount > maxRetries) {
                try {
                    if(client != null && client.getSendMessageListener() != null){
                        client.getSendMessageListener().onSendFailed(message,new SendErrorException("Failed to send messages because sending times out."));
                    }

                    //再次检查连接是否正常
                    IMPingMessage imPingMessage = client.getPingMessage();
                    IMMessage pingMessage = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMPingMessage).setPingMessage(imPingMessage).build();
                    //超过最大重发次数后加入主动发送ping消息超时管理器
                    client.getSendMessageTimeoutManager().getPingManager().addPingMessage(imPingMessage,message);
                    // The ping is registered before it is sent, so its timer already exists when
                    // it goes out.
                    client.sendMessage(pingMessage, true);

                    //从消息超时管理器中删除消息
                    client.getSendMessageTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                } catch (Exception e) {
                    // Any exception on the give-up path still removes the message, then calls
                    // setAutoReconnect(false) and sets the count back to zero.
                    client.getSendMessageTimeoutManager().removeMessage(message.getChatMessage().getMsgId());
                    SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常,异常原因："+e.toString());
                    SDKLogger.d("发送超时管理器中超过发送次数，发送心跳并从消息管理器中移除消息异常，准备重连。。。。。");
                    client.setAutoReconnect(false);
                    //重新设置重发次数
                    retryCount = 0;
                }
            } else {//开始重发消息
                resend();
            }
        }
    }

    /**
     * 重发消息
     */
    public void resend() {
        // Logs the current count, then sends with false as the second argument, where the ping
        // above uses true.
        SDKLogger.d(String.format("正在进行第 『%s』 次重发，发送内容：%s", retryCount, message));
        client.sendMessage(message, false);
    }
}
