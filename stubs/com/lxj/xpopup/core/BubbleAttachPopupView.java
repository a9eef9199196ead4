// Stand-in for the XPopup library (com.lxj:xpopup): attached popup drawn as a bubble (rounded body
// with an arrow pointing at the target).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends AttachPopupView {
    protected BubbleContainer bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new BubbleContainer(context);
        bubbleContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup createPopupContainer() {
        return bubbleContainer;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.paint.setColor(color);
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.radius = radius;
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.arrowWidth = width;
        bubbleContainer.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setArrowHeight(height);
        return this;
    }

    @Override
    protected void onAttached(View atView, int x, int y) {
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        bubbleContainer.arrowUp = !isShowUp;
        bubbleContainer.arrowCenterX = at[0] - self[0] + atView.getWidth() / 2f - x;
        bubbleContainer.invalidate();
    }

    /**
     * Draws the bubble behind its children; arrowHeight of padding is kept above and below for
     * the arrow.
     */
    protected static class BubbleContainer extends FrameLayout {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        int radius;
        int arrowWidth;
        int arrowHeight;
        boolean arrowUp = true;
        float arrowCenterX = -1;

        BubbleContainer(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(Color.WHITE);
            radius = XPopupUtils.dp2px(context, 6);
            arrowWidth = XPopupUtils.dp2px(context, 12);
            setArrowHeight(XPopupUtils.dp2px(context, 6));
        }

        void setArrowHeight(int height) {
            arrowHeight = height;
            setPadding(getPaddingLeft(), height, getPaddingRight(), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float width = getWidth();
            float height = getHeight();
            RectF body = new RectF(0, arrowHeight, width, height - arrowHeight);
            path.reset();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            float center = arrowCenterX < 0 ? width / 2 : arrowCenterX;
            center = Math.max(radius + arrowWidth / 2f, Math.min(center, width - radius - arrowWidth / 2f));
            if (arrowUp) {
                path.moveTo(center - arrowWidth / 2f, arrowHeight);
                path.lineTo(center, 0);
                path.lineTo(center + arrowWidth / 2f, arrowHeight);
            } else {
                path.moveTo(center - arrowWidth / 2f, height - arrowHeight);
                path.lineTo(center, height);
                path.lineTo(center + arrowWidth / 2f, height - arrowHeight);
            }
            path.close();
            canvas.drawPath(path, paint);
            super.onDraw(canvas);
        }
    }
}
