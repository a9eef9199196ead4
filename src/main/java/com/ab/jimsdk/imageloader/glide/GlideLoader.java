/*
 * Glide-backed strategy that turns a LoaderOptions into a Glide request and starts it on an
 * ImageView. load picks one source in a fixed order: url, file, resource id, uri, and otherwise an
 * empty string. It then applies size, scale type, error and placeholder images, corner rounding,
 * disk caching, circle crop and GIF settings, and finally attaches a listener and calls into.
 * Requests that have a source use one static RequestManager built from LoaderUtils.getContext(),
 * created lazily and dropped by release. The pause, stop and resume methods instead ask Glide for
 * the manager of the context passed in.
 */
package com.ab.jimsdk.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ab.jimsdk.imageloader.ILoaderStrategy;
import com.ab.jimsdk.imageloader.LoaderOptions;
import com.ab.jimsdk.imageloader.LoaderUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * Glide框架实现类
 */
public class GlideLoader implements ILoaderStrategy {
    /**
     * Static and shared by every GlideLoader instance; null until the first request that has a
     * source, and again after release.
     */
    public static volatile RequestManager requestManager;

    // 创建淡动画工廠
    public DrawableCrossFadeFactory drawableCrossFadeFactory =
            new DrawableCrossFadeFactory.Builder(200).setCrossFadeEnabled(true).build();

    /**
     * Double-checked locking on the volatile field, so racing threads share one manager; after
     * release the next call builds a new one.
     */
    public static RequestManager getRequestManager() {
        if (null == requestManager) {
            synchronized (GlideLoader.class) {
                if (null == requestManager) {
                    requestManager = Glide.with(LoaderUtils.getContext());
                }
            }
        }
        return requestManager;
    }

    /**
     * 加载图片
     */
    @Override
    public void load(final LoaderOptions options) {

        RequestBuilder requestBuilder = null;
        // The first matching source wins, so a url set alongside a file ignores the file.
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the file check.
        if (!TextUtils.isEmpty(options.getUrl())) {
            log("loadImage: url===" + options.getUrl());
            requestBuilder = getRequestManager().asDrawable().load(options.getUrl());
        } else if (options.getFile() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getFile());
            log("loadImage: getFile===" + options.getFile());
        } else if (options.getResId() != 0) {
            requestBuilder = getRequestManager().asDrawable().load(options.getResId());
            log("loadImage: getDrawableResId===" + options.getResId());
        } else if (options.getUri() != null) {
            requestBuilder = getRequestManager().asDrawable().load(options.getUri());
            log("loadImage: uri===" + options.getUri());
        } else {
            // With no source at all, the request uses the manager Glide ties to the target view,
            // not the shared one, and loads an empty string.
            requestBuilder = getRequestManagerFor(options.getTarget()).asDrawable().load("");
        }

        if (requestBuilder == null) {
            throw new NullPointerException("Picture source is not set，and requestBuilder must not be null");
        }

        // Both sizes must be positive; 200 by 0 skips the override and keeps the size Glide
        // derives from the view.
        if (options.getOverrideHeight() > 0 && options.getOverrideWidth() > 0) {
            log(String.format("重置图片大小，宽==%s,高==%s", options.getOverrideWidth(), options.getOverrideHeight()));
            requestBuilder.override(options.getOverrideWidth(), options.getOverrideHeight());
        }

        // centerInside is checked first, so it wins when both flags are set.
        if (options.isCenterInside()) {
            log("loadImage: 图片显示方式   centerInside");
            requestBuilder.centerInside();
        } else if (options.isCenterCrop()) {
            log("loadImage: 图片显示方式   centerCrop");
            requestBuilder.centerCrop();
        }

