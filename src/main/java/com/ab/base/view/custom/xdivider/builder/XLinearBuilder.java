/*
 * Stores divider settings in dp; build converts them to pixels once and passes them to a
 * decoration that both reserves space and paints into it. getItemOffsets adds the thickness below
 * each item that has a line, and above the first item when requested. onDraw paints into exactly
 * those gaps for the children currently shown. When a drawable is given, it replaces the colour.
 */
package com.ab.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the divider of a vertical list: a line of the given thickness (dp) between items, drawn
 * in a colour or with a drawable and inset by the left and right paddings (dp). The line after the
 * last item and the one above the first are optional.
 */
public class XLinearBuilder {
    private final Context context;
    /**
     * A negative value means unset, so build falls back to the drawable's height or a hairline.
     */
    private float spacing = -1;
    private int color = 0xFFEEEEEE;
    private Drawable drawable;
    private float leftPadding;
    private float rightPadding;
    private boolean showLastLine;
    private boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setColor(int color) {
        this.color = color;
        return this;
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    public XLinearBuilder setRightPadding(float rightPadding) {
        this.rightPadding = rightPadding;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean showFirstTopLine) {
        this.showFirstTopLine = showFirstTopLine;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float density = context.getResources().getDisplayMetrics().density;
        int thickness;
        // Thickness comes from the first available source: the spacing in dp, else the drawable's
        // own height, else one dp but never less than one pixel. At density 3, a spacing of 0.5
        // becomes 2 pixels after rounding.
        if (spacing >= 0) {
            thickness = Math.round(spacing * density);
        } else if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            thickness = drawable.getIntrinsicHeight();
        } else {
            thickness = Math.max(1, Math.round(density));
        }
        return new LinearDivider(thickness, color, drawable, Math.round(leftPadding * density),
                Math.round(rightPadding * density), showLastLine, showFirstTopLine);
    }

    private static class LinearDivider extends RecyclerView.ItemDecoration {
        private final int thickness;
        private final Drawable drawable;
        private final int leftPadding;
        private final int rightPadding;
        private final boolean showLastLine;
        private final boolean showFirstTopLine;
        private final Paint paint = new Paint();

        LinearDivider(int thickness, int color, Drawable drawable, int leftPadding, int rightPadding,
                      boolean showLastLine, boolean showFirstTopLine) {
            this.thickness = thickness;
            this.drawable = drawable;
            this.leftPadding = leftPadding;
            this.rightPadding = rightPadding;
            this.showLastLine = showLastLine;
            this.showFirstTopLine = showFirstTopLine;
            paint.setColor(color);
        }

        private boolean hasLineBelow(int position, int count) {
            // Every item except the last has a line below it; the last one has a line only with
            // showLastLine.
            return position < count - 1 || showLastLine;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Uses the item count from state rather than the number of children on screen, so
            // "last" means the last item of the list.
            int count = state.getItemCount();
            outRect.set(0, position == 0 && showFirstTopLine ? thickness : 0, 0,
                    hasLineBelow(position, count) ? thickness : 0);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Lines span the list's inner width minus the extra left and right paddings; the
            // child's own left and right are not used.
            int left = parent.getPaddingLeft() + leftPadding;
            int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
            int count = state.getItemCount();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The bottom margin and vertical translation are included so the line follows the
                // item, even while it animates.
                int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                if (hasLineBelow(position, count)) {
                    drawLine(canvas, left, bottom, right, bottom + thickness);
                }
                if (position == 0 && showFirstTopLine) {
                    // The top line sits just above the first item, in the space that
                    // getItemOffsets reserved for it.
                    int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    drawLine(canvas, left, top - thickness, right, top);
                }
            }
        }

        private void drawLine(Canvas canvas, int left, int top, int right, int bottom) {
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(canvas);
            } else if (paint.getAlpha() != 0) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
