/*
 * Keeps one Netty TCP connection to an IM server alive on Android, covering first connect,
 * reconnect, heartbeat setup, sending and shutdown. connect or setAutoReconnect claim the
 * connecting flag and hand a ConnectRunnable to the executor. That runnable waits for a validated
 * network, builds a fresh Bootstrap for each attempt, dials the address returned by RacingCache,
 * and retries after a delay until it gets a channel or the client is closed. On success
 * onConnectStateChanged sends an auth message through sendMessage, which reports failures to the
 * send listener when one is set. The volatile closed flag and channel are shared between caller
 * threads and the connect thread, and close tears down the channel, the event loop group and the
 * executor in that order.
 */
package com.owen.im.internal.connect.core.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.hjq.gson.factory.GsonFactory;
import com.owen.im.internal.connect.IMCore;
import com.owen.im.internal.connect.InternalConfig;
import com.owen.im.internal.connect.core.exception.SendErrorException;
import com.owen.im.internal.connect.core.factory.ExecutorServiceFactory;
import com.owen.im.internal.connect.core.handler.HeartbeatHandler;
import com.owen.im.internal.connect.core.handler.TCPChannelInitializerHandler;
import com.owen.im.internal.connect.core.handler.TCPReadHandler;
import com.owen.im.internal.connect.core.manager.AuthMessageManager;
import com.owen.im.internal.connect.core.manager.SendMessageTimeoutManager;
import com.owen.im.internal.connect.core.manager.UnreadMessageManager;
import com.owen.im.internal.tool.MessageFactory;
import com.owen.im.logger.SDKLogger;
import com.owen.im.net.listener.manager.NetworkManager;
import com.owen.im.net.listener.util.NetworkUtils;
import com.owen.im.proto.message.IMAuthMessage;
import com.owen.im.proto.message.IMMessage;
import com.owen.im.proto.message.IMPingMessage;
import com.owen.im.racing.RacingCache;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.internal.StringUtil;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TcpImClientImpl implements ImClient {

    private IMCore core;

    private Bootstrap bootstrap;
    private ImClient.IConnectListener connectListener;
    private ImClient.ISendMessageListener sendMessageListener;
    private ImClient.IDispatcher dispatcher;
    private ExecutorServiceFactory executorFactory;
    /**
     * Set by close and cleared only by connect; both connect loops and attemptConnect check it, so
     * setting it stops retrying once the current attempt returns.
     */
    private volatile boolean closed = false;
    /**
     * Written by the connect thread and read by sendMessage and reconnect on other threads, hence
     * volatile; it is null whenever no connection is up or the last attempt failed.
     */
    private volatile Channel channel;
    /**
     * Keeps two ConnectRunnables from running at once: set in setAutoReconnect, cleared when the
     * runnable's run ends or in close.
     */
    private AtomicBoolean connecting = new AtomicBoolean(false);
    private InternalConfig config;
    private SendMessageTimeoutManager sendTimeoutManager;
    private UnreadMessageManager unreadManager;
    private String host = null;
    private int port = -1;
    private AuthMessageManager authManager;
    /**
     * Set true by every setAutoReconnect call and overwritten by setLogEnabled; setRetryCount
     * reads it to choose between starting a new connection and only reinstalling heartbeat
     * handlers.
     */
    private boolean needReconnect = false;
    private int appStatus = 0;
    // 0：连接中，1：连接成功，其他：连接失败
    private int connectState = 2;

    /**
     * The executor is initialized here, before any connect call, because setAutoReconnect submits
     * the connect task to it.
     */
    public TcpImClientImpl(InternalConfig config, IMCore core) {
        this.config = config;
        this.core = core;
        executorFactory = new ExecutorServiceFactory();
        executorFactory.init();

        this.sendTimeoutManager = new SendMessageTimeoutManager(this);
        this.unreadManager = new UnreadMessageManager();
        this.authManager = new AuthMessageManager();
    }

    /**
     * 设置当前的长连接的状态
     */
    private void onConnectStateChanged(int connectState) {
        // Case 1 does not call the connect listener; it builds the auth message, records it in
        // authManager and sends it. State 0 and every other value reach the listener, and any
        // value other than 0 or 1 is reported as 2.
        this.connectState = connectState;
        switch (connectState) {
            case 1:
                SDKLogger.i(String.format("ims连接成功，host『%s』, port『%s』", host, port));
                SDKLogger.e("重连---ims连接成功-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // 发送授权消息
                IMAuthMessage authMessage = createAuthMessage();
                // This runs before the null check below, so authManager receives the value whether
                // or not it is null.
                authManager.addAuthMessage(authMessage);

                if (authMessage != null) {
                    IMMessage message = IMMessage.newBuilder()
                            .setDataType(IMMessage.DataType.IMAuthMessage)
                            .setAuthMessage(authMessage).build();
                    SDKLogger.i("发送auth消息 time = " + System.currentTimeMillis() + " content = " + GsonFactory.getSingletonGson().toJson(message));
                    // Sent with timeout false, so sendMessage never adds the auth message to the
                    // timeout manager.
                    sendMessage(message, false);
                } else {
                    SDKLogger.e("请应用层构建auth消息！");
                }
                break;
            case 0:
                SDKLogger.i("ims连接中...");
                // 回调连接状态
                if (connectListener != null) {
                    connectListener.onStatusChanged(0);
                }
                break;
            default:
                SDKLogger.e("ims连接失败");
                SDKLogger.e("重连---ims连接失败-------isVPNConnected()--- " + NetworkUtils.isVPNConnected() + "------------isUsingProxy()---" + NetworkUtils.isUsingProxy());
                // 回调连接状态
                if (connectListener != null) {
                    connectListener.onStatusChanged(2);
                }
                break;
        }
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    @Override
    public String getClientId() {
        return host;
    }

    @Override
    public int getStatus() {
        return port;
    }

    @Override
    public ISendMessageListener getSendMessageListener() {
        return sendMessageListener;
    }

    @Override
    public InternalConfig getInternalConfig() {
        return this.config;
    }

    @Override
    public UnreadMessageManager getUnreadMessageManager() {
        return this.unreadManager;
    }

    @Override
    public AuthMessageManager getAuthMessageManager() {
        return this.authManager;
    }


    /**
     * 移除指定的handler
     */
    private void removeHandler(String handlerName) {
        // Expects channel to be non-null, which closeChannel checks before calling; a failed
        // lookup or removal is logged and swallowed so the remaining removals still run.
        try {
            if (channel.pipeline().get(handlerName) != null) {
                channel.pipeline().remove(handlerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("移除handler失败，handlerName=" + handlerName);
        }
    }

    @Override
    public void reconnect() {
        // Returns without changes unless a channel exists and is active, so handlers are only
        // re-armed on a live connection.
        synchronized (this) {
            if (channel == null) {
                SDKLogger.e("Channel is null, cannot add heartbeat handler.");
                return;
            }
            // 判断通道是否已激活
            if (!channel.isActive()) {
                SDKLogger.e("Channel is not active, cannot add heartbeat handler.");
                return;
            }
            if (channel.pipeline() == null) {
                SDKLogger.e("Channel pipeline is null, cannot add heartbeat handler.");
                return;
            }
        }

        try {
            // Removing an existing idle handler first keeps repeated calls from adding a duplicate
            // name, which Netty's pipeline rejects with an exception.
            if (channel.pipeline().get(IdleStateHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(IdleStateHandler.class.getSimpleName());
            }
            int readTimeOut = config == null ? 30000 : config.getRequestTimeout();
            // Example: with no config, readTimeOut is 30000 and the multiplier is 3, giving a
            // reader idle time of 90000 ms and a writer idle time of 30000 ms, with all-idle
            // detection off (0). With a config, the multiplier is getMaxConnections.
            int allIdleTime = getIdleMultiplier() * readTimeOut;
            int writeTimeout = readTimeOut;
            // Placed at the head of the pipeline so the idle events it fires travel through the
            // handlers after it, including HeartbeatHandler.
            channel.pipeline().addFirst(IdleStateHandler.class.getSimpleName(),
                    new IdleStateHandler(allIdleTime, writeTimeout, 0L, TimeUnit.MILLISECONDS));

            if (channel.pipeline().get(HeartbeatHandler.class.getSimpleName()) != null) {
                channel.pipeline().remove(HeartbeatHandler.class.getSimpleName());
            }
            // HeartbeatHandler goes just before TCPReadHandler; if TCPReadHandler is absent, the
            // old heartbeat handler stays removed and none is added.
            if (channel.pipeline().get(TCPReadHandler.class.getSimpleName()) != null) {
                channel.pipeline().addBefore(TCPReadHandler.class.getSimpleName(),
                        HeartbeatHandler.class.getSimpleName(), new HeartbeatHandler(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.e("添加心跳消息管理handler失败，reason：" + e.getMessage());
        }
    }

    /**
     * 获取超时乘法器
     */
    private int getIdleMultiplier() {
        if(config != null) {
            return config.getMaxConnections();
        }
        return 3;
    }

    /**
     * 第一次连接，需要做一些初始化操作
     */
    @Override
    public void connect() {
        SDKLogger.i("初始化首次连接-------------");

        // close ends any previous channel and executor. closed is then cleared so
        // setAutoReconnect's guard lets the first attempt start, and passing true makes
        // ConnectRunnable skip its initial failure report.
        NetworkManager.getInstance().register(this);
        close();
        closed = false;
        setAutoReconnect(true);
    }

    @Override
    public void close() {
        SDKLogger.i("关闭长连接");
        // Repeated calls return here; connect is the only place that clears closed again.
        if (closed) {
            return;
        }

        // Setting closed before the teardown makes running connect loops exit on their next check.
        closed = true;
        try {
            // Each teardown step has its own try, so a failure in one does not skip the rest; the
            // finally resets connecting so a later setAutoReconnect is not blocked.
            closeChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (bootstrap != null) {
                bootstrap.group().shutdownGracefully();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (executorFactory != null) {
                executorFactory.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            connecting.set(false);
            channel = null;
            bootstrap = null;
        }
    }

    /**
     * 关闭channel
     */
    private void closeChannel() {
        try {
            if (channel != null) {
                try {
                    // Handlers are removed before closing; the finally still closes the channel,
                    // shuts down its event loop and clears the field even if a removal throws.
                    removeHandler(HeartbeatHandler.class.getSimpleName());
                    removeHandler(TCPReadHandler.class.getSimpleName());
                    removeHandler(IdleStateHandler.class.getSimpleName());
                } finally {
                    try {
                        channel.close();
                    } catch (Exception ignore) {
                    }

                    try {
                        // Shuts down the event loop the channel was registered on, which belongs
                        // to the group created by createBootstrap.
                        channel.eventLoop().shutdownGracefully();
                    } catch (Exception ignore) {
                    }
                    channel = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SDKLogger.i("关闭channel出错，reason:" + e.getMessage());
        }
    }

    /**
     * 设置状态回调
     */
    @Override
    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    @Override
    public void setSendMessageListener(ISendMessageListener sendMessageListener) {
        this.sendMessageListener = sendMessageListener;
    }

    @Override
    public void setDispatcher(ImClient.IDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public ExecutorServiceFactory getExecutorServiceFactory() {
        return executorFactory;
    }

    @Override
    public SendMessageTimeoutManager getSendMessageTimeoutManager() {
        return sendTimeoutManager;
    }

    @Override
    public IDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void setRetryCount(int retryCount) {
        // The branch depends only on needReconnect. If it is set, a new connection task starts
        // with false, so ConnectRunnable first reports state 2. Otherwise the idle and heartbeat
        // handlers are reinstalled on the current channel.
        appStatus = retryCount;
        SDKLogger.i(String.format("setAppStatus, 是否已断开连接：%s,当前应用是否处于后台：%s，是否需要重连：%s", closed, retryCount == -1, needReconnect));
        if (needReconnect) {
            SDKLogger.i(String.format("连接已断开，准备重连。。。。。。"));
            setAutoReconnect(false);
            return;
        }
        // 无需重连时，重新添加心跳handler
        reconnect();
    }

    @Override
    public ImClient.IConnectListener getConnectListener() {
        return this.connectListener;
    }

    @Override
    public IMCore getImCore() {
        return this.core;
    }

    @Override
    public IMPingMessage getPingMessage() {
        // Builds a new ping message from core on every call.
        return MessageFactory.buildPingMessage(core);
    }

    public IMAuthMessage createAuthMessage() {
        return MessageFactory.buildAuthMessage(core);
    }

    @Override
    public void setAutoReconnect(boolean isReconnection) {
        // needReconnect is set before the guards, so it becomes true even when the call returns
        // early.
        needReconnect = true;
        // The lock-free check is repeated under the lock so two callers cannot both pass and start
        // two connect tasks; connecting stays true until that task's run finishes.
        if (closed || connecting.get()) {
            return;
        }
        synchronized (this) {
            if (closed || connecting.get()) {
                return;
            }
            connecting.set(true);
            // State 0 notifies the connect listener, and the previous channel is closed before the
            // new task is queued and dials again.
            onConnectStateChanged(0);
            closeChannel();
            executorFactory.execute(new ConnectRunnable(isReconnection));
        }
    }

    @Override
    public void setLogEnabled(boolean enableLog) {
        // Stores the argument into needReconnect, which setRetryCount reads; the next
        // setAutoReconnect call sets it back to true.
        needReconnect = enableLog;
    }

    /**
     * tcp 连接的runnable
     */
    public class ConnectRunnable implements Runnable {
        /**
         * 是否初始化第一次连接
         */
        boolean initialConnect;
        /**
         * 已进行的连接次数
         */
        int retryCount;

        /**
         * 重连的最长间隔时间，当达到最大长连接次数是仍重连，则使用此最长间隔时间进行重连
         */
        int maxRetryDelay;

        /**
         * maxRetryDelay is the largest step of the backoff: with getMaxRetry 5 it is 1000 * 2^4 =
         * 16000 ms. retryCount starts at 0 for each new runnable, so each connect task restarts
         * the delay sequence.
         */
        public ConnectRunnable(boolean initialConnect) {
            this.initialConnect = initialConnect;
            maxRetryDelay = (int) (1000 * Math.pow(2, config.getMaxRetry() - 1d));
        }

        @Override
        public void run() {
            // A task started with false reports state 2 to the listener before any attempt.
            if (!initialConnect) {
                onConnectStateChanged(2);
            }
            try {
                releaseBootstrap();
                // 发生连接前先停止200ms
                sleepQuietly(200);
                // The previous group is released and the task pauses 200 ms first. SSL-enabled
                // configs use the cycling delay with no cap, while others switch to maxRetryDelay
                // after getMaxRetry attempts.
                if (config.isSslEnabled()) {
                    reconnectFixedInterval();
                } else {
                    reconnectWithBackoff();
                }
            } finally {
                // Cleared whether the loop ends by success, by close or by an exception, so a
                // later setAutoReconnect can start another task.
                connecting.set(false);
            }
        }

        private void releaseBootstrap() {
            // Skipped after close, because close already shut the group down and cleared the
            // field.
            if (!closed && bootstrap != null) {
                bootstrap.group().shutdownGracefully();
                bootstrap = null;
            }
        }

        private void reconnectWithBackoff() {
            while (!closed) {
                // While offline the task polls every 2000 ms without counting an attempt, so
                // retryCount only grows on real dials.
                if (!checkNetworkConnected()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepQuietly(2000);
                    continue;
                }

                // Example with getMaxRetry 5: failed attempts 1 to 4 sleep 1000, 2000, 4000 and
                // 8000 ms, attempt 5 sleeps 500 ms because 5 % 5 is 0, and from attempt 6 on each
                // failure sleeps maxRetryDelay, 16000 ms.
                long delay = getRetryDelay(++retryCount);
                SDKLogger.i(String.format("正在进行第『%d』次连接，当前重连延时时长为『%dms』", retryCount, delay));

                int state = attemptConnect();
                // Only success sends state 1, which triggers the auth message; each failed attempt
                // reports 2 before sleeping.
                if (state == 1) {
                    onConnectStateChanged(state);
                    break;
                }

                onConnectStateChanged(2);

                if (retryCount <= config.getMaxRetry()) {
                    sleepQuietly(delay);
                } else {
                    sleepQuietly(maxRetryDelay);
                }
            }
        }

        private void reconnectFixedInterval() {
            while (!closed) {
                if (!checkNetworkConnected()) {
                    SDKLogger.i("尝试重连，当前没有网络，继续检测网络----》");
                    sleepQuietly(2000);
                    continue;
                }

                // The delay is never capped here: with getMaxRetry 5 the sleeps run 1000, 2000,
                // 4000, 8000 and 500 ms, then start again from 1000.
                long delay = getRetryDelay(++retryCount);
                SDKLogger.i(String.format("正在进行第『%d』次连接，当前重连延时时长为『%dms』", retryCount, delay));

                int state = attemptConnect();
                if (state == 1) {
                    onConnectStateChanged(state);
                    break;
                }

                onConnectStateChanged(2);
                sleepQuietly(delay);
            }
        }

        private int attemptConnect() {
            // Returning 2 after close makes the caller report failure and sleep, then leave its
            // loop.
            if (closed) {
                return 2;
            }
            try {
                if (bootstrap != null) {
                    bootstrap.group().shutdownGracefully();
                }
            } finally {
                // Cleared in finally so that a throwing shutdown still makes way for the fresh
                // Bootstrap built next; each attempt gets its own event loop group.
                bootstrap = null;
            }
            createBootstrap();
            return connectOnce();
        }

        private void sleepQuietly(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // Restores the interrupt status instead of dropping it, and the sleep ends early.
                Thread.currentThread().interrupt();
            }
        }

        /**
         * 获取重连间隔
         */
        private long getRetryDelay(int retryCount) {
            // retryCount % getMaxRetry runs 1 to max-1 and then 0. Subtracting 1 makes the first
            // attempt wait 1000 ms, and the 0 case yields 2^-1, which is 500 ms. The double result
            // is truncated to int.
            return (int) (1000 * Math.pow(2, retryCount % config.getMaxRetry() - 1d));
        }

        /**
         * 连接一次
         */
        private int connectOnce() {
            // Returns 2 without dialing when the node list is null or empty, the client is closed
            // or the network is not validated; 1 depends only on connectToServer leaving a
            // non-null channel.
            if (core.getNodeList() == null || core.getNodeList().size() == 0) {
                SDKLogger.i("连接失败，失败原因，servers is null or servers is empty");
                return 2;
            }

            if (closed) {
                return 2;
            }

            // 没有网络，不进行连接
            if (!checkNetworkConnected()) {
                return 2;
            }
            try {
                connectToServer();
                if (channel != null) {
                    SDKLogger.i("连接成功，通道id：" + channel.id());
                    return 1;
                }
            } catch (Exception e) {
                SDKLogger.e("连接服务器失败，失败原因：" + e.toString());
            }

            return 2;
        }

        /**
         * 连接竞速选出的服务器
         */
        private void connectToServer() {
            // RacingCache receives the node list and returns a host:port string, which is split on
            // ':'; a value like "a:9000" yields host "a" and port 9000.
            String serverRacing = RacingCache.getInstance().startRacing(core.getNodeList());

            String[] ipPort = serverRacing.split(":");

            try {
                // host and port are stored in fields before dialing, so the logs and getClientId
                // and getStatus show the last address tried.
                host = ipPort[0];
                port = Integer.parseInt(ipPort[1]);
                SDKLogger.i(String.format("当前netty连接的ip:%s，port:%s", host, port));
                // sync blocks the connect thread until the connect completes or fails, bounded by
                // the connect timeout set in createBootstrap; a failure throws into the catch.
                channel = bootstrap.connect(host, port).sync().channel();
                SDKLogger.i("通道id==" + channel.id());
            } catch (Exception e) {
                try {
                    // On any failure, including a malformed address, the thread pauses 500 ms and
                    // channel is cleared so connectOnce reports failure.
                    Thread.sleep(500);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                SDKLogger.e(String.format("连接Server(ip[%s], port[%s])失败,失败原因：%s", host, port, e.getMessage()));
                channel = null;
            }
        }

        /**
         * 检查网络是否可用
         */
        private boolean checkNetworkConnected() {
            ConnectivityManager connectivityManager = (ConnectivityManager) core.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // On API 23 and later the active network counts only if it is validated. When no
            // capabilities are returned, the older NetworkInfo check below runs instead, and it is
            // the only check below API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities != null) {
                    return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
            // 使用传统方式检查网络连接
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
        }
    }

    /**
     * 创建并配置Bootstrap
     */
    private synchronized void createBootstrap() {
        // Each call makes a new four-thread event loop group; the method locks this, the same lock
        // setAutoReconnect and reconnect use.
        NioEventLoopGroup group = new NioEventLoopGroup(4);
        bootstrap = new Bootstrap();
        bootstrap.group(group).channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, config.getConnectTimeout());
        // TCPChannelInitializerHandler is built with this client, and the CONNECT_TIMEOUT_MILLIS
        // from config bounds the sync connect in connectToServer.
        bootstrap.handler(new TCPChannelInitializerHandler(this));
    }


    @Override
    public void sendMessage(IMMessage imMessage, boolean timeout) {
        // A null message reaches onSendFailed as null.
        if (imMessage == null || imMessage.getDataType() == null) {
            SDKLogger.i("发送消息失败，消息为空");

            if (sendMessageListener != null) {
                sendMessageListener.onSendFailed(imMessage, new SendErrorException("Failed to send the message because the message was empty"));
            }
            return;
        }
        // 发送消息前，要先保证已经连接上了。
        if (channel == null) {
            SDKLogger.i("发送消息失败，channel为空, message.dateType= " + imMessage.getDataTypeValue());

            if (sendMessageListener != null) {
                sendMessageListener.onSendFailed(imMessage, new SendErrorException("Failed to send the message because the channel was empty and the tcp connection was disconnected"));
            }
            return;
        }
        // Timeout tracking needs a non-empty chat msgId, timeout set and a chat message type value
        // other than 13; the message is added to the manager before the write starts.
        if (!StringUtil.isNullOrEmpty(imMessage.getChatMessage().getMsgId())) {
            // 需要超时检测且消息类型不为13时，加入超时管理
            if (timeout && (imMessage.getChatMessage().getMTypeValue() != 13)) {
                sendTimeoutManager.addMessage(imMessage);
            }
        }

        try {
            // The write is asynchronous. The listener only reports failures, using the cause's
            // message or a fallback text, and a successful write gets no callback here.
            channel.writeAndFlush(imMessage).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture channelFuture) throws Exception {
                    if (channelFuture.isSuccess()) {
                        // 发送成功
                    } else {
                        // 未发送成功
                        String errorMsg = channelFuture.cause() != null ? channelFuture.cause().getMessage() : "未知错误";
                        String msgId = imMessage.getChatMessage().getMsgId();
                        SDKLogger.e("writeAndFlush 发送消息失败, 失败原因: " + errorMsg + " 发送的消息id: " + msgId);
                        if (sendMessageListener != null) {
                            sendMessageListener.onSendFailed(imMessage, new SendErrorException("TcpImClientImpl writeAndFlush not success, cause= " + errorMsg));
                        }
                    }
                }
            });

        } catch (Exception e) {
            // Exceptions thrown while starting the write are passed to onSendFailed unchanged.
            SDKLogger.i("发送消息失败，reason: " + e.getMessage() + "，message.dateType= " + imMessage.getDataTypeValue());
            // 回调发送失败
            if (sendMessageListener != null) {
                sendMessageListener.onSendFailed(imMessage, e);
            }
        }
    }
}
