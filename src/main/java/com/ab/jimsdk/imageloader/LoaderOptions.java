/*
 * Describes one image request. A constructor picks the source, chainable setters return this to
 * add display options, and into(view) stores the target and hands the whole object to ImageLoader.
 * GlideLoader reads the fields through the getters and treats zero, null and false as "not set",
 * so a resource id of 0 or a radius of 0 is skipped. uri, errorDrawable, placeholderDrawable,
 * centerInside, diskCache and config have no setter and can only be changed by assigning the
 * public field.
 */
package com.ab.jimsdk.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.io.File;

/**
 * 图片加载参数配置类
 */
public class LoaderOptions {

    public ILoaderStrategy strategy;
    public int resId;
    public Uri uri;
    public File file;
    public String url;
    public View target;
    public int errorResId;
    public Drawable errorDrawable;
    public int placeholderResId;
    public Drawable placeholderDrawable;
    /**
     * GlideLoader casts this to an int number of pixels, so 8.7 becomes 8; any value below 1 gives
     * no rounding.
     */
    public float radius;
    /**
     * GlideLoader checks centerInside first, so when both are true, centerInside wins.
     */
    public boolean centerCrop;
    public boolean centerInside;
    /**
     * Together with overrideHeight this is applied only when both are greater than 0; for example,
     * 100 by 0 leaves the size unchanged.
     */
    public int overrideWidth;
    public int overrideHeight;

    public boolean diskCache;
    public boolean circleCrop;

    /**
     * RGB_565 stores 2 bytes per pixel and has no alpha channel.
     */
    public Bitmap.Config config = Bitmap.Config.RGB_565;

    /**
     * GlideLoader treats resource id 0 as no source.
     */
    public LoaderOptions(int drawableResId) {
        this.resId = drawableResId;
    }

    public LoaderOptions(File file) {
        this.file = file;
    }

    public LoaderOptions(String url) {
        this.url = url;
    }

    public LoaderOptions setStrategy(ILoaderStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public LoaderOptions setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    public LoaderOptions setErrorResId(@DrawableRes int errorResId) {
        this.errorResId = errorResId;
        return this;
    }

    public LoaderOptions setPlaceholderResId(@DrawableRes int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    public LoaderOptions setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * 圆角开关：关闭时清掉圆角半径，开启时使用 setRadius 给出的半径
     */
    public LoaderOptions setRound(boolean round) {
        if (!round) {
            this.radius = 0;
        }
        return this;
    }

    public LoaderOptions setCircleCrop(boolean circleCrop) {
        this.circleCrop = circleCrop;
        return this;
    }

    public int getResId() {
        return resId;
    }

    public Uri getUri() {
        return uri;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public File getFile() {
        return file;
    }

    public ILoaderStrategy getStrategy() {
        return strategy;
    }

    public int getPlaceholderResId() {
        return placeholderResId;
    }

    public float getRadius() {
        return radius;
    }

    public String getUrl() {
        return url;
    }

    public int getOverrideHeight() {
        return overrideHeight;
    }

    public int getOverrideWidth() {
        return overrideWidth;
    }

    public View getTarget() {
        return target;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCenterInside() {
        return centerInside;
    }

    public boolean isDiskCache() {
        return diskCache;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Must be the last call, because it starts the load at once and later setter calls have no
     * effect on this request. GlideLoader throws IllegalArgumentException unless the view is an
     * ImageView.
     */
    public void into(View view) {
        this.target = view;
        load();
    }

    public LoaderOptions overrideSize(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    /**
     * Calling this directly without into leaves target null, and GlideLoader then throws
     * IllegalArgumentException.
     */
    public final void load() {
        ImageLoader.getInstance().load(this);
    }
}
