/*
 * Defines the contract for an IM client connection: lifecycle calls (connect, reconnect, close),
 * access to its auth, unread, timeout and executor helpers, setters for retry, reconnect and
 * logging, and message sending. Three nested callback interfaces carry results outward: connection
 * status and errors, send outcomes, and messages passed to a dispatcher.
 */
package com.owen.im.internal.connect.core.client;

import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

public interface ImClient {
    AuthMessageManager getAuthMessageManager();

    InternalConfig getInternalConfig();

    void reconnect();

    void close();

    void connect();

    void setSendMessageListener(ISendMessageListener sendMessageListener);

    IConnectListener getConnectListener();

    IMCore getImCore();

    /**
     * Status is a plain int, the same form that IConnectListener.onStatusChanged receives.
     */
    int getStatus();

    IMPingMessage getPingMessage();

    void setDispatcher(IDispatcher dispatcher);

    boolean isClosed();

    ISendMessageListener getSendMessageListener();

    UnreadMessageManager getUnreadMessageManager();

    ExecutorServiceFactory getExecutorServiceFactory();

    SendMessageTimeoutManager getSendMessageTimeoutManager();

    void setRetryCount(int retryCount);

    void setConnectListener(IConnectListener connectListener);

    void setAutoReconnect(boolean autoReconnect);

    void setLogEnabled(boolean logEnabled);

    IDispatcher getDispatcher();

    /**
     * Pairs with ISendMessageListener, whose callbacks report either an IMChatMessageACK for a
     * sent IMMessage or a failure.
     */
    void sendMessage(IMMessage message, boolean needACK);

    String getClientId();

    interface IConnectListener {
        void onError(int errorCode, String errorMessage);

        void onStatusChanged(int status);
    }

    interface ISendMessageListener {
        /**
         * A failure is identified by an untyped Object tag, not by the IMMessage that
         * onAckReceived gets.
         */
        void onSendFailed(Object tag, Throwable throwable);

        void onAckReceived(IMMessage request, IMChatMessageACK ack);
    }

    interface IDispatcher {
        /**
         * Receives one IMMessage per call.
         */
        void dispatch(IMMessage messageLite);
    }
}
