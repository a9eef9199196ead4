package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.core.client.ImClient;
import com.owen.im.logger.SDKLogger;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * 写空闲时发送心跳; 读空闲说明连接已失效, 重新连接
 */
public class HeartbeatHandler extends ChannelInboundHandlerAdapter {

    private final ImClient imClient;

    public HeartbeatHandler(ImClient imClient) {
        this.imClient = imClient;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (!(evt instanceof IdleStateEvent)) {
            super.userEventTriggered(ctx, evt);
            return;
        }
        IdleState state = ((IdleStateEvent) evt).state();
        if (state == IdleState.WRITER_IDLE) {
            IMPingMessage pingMessage = imClient.getPingMessage();
            if (pingMessage != null) {
                ctx.channel().writeAndFlush(IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMPingMessage)
                        .setPingMessage(pingMessage)
                        .build());
            }
        } else if (state == IdleState.READER_IDLE) {
            SDKLogger.e("长时间未收到服务端数据，重新连接");
            imClient.setAutoReconnect(false);
        }
    }
}
