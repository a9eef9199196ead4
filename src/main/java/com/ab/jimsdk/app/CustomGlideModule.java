/*
 * Glide app module that adds SVG support and swaps the network loader. An InputStream is decoded
 * into an SVG and then transcoded to a PictureDrawable, and GlideUrl loads go through
 * CustomUrlLoader backed by an OkHttp client built here.
 */
package com.ab.jimsdk.app;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.ab.imsdk.BuildConfig;
import com.ab.jimsdk.imageloader.glide.CustomUrlLoader;
import com.ab.jimsdk.imageloader.glide.svg.SvgDecoder;
import com.ab.jimsdk.imageloader.glide.svg.SvgDrawableTranscoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.net.Proxy;

import okhttp3.OkHttpClient;

@GlideModule
public class CustomGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // append places the SVG decoder after Glide's existing InputStream decoders, so those are
        // tried first.
        registry
                .register(SVG.class, PictureDrawable.class,
                        new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 不走系统代理
        if (BuildConfig.FLAG_ON_COPY) {
            builder.proxy(Proxy.NO_PROXY);
        }

        // replace drops Glide's default GlideUrl loaders, so every URL load uses this client.
        registry.replace(GlideUrl.class, InputStream.class, new CustomUrlLoader.Factory(builder.build()));
    }
}
