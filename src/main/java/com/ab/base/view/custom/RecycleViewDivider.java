/*
 * Spaces and paints separators for linear RecyclerView lists. getItemOffsets reserves mDividerSize
 * pixels on one or both sides of each item, with the side picked by showFirstDivider, isRvRevert
 * and needPerPage. onDraw paints a strip after each visible child. The strip comes from a drawable
 * (the theme's listDivider or a resource) or from a solid Paint colour. If both are set, both are
 * drawn in the same rectangle, with the paint on top.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import org.jetbrains.annotations.NotNull;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    
    /**
     * Read by the base constructor; every other constructor chains to it, so mDivider starts as
     * the theme divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    
    private Paint mPaint; //自定义颜色时使用
    private int mOrientation;
    
    /**
     * Default gap in pixels; the drawable constructor replaces it with the drawable's intrinsic
     * size along the list, when the drawable has one.
     */
    private int mDividerSize = 4;

    private boolean showFirstDivider = false;//是否显示第一条分割线
    private boolean isRvRevert = false;//rv是否展示反向
    private boolean needPerPage = false;//是否需要每页展示

    /**
     * 默认分隔线：高度为4px，使用 {@link android.R.attr#listDivider}
     *
     * @param orientation 列表方向
     */
    public RecycleViewDivider(Context context, int orientation) {
        // Only the two LinearLayoutManager orientation constants are accepted.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;

        final TypedArray array = context.obtainStyledAttributes(ATTRS);
        mDivider = array.getDrawable(0);
        array.recycle();
    }

    /**
     * 自定义分隔线
     *
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme divider that the chained constructor set.
        mDivider = ResourceUtils.getDrawable(drawableId);
        // A horizontal list uses the intrinsic width, a vertical one the intrinsic height; a
        // drawable without an intrinsic size keeps the default gap.
        int size = mOrientation == LinearLayoutManager.HORIZONTAL
                ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        if (size >= 0) {
            mDividerSize = size;
        }
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showFirstDivider) {
        this(context, orientation, drawableId);
        this.showFirstDivider = showFirstDivider;
    }

    /**
     * 自定义分隔线
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showFirstDivider,boolean isRvRevert) {
        this(context, orientation,drawableId, showFirstDivider);
        this.isRvRevert = isRvRevert;
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean showFirstDivider,boolean isRvRevert, boolean needPerPage) {
        this(context, orientation, drawableId, showFirstDivider,isRvRevert);
        this.needPerPage = needPerPage;
    }

    /**
     * With useDrawable, color is treated as a drawable resource id; otherwise it is a colour int
     * for the Paint. dividerSize always overrides the default. On the paint path mDivider keeps
     * the theme drawable, so both are drawn.
     */
    public RecycleViewDivider(boolean useDrawable, Context context, int orientation, int color, int dividerSize) {
        this(context, orientation);
        mDividerSize = dividerSize;
        if (useDrawable) {
            mDivider = ResourceUtils.getDrawable(color);
        } else {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.FILL);
        }
    }

    public RecycleViewDivider(Context context, int orientation, int color, int dividerSize, boolean showFirstDivider) {
        this(false, context, orientation, color, dividerSize);
        this.showFirstDivider = showFirstDivider;
    }

    /**
     * 自定义分隔线
     * @param orientation 列表方向
     * @param color  分割线颜色
     */
    public RecycleViewDivider(Context context, int orientation,int color, int dividerSize, boolean showFirstDivider,boolean isRvRevert) {
        this(context, orientation, color, dividerSize, showFirstDivider);
        this.isRvRevert = isRvRevert;
    }

    public RecycleViewDivider(Context context, int orientation, int color,  int dividerSize, boolean showFirstDivider,boolean isRvRevert, boolean needPerPage) {
        this(context, orientation, color, dividerSize, showFirstDivider,isRvRevert);
        this.needPerPage = needPerPage;
    }

    //获取分隔线尺寸
    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
                               @NotNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        //是否是所有列表最后一个
        boolean isLastItem;
        // With 10 items the last one is position 9; this flag only matters when showFirstDivider
        // adds the extra closing gap.
        isLastItem = position==adapter.getItemCount()-1;

        // Worked case: a vertical, non-reversed list with showFirstDivider, size 4 and 3 items
        // gives each item a 4px top gap, and item 2 also a 4px bottom gap unless needPerPage is
        // set. Without showFirstDivider, each item gets only a 4px bottom gap.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // A reversed list swaps top and bottom, so the extra gap lands on the opposite edge.
            if(isRvRevert){
                if(showFirstDivider){
                    outRect.set(0, isLastItem && !needPerPage?mDividerSize:0, 0, mDividerSize);
                }else {
                    outRect.set(0, mDividerSize, 0, 0);
                }
            }else {
                if(showFirstDivider){
                    outRect.set(0, mDividerSize, 0, isLastItem && !needPerPage?mDividerSize:0);
                }else {
                    outRect.set(0, 0, 0, mDividerSize);
                }
            }
        } else {
            // Same rules as the vertical case, with left and right in place of top and bottom.
            if(isRvRevert){
                if(showFirstDivider){
                    outRect.set(isLastItem && !needPerPage?mDividerSize:0, 0, mDividerSize, 0);
                }else {
                    outRect.set(mDividerSize, 0, 0, 0);
                }
            }else {
                if(showFirstDivider){
                    outRect.set(mDividerSize, 0, isLastItem && !needPerPage?mDividerSize:0, 0);
                }else {
   
                    outRect.set(0, 0, mDividerSize, 0);
                }
            }
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView parent,@NotNull RecyclerView.State state) {
        // a vertical list is separated by horizontal lines, a horizontal list by vertical ones
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(canvas, parent);
        } else {
            drawVertical(canvas, parent);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // The strip spans the list's width inside its padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip always starts just below the child's bottom margin. Drawing does not look
            // at isRvRevert or showFirstDivider, so it lines up with the bottom-gap layout.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            // Paint and drawable are independent; either, neither or both may draw.
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip always sits just right of the child's right margin and spans the height
            // inside the padding.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerSize;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
            if (mPaint != null) {
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
