/*
 * Runs a one-thread netty peer on loopback that frames IMMessage protobufs with varint32 length
 * prefixes, either as a client connected to a given port or as a server bound to a port the OS
 * picks. The last pipeline handler queues each inbound message in received on the event loop
 * thread. Test threads write with send or auth and read with next, which drops frames of other
 * types. The server side has no reply logic, so it never answers. close releases the channel and
 * the loop thread.
 */
package com.owen.im;

import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMMessage;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;

/** The app's frame codec on a bare netty peer: a second IM party, or a server that never answers. */
public final class ImWire implements AutoCloseable {

    /**
     * Filled by the event loop thread and drained by test threads; being unbounded, frames wait
     * here until next takes them. It is package-private so tests in this package can inspect it
     * directly.
     */
    final BlockingQueue<IMMessage> received = new LinkedBlockingQueue<>();
    /**
     * One thread serves the listening socket and all accepted children, or the single client
     * socket.
     */
    private final NioEventLoopGroup group = new NioEventLoopGroup(1);
    /**
     * For a server this is the listening channel; for a client, the connected socket.
     */
    private final Channel channel;

    private ImWire(boolean server, int port) throws InterruptedException {
        ChannelInitializer<SocketChannel> init = new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ChannelPipeline p = ch.pipeline();
                // Inbound data runs first to last: the varint32 decoder cuts one frame,
                // IMMessageDecoder decodes it, and the final handler takes only IMMessage objects.
                // Outbound data runs last to first: ProtobufEncoder serialises and the prepender
                // adds the length.
                p.addLast(new ProtobufVarint32FrameDecoder(), new TCPChannelInitializerHandler.IMMessageDecoder(),
                        new ProtobufVarint32LengthFieldPrepender(), new ProtobufEncoder(),
                        new SimpleChannelInboundHandler<IMMessage>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, IMMessage msg) {
                                // Runs on the event loop; add on an unbounded LinkedBlockingQueue
                                // never blocks that thread.
                                received.add(msg);
                            }
                        });
            }
        };
        // Port 0 lets the OS choose a free port, which port() reads back. sync blocks until bind
        // or connect finishes and rethrows its failure.
        channel = server
                ? new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(init)
                        .bind("127.0.0.1", 0).sync().channel()
                : new Bootstrap().group(group).channel(NioSocketChannel.class).handler(init)
                        .connect("127.0.0.1", port).sync().channel();
    }

    /** A client connected to the IM server at the port. */
    public static ImWire connect(int port) throws InterruptedException {
        return new ImWire(false, port);
    }

    /** A server that reads frames and answers none. */
    static ImWire silentServer() throws InterruptedException {
        // The port argument is ignored for a server, which always binds port 0.
        return new ImWire(true, 0);
    }

    int port() {
        // For a server this is the OS-chosen port that clients should connect to.
        return ((InetSocketAddress) channel.localAddress()).getPort();
    }

    public void send(IMMessage message) {
        // Blocks until the write completes, so a failed write throws here in the caller.
        channel.writeAndFlush(message).syncUninterruptibly();
    }

    public IMMessage auth(String uid, String token) throws InterruptedException {
        // The message id is built from the uid, so uid "u1" gives "auth-u1".
        send(IMMessage.newBuilder().setDataType(IMMessage.DataType.IMAuthMessage)
                .setAuthMessage(IMAuthMessage.newBuilder().setMsgId("auth-" + uid).setUserId(uid).setToken(token)).build());
        // Waits up to 10 s for the auth ack; any other frames that arrive first are discarded.
        return next(IMMessage.DataType.IMAuthMessageAck);
    }

    /** The next frame of the type within 10 s (frames of other types are dropped), or null. */
    public IMMessage next(IMMessage.DataType type) throws InterruptedException {
        // The deadline is fixed once, so dropped frames do not restart the 10 s.
        long end = System.currentTimeMillis() + 10_000;
        // left is recomputed on each pass: a wrong-type frame at 3 s leaves the next poll about
        // 7000 ms.
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            IMMessage m = received.poll(left, TimeUnit.MILLISECONDS);
            // A null from poll means the time ran out, and the loop condition then ends the wait.
            if (m != null && m.getDataType() == type) return m;
        }
        return null;
    }

    @Override
    public void close() {
        // The channel is closed while its loop is still running; the group then shuts down with no
        // quiet period and a 1 s limit.
        channel.close().syncUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }
}
