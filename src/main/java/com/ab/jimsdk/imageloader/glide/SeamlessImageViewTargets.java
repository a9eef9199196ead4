/*
 * Glide view targets for ImageView that keep the image already shown when a request starts or is
 * cleared without a placeholder, rather than blanking the view. The abstract base handles
 * placeholders, errors, transitions and the starting and stopping of animated resources. The two
 * nested classes supply setResource for Bitmap and Drawable results. onResourceReady lets the
 * transition draw the resource when it can, otherwise sets it directly, and in either case starts
 * it if it is Animatable.
 */
package com.ab.jimsdk.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ImageView加载目标：占位图为空时保留ImageView当前显示的图片，避免切换时闪烁
 */
public abstract class SeamlessImageViewTargets<Z> extends CustomViewTarget<ImageView, Z>
        implements Transition.ViewAdapter {

    /**
     * Holds the current resource while it is animated, so that onStart, onStop and
     * onResourceCleared can control it; null for still images.
     */
    @Nullable
    public Animatable animatable;

    /**
     * Package-private, so only classes in this package, such as the two nested targets, can extend
     * it.
     */
    SeamlessImageViewTargets(ImageView view) {
        super(view);
    }

    @Override
    @Nullable
    public Drawable getCurrentDrawable() {
        // Returning the view's current drawable lets a cross-fade transition fade from the image
        // already on screen.
        return view.getDrawable();
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        // The animation is stopped before the resource it belongs to is released.
        if (animatable != null) {
            animatable.stop();
        }
        // With a null placeholder the old image stays on screen, which is what keeps the switch
        // seamless.
        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    @Override
    public void onResourceLoading(@Nullable Drawable placeholder) {
        super.onResourceLoading(placeholder);

        if (placeholder != null) {
            setDrawable(placeholder);
        }
    }

    public final void startAnimatedResource(Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            // Reset to null so a previous animated resource is not restarted later by onStart.
            animatable = null;
        }
    }

    public final void setResourceAndAnimate(Z resource) {
        setResource(resource);
        startAnimatedResource(resource);
    }

    public abstract void setResource(Z resource);

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Unlike loading or clearing, a failure first sets a null resource, so with no error
        // drawable the view ends up empty.
        setResourceAndAnimate(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // transition() returns true when it has already set the resource on the view itself; in
        // that case only the animation is started here.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceAndAnimate(resource);
        } else {
            startAnimatedResource(resource);
        }
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animatable != null) {
            animatable.start();
        }
    }

    /**
     * Stopping the animation while the target is stopped avoids running frames that will not be
     * seen; onStart restarts it.
     */
    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public static class SeamlessBitmapImageViewTarget
            extends SeamlessImageViewTargets<Bitmap> {
        public SeamlessBitmapImageViewTarget(ImageView view) {
            super(view);
        }

        @Override
        public void setResource(Bitmap resource) {
            view.setImageBitmap(resource);
        }
    }

    public static class SeamlessDrawableImageViewTarget
            extends SeamlessImageViewTargets<Drawable> {
        public SeamlessDrawableImageViewTarget(ImageView view) {
            super(view);
        }

        @Override
        public void setResource(Drawable resource) {
            view.setImageDrawable(resource);
        }
    }
}
