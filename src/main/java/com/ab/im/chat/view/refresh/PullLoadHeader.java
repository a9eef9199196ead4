/*
 * Header for the refresh layout that shows the same grey spinning progress drawable as
 * PullLoadFooter above the list while it refreshes. Construction inflates header_pull_load, finds
 * its image and installs a new drawable; onMoving scales the image by the pull fraction during a
 * drag, onStateChanged starts the spin on the pull, release and refresh states, and onFinish stops
 * it when the refresh ends. Unlike the footer, loading states do not start it here.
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.drawable.ProgressDrawable;

@SuppressLint("RestrictedApi")
public class PullLoadHeader extends LinearLayout implements RefreshHeader {

    public ImageView imageView;
    public ProgressDrawable progressDrawable;

    public PullLoadHeader(Context context) {
        this(context, null);
    }

    public PullLoadHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLoadHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.header_pull_load, this);
        imageView = findViewById(R.id.iv_refresh_header);
        progressDrawable = new ProgressDrawable();
        // Opaque mid grey in ARGB, matching the footer.
        progressDrawable.setColor(0xff666666);

        imageView.setImageDrawable(progressDrawable);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean b) {
        // Stopping happens only here; the state switch never stops the drawable.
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

    /**
     * PullDownToRefresh         头部下拉大于头部高度 未松开
     * ReleaseToRefresh          头部下拉大于头部高度 松开
     * Refreshing                刷新中
     * @param refreshLayout 上下文
     * @param oldState 前往状态
     * @param newState 即将前往状态
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Each handled state makes the same start call; any other new state, including the load
        // states, leaves the drawable untouched, and the old state is ignored.
        switch (newState) {
            case PullDownToRefresh://未松开
                progressDrawable.start();
                break;
            case ReleaseToRefresh://下拉超出头部高度
                progressDrawable.start();
                break;
            case Refreshing://刷新中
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
        // Example: half way through the header height percent is 0.5 and the image is drawn at
        // half size; from 1 upward the last scale below 1 stays, so overpulling does not enlarge
        // it.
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
