/*
 * Lays out a RecyclerView as a list that logs index errors during layout instead of letting them
 * propagate, and scrolls smoothly at a rate set by static fields shared by all instances.
 * Out-of-range scroll targets are dropped before any scroller is created.
 */
package com.ab.im.chat.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.drasano.Logger;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Shared by every instance; when true, the base LinearLayoutManager scroller runs and
     * speedFactor has no effect.
     */
    public static boolean useDefaultSmoothScroll = false;
    public static float speedFactor = 1.0f;

    public static float getSpeedFactor() {
        return speedFactor;
    }

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logCustom("ChatListAdapter：" + e.getMessage());
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        // Position -1, or a position equal to the item count, returns without scrolling. When the
        // adapter is null, only the negative check applies.
        if (position < 0 || (rv.getAdapter() != null && position >= rv.getAdapter().getItemCount())) {
            return;
        }
        if (useDefaultSmoothScroll) {
            super.smoothScrollToPosition(rv, state, position);
        } else {
            RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
                @Override
                public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Gives milliseconds per pixel, so time scales with speedFactor: speedFactor
                    // 2.0 on a density 3.0 screen gives about 0.67 ms per pixel.
                    float dpi = displayMetrics.density;
                    return CustomLinearLayoutManager.getSpeedFactor() / dpi;
                }

                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Delegating here lets the scroller use this manager's orientation and
                    // reverse-layout state to pick the scroll direction.
                    return CustomLinearLayoutManager.this
                            .computeScrollVectorForPosition(targetPosition);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