        if (options.getErrorResId() != 0) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorResId());
            // 加载失败要显示的图片。
            requestBuilder.error(options.getErrorResId());
        }

        // Applied after the resource id, so when both are set the drawable is the one Glide keeps.
        if (options.getErrorDrawable() != null) {
            log("loadImage: 设置了加载失败图片===" + options.getErrorDrawable());
            requestBuilder.error(options.getErrorDrawable());
        }

        if (options.getPlaceholderResId() != 0) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderResId());
            // 在图片加载过程中要暂时显示的图片。
            requestBuilder.placeholder(options.getPlaceholderResId());
        }

        // As with the error image, a placeholder drawable set here replaces the placeholder
        // resource id applied just above.
        if (options.getPlaceholderDrawable() != null) {
            log("loadImage: 设置了加载占位===" + options.getPlaceholderDrawable());
            // 在图片加载过程中要暂时显示的图片。
            requestBuilder.placeholder(options.getPlaceholderDrawable());
        }

        // Radius is cast to whole pixels, so 12.9 becomes 12. transform replaces the
        // transformation set by centerCrop() above, which is why CenterCrop is passed again ahead
        // of RoundedCorners.
        if (options.getRadius() != 0) {
            log("loadImage: 设置了图片圆角显示===" + options.getRadius());
            // 将图片大小调整为圆角图片。
            if (options.isCenterCrop()) {
                requestBuilder.transform(new CenterCrop(), new RoundedCorners((int) options.getRadius()));
            } else {
                requestBuilder.transform(new RoundedCorners((int) options.getRadius()));
            }
        }


        // 设置磁盘高速缓存方式
        if (options.isDiskCache()) {
            // ALL caches both the downloaded data and the transformed result.
            requestBuilder
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        }

        // 设置图片圆形显示
        if (options.isCircleCrop()) {
            // A bitmap transform applied here replaces the CenterCrop or RoundedCorners set above,
            // so circle crop wins when radius is also set.
            requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
        }

        // 设置GIF自动播放相关信息
        boolean isGif = false;
        if (!TextUtils.isEmpty(options.getUrl())) {
            // The test is case-sensitive and applies to the end of the whole url, so "a.GIF" or
            // "a.gif?x=1" is not treated as a GIF.
            if (options.getUrl().endsWith("gif")) {
                isGif = true;
            }
        }
        if (isGif) {
            // For GIF urls this replaces any ALL disk strategy with DATA, which caches only the
            // original bytes, and decodes frames on Glide's animation pool.
            requestBuilder
                    .diskCacheStrategy(DiskCacheStrategy.DATA)// 设置GIF自动播放相关信息
                    .useAnimationPool(true);// 设置GIF自动播放相关信息
            ;
        }


        // A null or non-ImageView target reaches the throw below after the builder is fully
        // prepared, and no request is started.
        if (options.getTarget() instanceof ImageView) {
            log("options.getTargetView() instanceof ImageView");
            // Exceptions from into are printed and swallowed, so the caller never sees them. This
            // includes the one Glide throws when into is called off the main thread.
            try {
                requestBuilder
                        .listener(
                                new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(
                                            @Nullable GlideException e,
                                            Object o,
                                            Target<Drawable> target,
                                            boolean b) {

                                        // 图片加载失败的回调
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(
                                            Drawable drawable,
                                            Object o,
                                            Target<Drawable> target,
                                            DataSource dataSource,
                                            boolean b) {

                                        //获取目标ImageView
                                        ImageView imageView = (ImageView) options.getTarget();
                                        // Sets the drawable directly, then returns false so
                                        // Glide's own target also receives it.
                                        imageView.setImageDrawable(drawable);

                                        // 返回false，由Glide继续处理
                                        return false;

                                    }
                                }
                        )
                        .into((ImageView) options.getTarget());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalArgumentException("The target view is not ImageView or its subclass");// 如果目标view不是ImageView则抛异常
        }


    }

    /**
     * 暂停图片的加载和渲染
     */
    @Override
    public void pauseRequests(Context context) {
        log("pause: pause-----------------------------------------------------");
        // A null context is ignored. The manager Glide returns for this context is not necessarily
        // the shared requestManager used by load.
        if (context == null) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    /**
     * 暂停正在运行和将来的请求
     */
    @Override
    public void pauseAllRequests(Context context) {
        log("pause: pause****************************************************");
        if (context == null) {
            return;
        }
        Glide.with(context).pauseAllRequests();

    }

    /**
     * 停止图片加载
     */
    @Override
    public void stop(Context context) {
        if (context == null) {
            return;
        }
        // Calls the manager's lifecycle stop directly, which pauses its requests for that context.
        Glide.with(context).onStop();
    }

    /**
     * 恢复暂停的请求
     */
    @Override
    public void resumeRequests(Context context) {
        if (context == null) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    public final RequestManager getRequestManagerFor(View view) {
        return Glide.with(view);
    }

    @Override
    public void release() {
        // Only drops the reference; the next load builds a new manager through getRequestManager.
        requestManager = null;
    }

    /**
     * The body is empty, so every log call in this class produces no output, even though its
     * message string is still built.
     */
    public final void log(String s) {
    }
}
