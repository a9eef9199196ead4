/*
 * A RecyclerView that sorts each touch gesture by its dominant direction once movement passes the
 * system touch slop. onInterceptTouchEvent records the down point and, on each move, sets
 * verticalMove or horizontalMove. onTouchEvent then reads those flags and reports horizontal
 * gestures as unhandled. Down, up and cancel events clear both flags, so a flag never carries over
 * into the next gesture.
 */
package com.ab.im.view.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CustomRecyclerView extends RecyclerView {

    public float downX;
    public float downY;
    public boolean horizontalMove;
    public boolean verticalMove;
    /**
     * Per-device distance in pixels that a pointer must travel before a gesture counts as a drag.
     * It is read once at construction.
     */
    public final int touchSlop;

    public CustomRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

    }

    // Vertical drags are handled here; horizontal drags are left to the parent.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                horizontalMove = false;
                verticalMove = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float disX = x - downX;
                final float disY = y - downY;
                // Vertical wins when its distance exceeds both the slop and the horizontal
                // distance. For example, with slop 8, dy 20 and dx 5, the gesture is vertical and
                // normal RecyclerView interception applies.
                if (Math.abs(disY) > touchSlop && Math.abs(disY) > Math.abs(disX)) {
                    verticalMove = true;
                    horizontalMove = false;
                    return super.onInterceptTouchEvent(ev);
                } else if (Math.abs(disX) > touchSlop && Math.abs(disX) > Math.abs(disY)) {
                    verticalMove = false;
                    horizontalMove = true;
                    // This list does not intercept, so it never claims the horizontal drag.
                    return false;
                }
                // Inside the slop, or with equal distances, neither flag changes.
                break;
            case MotionEvent.ACTION_CANCEL:
                horizontalMove = false;
                verticalMove = false;
                break;
            case MotionEvent.ACTION_UP:
                horizontalMove = false;
                verticalMove = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (horizontalMove) {
            // Returning false leaves horizontal events unconsumed by this list.
            return false;
        } else if (verticalMove) {
            // Passing false lets ancestors intercept again, even during a vertical drag.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(e);
    }
}
