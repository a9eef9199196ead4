/*
 * Entry point for image loading. loadUrl, loadFile and loadResource build a LoaderOptions, callers
 * chain settings onto it, and into(view) comes back to load() here for dispatch to a strategy. The
 * shared static strategy starts as a GlideLoader. load prefers the strategy stored in the options
 * and otherwise uses the static one. pause, stop and resume always use the static one and throw if
 * it is null.
 */
package com.ab.jimsdk.imageloader;

import android.content.Context;

import com.ab.jimsdk.imageloader.glide.GlideLoader;
import com.ab.jimsdk.utils.NetFilePathConvertor;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile ImageLoader instance;
    /**
     * 策略模式 用于切换图片加载框架
     */
    public static ILoaderStrategy strategy = new GlideLoader();

    /**
     * The first check skips the lock once the instance exists; the second check inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 释放全局资源
     */
    public static void release() {
        // For GlideLoader this drops the shared RequestManager, so the next load builds a new one.
        if (strategy != null) {
            strategy.release();
        }
    }

    /**
     * 图片加载工具 未设置初始化异常
     */
    public final void checkInitialized() {
        if (strategy == null) {
            throw new NullPointerException("you must be set your imageLoader at first!");
        }
    }


    /**
     * Options from loadFile or loadResource carry no strategy, so they reach the static fallback
     * branch.
     */
    public void load(LoaderOptions loaderOptions) {
        if (loaderOptions.getStrategy() != null) {
            loaderOptions.getStrategy().load(loaderOptions);
        } else {
            checkInitialized();
            strategy.load(loaderOptions);
        }
    }

    public void pauseAllRequests(Context context) {
        checkInitialized();
        strategy.pauseAllRequests(context);
    }

    public void pauseRequests(Context context) {
        checkInitialized();
        strategy.pauseRequests(context);
    }

    public void stop(Context context) {
        checkInitialized();
        strategy.stop(context);
    }

    public void resumeRequests(Context context) {
        checkInitialized();
        strategy.resumeRequests(context);
    }

    /**
     * 加载图片资源
     */
    public LoaderOptions loadResource(int drawableResId) {
        return new LoaderOptions(drawableResId);
    }

    /**
     * 设置图片文件路径
     */
    public LoaderOptions loadFile(File file) {
        return new LoaderOptions(file);
    }

    /**
     * 加载网络图片
     */
    public LoaderOptions loadUrl(String url) {
        String finalUrl = url;
        if (url != null) {
            // Anything starting with "http" (which includes "https") is kept as is; a value such
            // as "img/a.png" is turned into a full address by NetFilePathConvertor. A null url
            // stays null, and GlideLoader then treats it as no url.
            if (!url.startsWith("http")) {
                finalUrl = NetFilePathConvertor.getInstance().convertPath(url);
            }
        }
        // The strategy is captured when the options are built, so reassigning the static strategy
        // later does not affect this request.
        return new LoaderOptions(finalUrl).setStrategy(strategy);
    }

    /**
     * 加载网络图片
     */
    public LoaderOptions loadUrlWithConvertFlag(String url, boolean isNeedTransformed) {
        String finalUrl = url;
        // The conversion runs only when isNeedTransformed is false; with true the url is used
        // exactly as given.
        if (!isNeedTransformed) {
            if (url != null) {
                if (!url.startsWith("http")) {
                    finalUrl = NetFilePathConvertor.getInstance().convertPath(url);
                }
            }
        }
        return new LoaderOptions(finalUrl).setStrategy(strategy);
    }
}
