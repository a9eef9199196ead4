/*
 * Footer for the refresh layout that shows a grey spinning progress drawable while the list loads
 * more. The constructors inflate the same layout and image id as PullLoadHeader and install the
 * drawable; during a drag onMoving scales the image by the pull fraction, onStateChanged starts
 * the spin for the pulling, releasing, refreshing and loading states, and onFinish stops it. The
 * remaining callbacks do nothing or return fixed values.
 */
package com.ab.im.chat.view.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ab.im.chat.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;

/**
 * Both implementations use ProgressDrawable from the refresh library's drawable package.
 */
@SuppressLint("RestrictedApi")
public class PullLoadFooter extends LinearLayout implements RefreshFooter {

    public ImageView imageView;
    public ProgressDrawable progressDrawable;

    public PullLoadFooter(Context context) {
        this(context, null);
    }

    public PullLoadFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLoadFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The footer reuses the header's layout, so the image id is the one named for the header.
        View.inflate(context, R.layout.header_pull_load, this);
        imageView = findViewById(R.id.iv_refresh_header);
        progressDrawable = new ProgressDrawable();
        // Opaque mid grey in ARGB, the same colour the header uses.
        progressDrawable.setColor(0xff666666);

        imageView.setImageDrawable(progressDrawable);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public boolean setNoMoreData(boolean b) {
        return false;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        // The only place the spin stops; onStateChanged only ever starts it.
        progressDrawable.stop();
        return 0;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int i, int i1) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedFront;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState1) {
        // Only the new state, the third argument, is examined; states not listed leave the
        // drawable as it is.
        switch (refreshState1) {
            case ReleaseToRefresh:
            case PullDownToRefresh:
            case Refreshing:
            case PullUpToLoad:
            case ReleaseToLoad:
            case Loading:
                progressDrawable.start();
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float v, int i, int i1) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Example: percent 0.4 draws the image at 40 percent size; at 1 or beyond the last scale
        // set below 1 stays, so pulling past full height does not enlarge it.
        if (percent < 1) {
            imageView.setScaleX(percent);
            imageView.setScaleY(percent);
        }
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }
}
