/*
 * Takes each decoded IMMessage and branches on its data type. Auth acks and chat acks are checked
 * against client state, pongs clear the matching pending ping, server pings are ignored, and every
 * other type goes to the client's dispatcher. Listener calls, auth handling and dispatch run on
 * the client's worker executor, not on the channel's event loop. A successful auth resends pending
 * messages through the timeout manager; a failed one closes the client. When the channel drops,
 * onDisconnected fires only if the client was not already closed.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMAuthMessageACK;
import com.owen.im.proto.message.IMChatMessageACK;
import com.owen.im.proto.message.IMMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

/**
 * 处理服务端发来的 IMMessage: 认证结果、心跳回应与发送回执在这里处理,
 * 聊天消息、离线通知和系统消息按到达顺序交给 ImClient 的 dispatcher.
 */
public class TCPReadHandler extends SimpleChannelInboundHandler<IMMessage> {

    /**
     * 认证成功的返回码
     */
    public static final long AUTH_SUCCESS = 10000L;

    /**
     * Supplies the executor, the timeout and ping managers, the listeners, the dispatcher and the
     * core event callback that these handlers use.
     */
    private final ImClient imClient;

    public TCPReadHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, IMMessage message) {
        switch (message.getDataType()) {
            case IMAuthMessageAck:
                IMAuthMessageACK authAck = message.getAuthMessageAck();
                // The ack is read on the event loop and captured by the lambda; the listener and
                // callback work runs on the worker executor.
                imClient.getExecutorServiceFactory().executeWork(() -> onAuthAck(authAck));
                break;
            case IMPongMessage:
                // The pong carries the msgId of the ping it answers, and removing that id marks
                // the ping as answered; this runs directly on the event loop.
                imClient.getSendMessageTimeoutManager().getPingManager().removePingMessage(message.getPongMessage().getMsgId());
                break;
            // Server pings get no reply here and are dropped.
            case IMPingMessage:
                break;
            case IMChatMessageACK:
                onChatAck(message.getChatMessageAck());
                break;
            default:
                // Every other data type, including any not named above, is handed to the
                // dispatcher.
                dispatch(message);
                break;
        }
    }

    private void onAuthAck(IMAuthMessageACK ack) {
        ImClient.IConnectListener listener = imClient.getConnectListener();
        // Only the exact code 10000 counts as success; any other value, including 0, takes the
        // failure branch.
        if (ack.getCode() == AUTH_SUCCESS) {
            SDKLogger.i("认证成功, sessionId=" + ack.getSessionId());
            imClient.setLogEnabled(false);
            if (listener != null) {
                listener.onStatusChanged(1);
            }
            if (imClient.getImCore().getEventCallback() != null) {
                imClient.getImCore().getEventCallback().onConnected();
            }
            // Runs after the listener and the event callback have been told about the connection,
            // so the waiting messages are resent on the authenticated channel.
            imClient.getSendMessageTimeoutManager().resendAll();
        } else {
            SDKLogger.e("认证失败, code=" + ack.getCode() + ", message=" + ack.getMessage());
            if (listener != null) {
                // The long code is narrowed to int for the listener, so only its low 32 bits are
                // passed on.
                listener.onError((int) ack.getCode(), ack.getMessage());
            }
            imClient.close();
        }
    }

    /**
     * 回执对应超时管理器中等待的消息; 已不在管理器中的回执忽略
     */
    private void onChatAck(IMChatMessageACK ack) {
        // The lookup and removal happen on the event loop before anything is scheduled, so the
        // listener gets the original request together with its ack.
        IMMessage request = imClient.getSendMessageTimeoutManager().removeMessage(ack.getMsgId());
        if (request == null) {
            SDKLogger.d("收到未在等待中的消息回执, msgId=" + ack.getMsgId());
            return;
        }
        ImClient.ISendMessageListener listener = imClient.getSendMessageListener();
        if (listener != null) {
            // The listener is read once before scheduling, and onAckReceived runs on the worker
            // executor.
            imClient.getExecutorServiceFactory().executeWork(() -> listener.onAckReceived(request, ack));
        }
    }

    private void dispatch(IMMessage message) {
        ImClient.IDispatcher dispatcher = imClient.getDispatcher();
        // With no dispatcher set, the message is dropped without a log.
        if (dispatcher == null) {
            return;
        }
        imClient.getExecutorServiceFactory().executeWork(() -> {
            // Catching here keeps one failing message from throwing out of the executor task; the
            // error is logged with its numeric data type.
            try {
                dispatcher.dispatch(message);
            } catch (Exception e) {
                SDKLogger.e("处理消息失败, dataType=" + message.getDataTypeValue() + ", e=" + e);
                e.printStackTrace();
            }
        });
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Calls super first so the inactive event still reaches later handlers.
        super.channelInactive(ctx);
        SDKLogger.e("长连接断开");
        // When the client already reports closed, nothing further happens here; otherwise the
        // event callback is told and setAutoReconnect(false) is called.
        if (!imClient.isClosed()) {
            if (imClient.getImCore().getEventCallback() != null) {
                imClient.getImCore().getEventCallback().onDisconnected();
            }
            imClient.setAutoReconnect(false);
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        SDKLogger.e("长连接异常: " + cause);
        // Closing the channel then triggers channelInactive above.
        ctx.close();
    }
}
