/*
 * Sends one HTTP/1.1 GET with Netty and blocks the caller until a full response, an error, a
 * timeout or a cancel. sendGetRequest creates a fresh one-thread event loop, connects, writes the
 * request and waits on a latch that the response handler or cancel releases. Its finally block
 * closes the channel and shuts the loop down. The channel, loop and latch are fields replaced by
 * each call, so an instance serves one request at a time. The cancelled flag is shared with the
 * caller, who may set it or call cancel from another thread; the request stops at its next check.
 */
package com.welnetia.network.netty;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.ReadTimeoutHandler;

/**
 * 单次 HTTP/1.1 GET 请求的 Netty 客户端，可在请求过程中取消
 */
public class NettyHttpClient {
    private final int connectTimeout;
    private final int readTimeout;
    private final int requestTimeout;
    /**
     * Never reset here, so once it is true every later sendGetRequest on this instance throws at
     * its first check.
     */
    private final AtomicBoolean cancelled;
    private boolean useSsl;
    /**
     * Volatile, so cancel on another thread sees the loop, channel and latch of the request in
     * progress.
     */
    private volatile EventLoopGroup group;
    private volatile Channel channel;
    private volatile CountDownLatch latch;

    /**
     * @param connectTimeout 连接超时（毫秒）
     * @param readTimeout    两次读取之间的超时（毫秒）
     * @param requestTimeout 等待完整响应的超时（毫秒）
     */
    public NettyHttpClient(int connectTimeout, int readTimeout, int requestTimeout, AtomicBoolean cancelled) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.requestTimeout = requestTimeout;
        this.cancelled = cancelled;
    }

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    /**
     * Throws TimeoutException when no response arrives within requestTimeout,
     * RequestCancelledException when cancelled, or the error recorded by the handler.
     */
    public CustomHttpResponse sendGetRequest(String host, int port, String path) throws Exception {
        checkCancelled();
        latch = new CountDownLatch(1);
        HttpResponseHandler handler = new HttpResponseHandler(latch, cancelled);
        // Built per call only when useSsl is set, with Netty's default client trust and no client
        // key; HttpsManager's params are not used here.
        SslContext sslContext = useSsl ? SslContextBuilder.forClient().build() : null;
        // A new loop with one thread per request; release shuts it down.
        group = new NioEventLoopGroup(1);
        try {
            Bootstrap bootstrap = new Bootstrap().group(group)
                    .channel(NioSocketChannel.class)
                    .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, connectTimeout)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            if (sslContext != null) {
                                // Giving host and port to the handler sets the SNI name, and the
                                // HTTPS algorithm below makes the engine check the certificate
                                // against that host.
                                SslHandler sslHandler = sslContext.newHandler(ch.alloc(), host, port);
                                SSLEngine engine = sslHandler.engine();
                                SSLParameters params = engine.getSSLParameters();
                                params.setEndpointIdentificationAlgorithm("HTTPS");
                                engine.setSSLParameters(params);
                                ch.pipeline().addLast(sslHandler);
                            }
                            // Fails the channel when readTimeout ms pass with no data read;
                            // requestTimeout below still caps the whole wait.
                            ch.pipeline().addLast(new ReadTimeoutHandler(readTimeout, TimeUnit.MILLISECONDS));
                            ch.pipeline().addLast(new HttpClientCodec());
                            // Joins the response into one full message of at most 1024 * 1024
                            // bytes (1 MiB); a longer body is raised as an error by the
                            // aggregator.
                            ch.pipeline().addLast(new HttpObjectAggregator(1024 * 1024));
                            ch.pipeline().addLast(handler);
                        }
                    });
            // sync blocks until the connection is made, or rethrows the failure, including one
            // caused by connectTimeout.
            ChannelFuture connectFuture = bootstrap.connect(host, port).sync();
            channel = connectFuture.channel();
            // Checked again because cancel may have run while connecting.
            checkCancelled();
            FullHttpRequest request = new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, path);
            request.headers().set(HttpHeaderNames.HOST, host + ":" + port);
            // Connection: close asks the server to close after its reply, as the channel carries
            // this one request.
            request.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
            request.headers().set(HttpHeaderNames.ACCEPT, "*/*");
            channel.writeAndFlush(request);
            // The handler counts the latch down on completion and cancel does too; false means
            // requestTimeout ms passed with neither.
            if (!latch.await(requestTimeout, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException("no response in " + requestTimeout + "ms, host= " + host + ", path= " + path);
            }
            // cancel also releases the latch, so this check tells a cancel apart from a real
            // response.
            checkCancelled();
            if (handler.getError() != null) {
                Throwable error = handler.getError();
                // Exceptions are rethrown as they are; other Throwables, such as Errors, are
                // wrapped in RuntimeException.
                throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
            }
            return handler.getResponse();
        } finally {
            // Runs on every exit, so the loop thread does not outlive the call.
            release();
        }
    }

    /**
     * 取消请求：关闭连接并唤醒等待中的请求
     */
    public void cancel() {
        // The flag is set before the latch is released, so the woken thread sees it in
        // checkCancelled.
        cancelled.set(true);
        CountDownLatch current = latch;
        if (current != null) {
            current.countDown();
        }
        // Closing here breaks a connect or read in progress. release may run again from the
        // finally block, and the isShuttingDown check keeps the loop from a second shutdown.
        release();
    }

    private void checkCancelled() throws RequestCancelledException {
        if (cancelled.get()) {
            throw new RequestCancelledException("request cancelled");
        }
    }

    private void release() {
        Channel current = channel;
        if (current != null) {
            current.close();
        }
        EventLoopGroup currentGroup = group;
        if (currentGroup != null && !currentGroup.isShuttingDown()) {
            // A zero quiet period and a 100 ms timeout make the shutdown quick.
            currentGroup.shutdownGracefully(0, 100, TimeUnit.MILLISECONDS);
        }
    }
}
