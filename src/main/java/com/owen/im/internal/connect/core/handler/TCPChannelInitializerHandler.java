/*
 * Builds the pipeline for each new long-connection socket. Inbound bytes are cut into frames by
 * their varint32 length prefix, parsed into IMMessage with the lite parser, and then passed to the
 * heartbeat and read handlers. Outbound IMMessage objects are serialized and get a length prefix.
 * The read and write idle timeouts come from the client's InternalConfig, with fixed fallbacks
 * when the client has none.
 */
package com.owen.im.internal.connect.core.handler;

import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.client.TcpImClientImpl;
import com.owen.im.proto.message.IMMessage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * 长连接的 pipeline. 每帧是一个 IMMessage: 先写 varint32 长度, 后跟 protobuf 字节.
 * 顺序: IdleStateHandler, 帧解码, protobuf 解码, 帧长度编码, protobuf 编码, HeartbeatHandler, TCPReadHandler.
 */
public class TCPChannelInitializerHandler extends ChannelInitializer<SocketChannel> {

    /**
     * Client whose config sets the idle timeouts; it is also given to both HeartbeatHandler and
     * TCPReadHandler, so all three share one client.
     */
    private final TcpImClientImpl imClient;

    public TCPChannelInitializerHandler(TcpImClientImpl imClient) {
        this.imClient = imClient;
    }

    /**
     * Netty calls this once for each channel when it is registered, then removes the initializer
     * from the pipeline.
     */
    @Override
    protected void initChannel(SocketChannel channel) {
        InternalConfig config = imClient.getInternalConfig();
        // 与 TcpImClientImpl.reconnect 相同: 读空闲为写空闲的 getMaxConnections 倍
        int writeIdle = config == null ? 30000 : config.getRequestTimeout();
        // With a null config, writeIdle is 30000 ms and readIdle is 3 × 30000 = 90000 ms; the
        // all-idle argument of 0 turns that timer off.
        int readIdle = (config == null ? 3 : config.getMaxConnections()) * writeIdle;
        ChannelPipeline pipeline = channel.pipeline();
        // Added first so its idle events travel inbound through the later handlers, including
        // HeartbeatHandler.
        pipeline.addLast(IdleStateHandler.class.getSimpleName(),
                new IdleStateHandler(readIdle, writeIdle, 0L, TimeUnit.MILLISECONDS));
        // Holds bytes until a whole length-prefixed frame has arrived, then passes on only the
        // payload without its prefix.
        pipeline.addLast("frameDecoder", new ProtobufVarint32FrameDecoder());
        pipeline.addLast("protobufDecoder", new IMMessageDecoder());
        // Outbound handlers run from the pipeline's tail backwards, so ProtobufEncoder first turns
        // the IMMessage into bytes and this prepender then adds the varint32 length.
        pipeline.addLast("frameEncoder", new ProtobufVarint32LengthFieldPrepender());
        pipeline.addLast("protobufEncoder", new ProtobufEncoder());
        pipeline.addLast(HeartbeatHandler.class.getSimpleName(), new HeartbeatHandler(imClient));
        pipeline.addLast(TCPReadHandler.class.getSimpleName(), new TCPReadHandler(imClient));
    }

    /**
     * 把一帧字节解析为 IMMessage (netty 的 ProtobufDecoder 依赖完整版 protobuf, 这里用 lite 的解析)
     */
    public static class IMMessageDecoder extends MessageToMessageDecoder<ByteBuf> {
        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf frame, List<Object> out) throws Exception {
            // Copies the frame's readable bytes into an array before parsing; if a frame is
            // malformed, parseFrom throws, and the error travels to exceptionCaught in
            // TCPReadHandler, which closes the channel.
            out.add(IMMessage.parseFrom(ByteBufUtil.getBytes(frame)));
        }
    }
}
