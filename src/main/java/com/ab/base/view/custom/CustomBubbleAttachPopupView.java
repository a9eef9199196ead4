package com.ab.base.view.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Bubble popup attached to a view, for menus over chat messages. It goes above the target when
 * there is room, otherwise below it; the room below excludes the soft keyboard when it is shown.
 * The bubble lines up with the target's start or end edge as isShowLeft says, and its arrow points
 * at the target's centre. Subclasses adjust their spacing for the chosen side in
 * initTopOrBottomSpace.
 */
public abstract class CustomBubbleAttachPopupView extends AttachPopupView {
    protected CustomBubbleLayout bubbleContainer;
    public boolean isShowKeyBoard;
    public int keyBoardHeight;
    public int showItemCount;
    private boolean lookApplied;

    public CustomBubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubbleContainer = new CustomBubbleLayout(context);
        bubbleContainer.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup createPopupContainer() {
        // The bubble layout replaces the default container, so it draws the background and arrow
        // around the content.
        return bubbleContainer;
    }

    /**
     * Setters return this so that they can be chained.
     */
    public CustomBubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleContainer.setBubbleColor(color);
        return this;
    }

    public CustomBubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleContainer.setBubbleRadius(radius);
        return this;
    }

    public CustomBubbleAttachPopupView setArrowWidth(int width) {
        bubbleContainer.setLookWidth(width);
        return this;
    }

    public CustomBubbleAttachPopupView setArrowHeight(int height) {
        bubbleContainer.setLookLength(height);
        return this;
    }

    /**
     * Whether the bubble lines up with the target's left edge (true) or its right edge (false).
     */
    public boolean isShowLeft() {
        return isShowLeft;
    }

    public abstract void initTopOrBottomSpace(CustomBubbleLayout.Look look);

    @Override
    public boolean isShowUpToTarget() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        View content = getPopupContentView();
        // Without a target or content, the popup is shown below.
        if (atView == null || content == null) {
            return false;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        // Anchor positions are taken relative to this popup view, from both screen locations.
        int anchorTop = at[1] - self[1];
        int anchorBottom = anchorTop + atView.getHeight();
        // With the keyboard up, its height is taken off the room below: a 1920 px view with an 800
        // px keyboard leaves 1120.
        int available = getHeight() - (isShowKeyBoard ? keyBoardHeight : 0);
        int height = content.getMeasuredHeight();
        // The popup goes above when the content fits over the target or would overflow below. With
        // top 300 and bottom 500, height 400 goes below (900 ≤ 1120) and height 700 goes above
        // (1200 > 1120).
        return anchorTop - height >= 0 || anchorBottom + height > available;
    }

    @Override
    protected void onAttached(View atView, int x, int y) {
        View content = getPopupContentView();
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorRight = anchorLeft + atView.getWidth();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // Aligned to the start or end edge, then clamped into the view: anchorLeft 900 with a 400
        // px bubble in a 1080 px view ends at x 680.
        int newX = isShowLeft() ? anchorLeft : anchorRight - width;
        newX = Math.max(0, Math.min(newX, getWidth() - width));
        // Re-laid out only when the position changed.
        if (newX != x) {
            content.layout(newX, y, newX + width, y + height);
        }
        // Shown above means the arrow sits on the bubble's bottom, pointing down at the target.
        CustomBubbleLayout.Look look = isShowUp ? CustomBubbleLayout.Look.BOTTOM : CustomBubbleLayout.Look.TOP;
        // lookApplied makes the first attach call initTopOrBottomSpace even when the container
        // already has this look.
        if (!lookApplied || bubbleContainer.getLook() != look) {
            lookApplied = true;
            bubbleContainer.setLook(look);
            initTopOrBottomSpace(look);
        }
        // Places the arrow at the target's centre relative to the bubble: anchorLeft 700, width
        // 200 and x 600 put it 200 px in.
        bubbleContainer.setLookPosition(anchorLeft + atView.getWidth() / 2f - newX);
    }
}
