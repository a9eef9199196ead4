/*
 * Turns one full Netty HTTP response into a CustomHttpResponse and wakes a waiting caller through
 * a shared CountDownLatch. The outcome is left in the response field, or in the error field when
 * reading fails, an exception event arrives or the channel closes early. The caller reads it
 * through the getters once the latch opens. The shared cancelled flag makes a late response be
 * dropped unread.
 */
package com.welnetia.network.netty;

import com.drasano.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.util.CharsetUtil;
import io.netty.util.ReferenceCountUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Netty 请求响应处理处理类
 */
public class HttpResponseHandler extends SimpleChannelInboundHandler<FullHttpResponse> {
    private final CountDownLatch latch;
    private Throwable error;
    private CustomHttpResponse response;
    /**
     * Set only after a response is fully converted; channelInactive checks it to tell a normal
     * close from an early one.
     */
    private boolean responseProcessed = false;
    private final AtomicBoolean cancelled;

    /**
     * 构造函数
     */
    public HttpResponseHandler(CountDownLatch latch, AtomicBoolean cancelled) {
        // Passing false turns off automatic message release, so channelRead0 must release msg
        // itself on both of its paths.
        super(false);
        this.latch = latch;
        this.cancelled = cancelled;
    }

    /**
     * 安全释放资源
     */
    private void releaseSafely(FullHttpResponse response) {
        try {
            if (response.refCnt() > 0) {
                ReferenceCountUtil.safeRelease(response);
            }
        } catch (Exception e) {
            Logger.logHttpRaw("Error releasing resource: " + e.getMessage());
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // channelRead0 closes the channel after success, which triggers this call;
        // responseProcessed keeps that normal close from becoming an error. After a parse failure
        // the latch is already at zero, so the parse error is kept.
        if (latch.getCount() > 0 && !responseProcessed) {
            error = new RuntimeException("Connection closed unexpectedly");
            latch.countDown();
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        error = cause;
        if (latch.getCount() > 0) {
            latch.countDown();
        }
        ctx.close();
    }

    // Getters and setters
    public Throwable getError() { return error; }
    public CustomHttpResponse getResponse() { return response; }
    public void setError(Throwable error) { this.error = error; }
    public void setResponse(CustomHttpResponse response) { this.response = response; }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, FullHttpResponse msg) {
        // 第一时间检查取消状态
        if (cancelled.get()) {
            // 已取消，立即返回不处理任何响应数据
            releaseSafely(msg);
            // Returns without counting down the latch or closing the channel.
            return;
        }
        try {
            int statusCode = msg.status().code();
            String statusMessage = msg.status().reasonPhrase();
            String content = null;
            ByteBuf byteBuf = msg.content();
            if (byteBuf != null && byteBuf.isReadable()) {
                byte[] bytes = new byte[byteBuf.readableBytes()];
                // getBytes at readerIndex copies without moving the reader index; an empty body
                // leaves content null.
                byteBuf.getBytes(byteBuf.readerIndex(), bytes);
                content = new String(bytes, CharsetUtil.UTF_8);
            }
            this.response = new CustomHttpResponse(statusCode, statusMessage, content);
            responseProcessed = true;
        } catch (Exception e) {
            error = e;
        } finally {
            // 安全释放原始消息
            releaseSafely(msg);
            ctx.close();
            // Counting down last means response or error is already set when the waiting thread
            // wakes.
            if (latch.getCount() > 0) {
                latch.countDown();
            }
        }
    }
}
