/*
 * Checks that a host:port endpoint accepts a TCP connection, using Netty on a private event loop
 * group. call() starts a connect and waits on a one-shot latch that the channel handler releases.
 * Success comes when the channel becomes active, after which it is closed at once. Failure comes
 * when an exception is caught, and the cause is kept in errorRef. Waiting is bounded by a
 * 10-second connect timeout, a 10-second read timeout and a 10-second latch wait. Every failure
 * becomes a RaceException, and the event loop group is shut down in finally on every path.
 */
package com.ab.base.racing.enterprise;

import com.welnetia.network.entity.RaceTcpResultEntity;
import com.welnetia.network.exception.RaceException;
import com.drasano.Logger;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.util.concurrent.Future;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TcpTestCall implements Callable<RaceTcpResultEntity> {
    // url地址
    public final String url;

    /**
     * Created anew for each call and shut down in finally; it stays null if the call fails before
     * it is created.
     */
    public volatile EventLoopGroup eventLoopGroup;

    /**
     * Written on the event-loop thread when the connection opens, hence volatile.
     */
    public volatile Channel channel;

    public TcpTestCall(String url) {
        this.url = url;
    }

    @Override
    public RaceTcpResultEntity call() throws Exception {
        final AtomicReference<Throwable> errorRef = new AtomicReference<>();
        final CountDownLatch latch = new CountDownLatch(1);

        try {
            Future<?> connectFuture = null;
            try {
                // The URL must be "host:port". For example, "example.org:443" gives ip[0]
                // "example.org" and ip[1] "443". A URL with no port makes ip[1] throw, and the
                // generic catch below reports that.
                String[] ip = url.split(":");

                eventLoopGroup = new NioEventLoopGroup();

                connectFuture = new Bootstrap().group(eventLoopGroup)
                        .channel(NioSocketChannel.class)
                        .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
                        .handler(new ChannelInitializer<SocketChannel>() {
                            @Override
                            public void initChannel(SocketChannel ch) {
                                ch.pipeline().addLast(new ReadTimeoutHandler(10L, TimeUnit.SECONDS));
                                ch.pipeline().addLast(new SimpleChannelInboundHandler<Object>() {

                                    @Override
                                    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
                                    }

                                    @Override
                                    public void channelActive(ChannelHandlerContext ctx) {
                                        // No data is exchanged; reaching the active state is the
                                        // whole test, so the channel is closed straight away.
                                        channel = ctx.channel();
                                        ctx.close();
                                        latch.countDown();
                                        ctx.close();
                                    }

                                    @Override
                                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                        // The cause is stored before the countdown, so the thread
                                        // waiting on the latch sees it once await returns.
                                        errorRef.set(cause);
                                        latch.countDown();
                                    }
                                });
                            }
                        }).connect(ip[0], Integer.parseInt(ip[1]));

                // If neither handler fired within 10 s, the pending connect is cancelled and the
                // call is reported as timed out.
                if (!latch.await(10L, TimeUnit.SECONDS)) {
                    connectFuture.cancel(false);
                    throw createException("20", "TcpTestCall failed, connection timed out, " +
                            "url= " + url);
                }

                if (errorRef.get() != null) {
                    throw createException("20", "TcpTestCall failed, connection failed, " +
                            "url= " + url + ", e= " + errorRef.get());
                }

                Logger.logHttpWithTag("NetWork->TcpTestCall", "TcpRace success, url= " + url);
                RaceTcpResultEntity raceTcpEntity = new RaceTcpResultEntity();
                raceTcpEntity.setUrl(url);
                return raceTcpEntity;
            } catch (InterruptedException e) {
                // The interrupt flag is restored so code further up the caller's stack can still
                // see the interruption.
                Thread.currentThread().interrupt();
                if (connectFuture != null) {
                    connectFuture.cancel(false);
                }
                throw createException("20", "TcpTestCall failed, connection cancel, " + "url= " + url + ", e= " + e);
            } catch (Exception e) {
                throw createException("20", "TcpTestCall failed, connection is throw exception, " + "url= " + url + ", e= " + e);
            }
        } finally {
            shutdownEventLoop();
        }
    }

    /**
     * Uses a zero quiet period and a 100 ms timeout so the group stops quickly. The checks skip a
     * group that was never created or is already shut down.
     */
    public final void shutdownEventLoop() {
        if (eventLoopGroup != null && !eventLoopGroup.isShutdown()) {
            eventLoopGroup.shutdownGracefully(0L, 100L, TimeUnit.MILLISECONDS);
        }
    }

    public final RaceException createException(String errorType, String message) {
        final RaceException exception = new RaceException(message);
        Logger.logHttpTagged("NetWork->TcpTestCall", exception.getMessage());
        return exception;
    }
}
