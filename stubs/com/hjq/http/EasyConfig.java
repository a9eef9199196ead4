// Stand-in for EasyHttp (com.hjq.http): the global request configuration.
package com.hjq.http;

import android.util.Log;

import androidx.annotation.NonNull;

import com.hjq.http.config.ILogStrategy;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig sConfig;

    public static EasyConfig getInstance() {
        EasyConfig config = sConfig;
        if (config == null) {
            throw new IllegalStateException("EasyConfig has not been set up: call EasyConfig.with(client)...into() first");
        }
        return config;
    }

    public static EasyConfig with(@NonNull OkHttpClient client) {
        return new EasyConfig(client);
    }

    private volatile OkHttpClient mClient;
    private volatile IRequestServer mServer;
    private volatile IRequestHandler mHandler;
    private volatile IRequestInterceptor mInterceptor;
    /**
     * This stub always logs through Log.d and Log.e, and nothing here can replace that strategy,
     * unlike EasyHttp, whose EasyConfig takes a custom one through setLogStrategy.
     */
    private final ILogStrategy mLogStrategy = new ILogStrategy() {
        @Override
        public void print(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void printError(String tag, String message) {
            Log.e(tag, message);
        }
    };
    private volatile boolean mLogEnabled;
    private volatile int mRetryCount;
    private final Map<String, String> mHeaders = new ConcurrentHashMap<>();

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public EasyConfig setClient(@NonNull OkHttpClient client) {
        mClient = client;
        return this;
    }

    public EasyConfig setServer(@NonNull IRequestServer server) {
        mServer = server;
        return this;
    }

    public EasyConfig setHandler(@NonNull IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public EasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        mRetryCount = count;
        return this;
    }

    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            mHeaders.put(key, value);
        }
        return this;
    }

    public EasyConfig removeHeader(String key) {
        if (key != null) {
            mHeaders.remove(key);
        }
        return this;
    }

    /** Makes this the configuration every request reads. */
    public void into() {
        if (mClient == null) {
            throw new IllegalArgumentException("The OkHttp client must not be null");
        }
        if (mServer == null) {
            throw new IllegalArgumentException("The request server must not be null");
        }
        if (mHandler == null) {
            throw new IllegalArgumentException("The request handler must not be null");
        }
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public IRequestInterceptor getInterceptor() {
        return mInterceptor;
    }

    public ILogStrategy getLogStrategy() {
        return mLogStrategy;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
