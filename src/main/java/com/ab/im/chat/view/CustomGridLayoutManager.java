/*
 * Lays out a RecyclerView as a grid that logs index errors during layout instead of letting them
 * propagate, and swaps in its own smooth scroller whose speed comes from the static speedFactor.
 * Both static fields are shared by every instance, so changing them affects all grids using this
 * class at once.
 */
package com.ab.im.chat.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.drasano.Logger;

public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * When true, smoothScrollToPosition uses GridLayoutManager's own scroller and speedFactor is
     * ignored.
     */
    public static boolean useDefaultSmoothScroll = false;
    public static float speedFactor = 1.0f;

    public static float getSpeedFactor() {
        return speedFactor;
    }

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public CustomGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException from the base layout pass is logged and swallowed rather
        // than reaching the RecyclerView.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logCustom("ChatListAdapter：" + e.getMessage());
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        if (useDefaultSmoothScroll) {
            super.smoothScrollToPosition(rv, state, position);
        } else {
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // The result is milliseconds per pixel, so a larger speedFactor scrolls
                    // slower: speedFactor 1.0 with density 2.0 gives 0.5 ms per pixel.
                    float dpi = displayMetrics.density;
                    return CustomGridLayoutManager.getSpeedFactor() / dpi;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Direction comes from the layout manager itself, so the scroller follows the
                    // grid's orientation and reverse-layout setting.
                    return CustomGridLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }

}
