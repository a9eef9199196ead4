/*
 * Glide model loader that sends every GlideUrl to CustomGlideStreamFetcher, so network images go
 * through the decrypting download. Factory holds an OkHttp call factory, either one passed in or a
 * lazily created shared OkHttpClient, and build gives it to each new loader. The loader then
 * passes it, with the url, into a new fetcher for each request.
 */
package com.ab.jimsdk.imageloader.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class CustomUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public CustomUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width,
                                               int height, @NonNull Options options) {
        // width, height and options are not used, and the GlideUrl itself is the cache key, so the
        // same url maps to the same source key at any target size.
        return new LoadData<>(model, new CustomGlideStreamFetcher(callFactory, model));
    }

    //对所有GlideUrl都进行处理
    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Returning true means this loader accepts every GlideUrl without looking at its address.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public static volatile Call.Factory defaultCallFactory;

        public final Call.Factory callFactory;

        //--------------------------------------------------------构造方法
        public Factory() {
            // The no-argument constructor uses the shared client from getDefaultCallFactory.
            this(getDefaultCallFactory());
        }

        public Factory(@NonNull Call.Factory client) {
            this.callFactory = client;
        }

        //--------------------------------------------------------生命周期方法
        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new CustomUrlLoader(callFactory);
        }

        /**
         * The client is not closed because it may be shared through defaultCallFactory or supplied
         * by the caller.
         */
        @Override
        public void teardown() {
            // Do nothing, this instance doesn't own the client.
        }

        //--------------------------------------------------------自有方法
        public static Call.Factory getDefaultCallFactory() {
            // Double-checked locking on the volatile field creates at most one default
            // OkHttpClient, even when several threads race.
            if (defaultCallFactory == null) {
                synchronized (Factory.class) {
                    if (defaultCallFactory == null) {
                        defaultCallFactory = new OkHttpClient();
                    }
                }
            }
            return defaultCallFactory;
        }

    }
}
