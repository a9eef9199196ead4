/*
 * A touch listener, attached by the constructor, handles each gesture from down to up. Small moves
 * are ignored, a larger one starts a drag that places the view relative to where it was at
 * touch-down, and the up event either reports a click or animates the view to an edge. The down
 * coordinates, the start position and the dragging flag carry state between events.
 */
package com.ab.base.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 让 view 在 parent 内拖动, 松手后贴靠最近的左右边(留 margin); 没有拖动的点击交给 listener
 */
public class DragHandler implements View.OnTouchListener {

    private final View view;
    private final View parent;
    private final int margin;
    private final OnDraggableClickListener listener;
    private final int touchSlop;

    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    @SuppressLint("ClickableViewAccessibility")
    public DragHandler(View view, View parent, int margin, OnDraggableClickListener listener) {
        this.view = view;
        this.parent = parent;
        this.margin = margin;
        this.listener = listener;
        // With a null view the slop is 0 and no listener is attached.
        this.touchSlop = view == null ? 0 : ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        if (view != null) {
            view.setOnTouchListener(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based, so they don't shift as the view itself moves
                // under the finger.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = v.getX();
                startY = v.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once the slop is passed, the gesture stays a drag even if the finger comes back;
                // with a slop of 8, a move of (5, 5), about 7.1, is still ignored.
                if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                v.setX(clamp(startX + dx, margin, parent.getWidth() - v.getWidth() - margin));
                v.setY(clamp(startY + dy, margin, parent.getHeight() - v.getHeight() - margin));
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                } else {
                    // The view's centre is compared with the parent's middle: with parent width
                    // 1080 and view width 100 at x 600, the centre is 650, so the view goes right,
                    // to 980 minus margin.
                    boolean toLeft = v.getX() + v.getWidth() / 2f < parent.getWidth() / 2f;
                    // Only x is animated; y stays where the drag left it.
                    v.animate().x(toLeft ? margin : parent.getWidth() - v.getWidth() - margin).setDuration(200).start();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    private static float clamp(float value, float min, float max) {
        // If the parent is too small for the view plus margins, max falls below min and the result
        // is min: min 16 with max -20 gives 16.
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }

    public interface OnDraggableClickListener {
        void onClick(View v);
    }
}
