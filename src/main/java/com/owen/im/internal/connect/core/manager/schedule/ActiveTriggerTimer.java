/*
 * Runs a repeating check for one ping message registered with ActiveTriggerPingManager. On each
 * tick the task asks the manager whether the ping is still registered. If it is, the task logs
 * that a reconnect begins, calls setAutoReconnect(false) on the client and removes the ping, and
 * that removal cancels this timer.
 */
package com.owen.im.internal.connect.core.manager.schedule;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.internal.connect.core.manager.ActiveTriggerPingManager;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMPingMessage;

import java.util.Timer;
import java.util.TimerTask;

public class ActiveTriggerTimer extends Timer {
    public ActiveTriggerPingManager pingManager;
    public ImClient client;
    public ActiveTriggerTask task;
    public IMPingMessage pingMessage;

    public ActiveTriggerTimer(ImClient client, ActiveTriggerPingManager pingManager, IMPingMessage pingMessage) {
        this.client = client;
        this.pingManager = pingManager;
        this.pingMessage = pingMessage;
        this.task = new ActiveTriggerTask();
        InternalConfig config = this.client.getInternalConfig();
        // Without a config the period is 3000 ms, otherwise the heartbeat interval. With 3000 the
        // first check runs 3 s after creation and then every 3 s.
        int interval = config == null ? 1000 * 3 : config.getHeartbeatInterval();
        schedule(task, interval, interval);
    }

    @Override
    public void cancel() {
        // Nulling task means a second cancel skips this step and only repeats Timer.cancel.
        if (task != null) {
            task.cancel();
            task = null;
        }
        super.cancel();
    }

    public IMPingMessage getPingMessage() {
        return pingMessage;
    }

    public class ActiveTriggerTask extends TimerTask {
        private ActiveTriggerTask() {}

        @Override
        public void run() {
            SDKLogger.d("主动发送的ping消息超时管理器,开始检测");
            String pingId = pingMessage.getMsgId();
            if(pingManager.hasTimer(pingId)){
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连。。。pingId::::"+pingId);
                client.setAutoReconnect(false);
                SDKLogger.i("主动发送的ping消息超时管理器,检测结束，未收到ping消息回应，开始重连，从主动检测ping消息管理器中移除消息");
                pingManager.removePingMessage(pingId);
            }else{
                SDKLogger.d("主动发送的ping消息超时管理器,检测结束，收到ping消息回应，无需重连。。。"+pingId);

            }
        }
    }
}
