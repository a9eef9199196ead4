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
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

/**
 * Header twin of PullLoadFooter, inflating the same layout and drawable setup.
 */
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
        // Same grey spinner colour as the footer.
        progressDrawable.a(0xff666666);

        imageView.setImageDrawable(progressDrawable);
    }

    @Override
    public void a(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public int e(@NonNull RefreshLayout refreshLayout, boolean b) {
        // Stops the spinner when refreshing finishes; 0 asks for no extra delay before the header
        // closes.
        progressDrawable.stop();
        return 0;
    }

    @Override
    public void g(@NonNull RefreshKernel refreshKernel, int i, int i1) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.d;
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
    public void i(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The three cases do the same thing; states not listed leave the spinner unchanged.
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
    public void m(float v, int i, int i1) {

    }

    @Override
    public boolean o() {
        return false;
    }

    @Override
    public void p(@NonNull RefreshLayout refreshLayout, int i, int i1) {

    }

    @Override
    public void s(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The icon grows with the pull up to full size; at or above 100% the scale is left
        // unchanged.
        if (percent < 1) {
            imageView.setScaleX(percent);
            imageView.setScaleY(percent);
        }
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }
}
