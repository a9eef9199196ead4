/*
 * Collects gap sizes in dp; build converts them to pixels and returns a decoration that sets
 * per-item offsets from the grid's span data. Each item gets a left and a right share of the
 * column gap. The shares are chosen so that neighbouring shares add up to one full gap and every
 * column loses the same width. Builder calls made after build do not change a decoration already
 * returned.
 */
package com.ab.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds even spacing (dp) for a grid: the vertical gaps between columns and the horizontal gaps
 * between rows, none at the outer edges. setSpacing sets both; setHLineSpacing and setVLineSpacing
 * set one of them.
 */
public class XGridBuilder {
    private final Context context;
    private float hLineSpacing;
    private float vLineSpacing;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    public XGridBuilder setSpacing(float spacing) {
        this.hLineSpacing = spacing;
        this.vLineSpacing = spacing;
        return this;
    }

    /**
     * Gap between rows.
     */
    public XGridBuilder setHLineSpacing(float hLineSpacing) {
        this.hLineSpacing = hLineSpacing;
        return this;
    }

    /**
     * Gap between columns.
     */
    public XGridBuilder setVLineSpacing(float vLineSpacing) {
        this.vLineSpacing = vLineSpacing;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        float density = context.getResources().getDisplayMetrics().density;
        return new GridSpacing(Math.round(hLineSpacing * density), Math.round(vLineSpacing * density));
    }

    private static class GridSpacing extends RecyclerView.ItemDecoration {
        private final int rowGap;
        private final int columnGap;

        GridSpacing(int rowGap, int columnGap) {
            this.rowGap = rowGap;
            this.columnGap = columnGap;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // These defaults treat any manager other than GridLayoutManager as a single column,
            // where each item is its own row and only row gaps apply.
            int spanCount = 1;
            int column = 0;
            int spanSize = 1;
            int row = position;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) manager;
                spanCount = grid.getSpanCount();
                GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                column = lookup.getSpanIndex(position, spanCount);
                spanSize = lookup.getSpanSize(position);
                row = lookup.getSpanGroupIndex(position, spanCount);
            }
            // With 3 spans and a 30 pixel gap, column 0 gets 0 and 20, column 1 gets 10 and 10,
            // and column 2 gets 20 and 0. Each item gives up 20 pixels, and neighbouring edges sum
            // to 30. Integer division can leave a pixel off when the gap does not divide evenly.
            int left = column * columnGap / spanCount;
            int right = columnGap - (column + spanSize) * columnGap / spanCount;
            if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                // In right-to-left layout, column 0 sits on the right, so the two sides swap.
                outRect.set(right, row > 0 ? rowGap : 0, left, 0);
            } else {
                outRect.set(left, row > 0 ? rowGap : 0, right, 0);
            }
        }
    }
}
