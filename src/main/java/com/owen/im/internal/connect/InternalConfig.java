/*
 * Immutable IM connection settings: connect, request, ack, idle, read and write timeouts, message
 * resend and reconnect limits, heartbeat and reconnect intervals, an SSL flag and a connection
 * cap. Callers fill a Builder whose fields start at defaults, and build() copies each value into
 * public final fields. Because these are ints and a boolean copied by value, later changes to the
 * builder do not affect a built config. Only some values have getters, and the rest are read
 * through the public fields.
 */
package com.owen.im.internal.connect;

/**
 * <pre>
 *     desc  : IM服务连接配置信息
 * </pre>
 */
public class InternalConfig {
    public final int connectTimeout;
    public final int requestTimeout;
    public final int retryCount;
    public final int maxRetry;
    public final int heartbeatInterval;
    public final int reconnectInterval;
    public final boolean sslEnabled;
    public final int ackTimeout;
    public final int idleTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int maxConnections;

    /**
     * Private, so Builder.build() is the only way to create an instance; every builder field is
     * copied once through the static accessors.
     */
    private InternalConfig(Builder builder) {
        this.connectTimeout = Builder.getConnectTimeout(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.heartbeatInterval = Builder.getHeartbeatInterval(builder);
        this.reconnectInterval = Builder.getReconnectInterval(builder);
        this.sslEnabled = Builder.isSslEnabled(builder);
        this.maxRetry = Builder.getMaxRetry(builder);
        this.ackTimeout = Builder.getAckTimeout(builder);
        this.requestTimeout = Builder.getRequestTimeout(builder);
        this.idleTimeout = Builder.getIdleTimeout(builder);
        this.readTimeout = Builder.getReadTimeout(builder);
        this.writeTimeout = Builder.getWriteTimeout(builder);
        this.maxConnections = Builder.getMaxConnections(builder);
    }

    /**
     * 获取连接超时时间
     *
     * @return 连接超时时间
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取服务接口请求数据超时时间
     *
     * @return 请求超时时间
     */
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /***
     * 获取最大消息重发数
     *
     * @return 重发设置
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * 获取ws 心跳时间
     *
     * @return 心跳时间
     */
    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * 是否开启ssl传输
     *
     * @return ssl
     */
    public boolean isSslEnabled() {
        return sslEnabled;
    }

    /**
     * 获取最大连接数
     *
     * @return 最大连接数
     */
    public int getMaxConnections() {
        return maxConnections;
    }

    /**
     * 获取重连次数
     *
     * @return 重连次数
     */
    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Only requestTimeout has a chained setter; other values are changed by assigning the public
     * fields before build().
     */
    public static class Builder {
        /**
         * Timeouts and intervals are written as seconds times 1000; for example, 10 * 1000 = 10000
         * for connecting and 240 * 1000 = 240000 for idle.
         */
        public int connectTimeout = 10 * 1000;//IM连接超时
        public int requestTimeout = 15 * 1000;//IM请求超时
        public int retryCount = 3;//消息重发次数
        public int maxRetry = 5;//重连次数
        public int heartbeatInterval = 3 * 1000;//心跳间隔
        public int reconnectInterval = 1 * 1000;//重连间隔时间
        public boolean sslEnabled = false; // 是否开启SSL
        public int ackTimeout = 2 * 1000;//消息确认超时
        /**
         * idleTimeout, readTimeout and writeTimeout have no getter on the built config and are
         * read through its public fields.
         */
        public int idleTimeout = 240 * 1000;
        public int readTimeout = 10 * 1000;
        public int writeTimeout = 30 * 1000;
        /**
         * Defaults to 3 and is exposed on the built config through getMaxConnections.
         */
        public int maxConnections = 3;

        public Builder setRequestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public InternalConfig build() {
            return new InternalConfig(this);
        }

        /**
         * These static accessors take the builder explicitly and are what the private constructor
         * uses to copy values.
         */
        public static int getConnectTimeout(Builder builder) {
            return builder.connectTimeout;
        }

        public static int getRequestTimeout(Builder builder) {
            return builder.requestTimeout;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static int getWriteTimeout(Builder builder) {
            return builder.writeTimeout;
        }

        public static int getMaxConnections(Builder builder) {
            return builder.maxConnections;
        }

        public static int getHeartbeatInterval(Builder builder) {
            return builder.heartbeatInterval;
        }

        public static int getReconnectInterval(Builder builder) {
            return builder.reconnectInterval;
        }

        public static boolean isSslEnabled(Builder builder) {
            return builder.sslEnabled;
        }

        public static int getMaxRetry(Builder builder) {
            return builder.maxRetry;
        }

        public static int getAckTimeout(Builder builder) {
            return builder.ackTimeout;
        }

        public static int getIdleTimeout(Builder builder) {
            return builder.idleTimeout;
        }

        public static int getReadTimeout(Builder builder) {
            return builder.readTimeout;
        }
    }
}
