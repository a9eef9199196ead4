// Stand-in for the XPopup library (com.lxj:xpopup): popup placed next to its atView (below it, or
// above when there is no room below, when isShowUpToTarget or when popupPosition says so),
// shifted by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;
    public boolean isShowUp;
    public boolean isShowLeft;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return container;
    }

    /**
     * Whether the popup goes above its target.
     */
    public boolean isShowUpToTarget() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        doAttach();
    }

    /**
     * Lays the container out next to popupInfo.atView.
     */
    protected void doAttach() {
        View content = getPopupContentView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        // With no atView this stub leaves the content where the container's gravity put it, unlike
        // XPopup, which falls back to the touch point recorded by watchView.
        if (content == null || atView == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int anchorRight = anchorLeft + atView.getWidth();
        int anchorBottom = anchorTop + atView.getHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int offsetX = popupInfo.offsetX + defaultOffsetX;
        int offsetY = popupInfo.offsetY + defaultOffsetY;
        PopupPosition position = popupInfo.popupPosition;
        int x;
        int y;
        if (position == PopupPosition.Left || position == PopupPosition.Right) {
            isShowLeft = position == PopupPosition.Left;
            x = isShowLeft ? anchorLeft - width - offsetX : anchorRight + offsetX;
            y = (anchorTop + anchorBottom - height) / 2 + offsetY;
        } else {
            if (position == PopupPosition.Top) {
                isShowUp = true;
            } else if (position == PopupPosition.Bottom) {
                isShowUp = false;
            } else {
                isShowUp = isShowUpToTarget()
                        || (anchorBottom + offsetY + height > getHeight() && anchorTop - offsetY - height >= 0);
            }
            y = isShowUp ? anchorTop - height - offsetY : anchorBottom + offsetY;
            if (popupInfo.isCenterHorizontal) {
                x = (anchorLeft + anchorRight - width) / 2 + offsetX;
            } else {
                isShowLeft = (anchorLeft + anchorRight) / 2 < getWidth() / 2;
                x = isShowLeft ? anchorLeft + offsetX : anchorRight - width + offsetX;
            }
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        content.layout(x, y, x + width, y + height);
        onAttached(atView, x, y);
    }

    /**
     * Called after the container has been laid out at (x, y) next to the target.
     */
    protected void onAttached(View atView, int x, int y) {
    }
}
