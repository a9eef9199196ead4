/*
 * Supplies the picture selector's ImageEngine and sends every image load, pause and resume through
 * Glide. One shared instance is created lazily by the holder class. Each method first calls
 * ImageLoaderUtils.canLoadImage. For a null context, or an activity that is finishing or
 * destroyed, it returns without making any Glide request.
 */
package com.ab.mediapick;

import android.content.Context;
import android.widget.ImageView;

import com.ab.mediapick.utils.ImageLoaderUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine: every picker and preview screen loads its images through
 * Glide here. Requests for a finishing or destroyed activity are skipped.
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    /**
     * The JVM initializes INSTANCE only when getInstance first touches this holder, and class
     * initialization makes that thread-safe without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        // Album covers decode as bitmaps at 180 by 180, then sizeMultiplier(0.5f) halves that to
        // about 90 by 90 before centre-cropping.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .centerCrop().placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        // Grid cells load at 200 by 200, centre-cropped, with the same placeholder shown until the
        // image arrives.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Pause and resume are guarded too, because Glide.with on a destroyed activity would
        // throw.
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ImageLoaderUtils.canLoadImage(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
