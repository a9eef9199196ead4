/*
 * Holds the shared upload settings and services: the dispatcher, timeouts, retry count,
 * interceptors and an ExchangeFinder. It creates uploaders through RealBaseUploader's factory, and
 * its values are fixed when a Builder is built.
 */
package com.ab.base.oss.core;

import com.ab.base.oss.core.internal.ExchangeFinder;
import com.ab.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadClient {

    public int connectTimeout;
    //为每个调用设置默认读和写超时
    public int readTimeout;
    public int maxRetries;
    public UploadDispatcher dispatcher;
    public ExchangeFinder exchangeFinder;

    /**
     * Ordered list that RealBaseUploader reads on every run.
     */
    public List<UploadInterceptor> interceptors;

    public List<UploadCallback> callbacks;

    /**
     * Uses the Builder defaults: a new dispatcher, both timeouts at 10000, three retries and no
     * interceptors.
     */
    public UploadClient() {
        this(new Builder());
    }

    /**
     * Returns a new uploader for the given model.
     */
    public Uploader newUploader(UploadModel model) {
        return RealBaseUploader.newUploader(this, model);
    }

    /**
     * The lists are taken from the builder by reference, so interceptors added to the same Builder
     * after build also appear in this client.
     */
    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.maxRetries = builder.maxRetries;
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;
        // Not taken from the builder; each client creates a new one.
        this.exchangeFinder = new ExchangeFinder();
    }

    public UploadDispatcher getDispatcher() {
        return dispatcher;
    }

    public List<UploadInterceptor> getInterceptors() {
        return interceptors;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public ExchangeFinder getExchangeFinder() {
        return exchangeFinder;
    }

    /**
     * Every call to build creates a client that shares this builder's dispatcher and lists.
     */
    public static class Builder {
        public UploadDispatcher dispatcher;
        public int connectTimeout;
        public int readTimeout;
        public int maxRetries;

        public List<UploadInterceptor> interceptors = new ArrayList<>();
        public List<UploadCallback> callbacks = new CopyOnWriteArrayList<>();

        public Builder() {
            dispatcher = new UploadDispatcher();
            connectTimeout = 10000;
            readTimeout = 10000;
            maxRetries = 3;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /**
         * Interceptors run in the order they were added, before the built-in upload step.
         */
        public Builder addInterceptor(UploadInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public UploadClient build() {
            return new UploadClient(this);
        }
    }
}
