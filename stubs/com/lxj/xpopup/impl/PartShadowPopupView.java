// Stand-in for the XPopup library (com.lxj:xpopup): full-width drop-down under (or over, with
// PopupPosition.Top) its atView; the shadow covers only the part of the window past the target.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    private static final int SHADOW_COLOR = Color.parseColor("#7F000000");
    private int shadowTop;
    private int shadowBottom;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        setWillNotDraw(false);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return container;
    }

    @Override
    protected boolean showsShadowBg() {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (content == null || atView == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        atView.getLocationOnScreen(at);
        int anchorTop = at[1] - self[1];
        int anchorBottom = anchorTop + atView.getHeight();
        int height = content.getMeasuredHeight();
        int y;
        // With no popupPosition this always drops down. The library opens the popup upward when
        // its target sits in the lower half of the window.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            y = Math.max(0, anchorTop - height - popupInfo.offsetY);
            shadowTop = 0;
            shadowBottom = anchorTop;
        } else {
            y = anchorBottom + popupInfo.offsetY;
            shadowTop = anchorBottom;
            shadowBottom = getHeight();
        }
        content.layout(0, y, content.getMeasuredWidth(), y + height);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (popupInfo != null && Boolean.TRUE.equals(popupInfo.hasShadowBg) && shadowBottom > shadowTop) {
            canvas.save();
            canvas.clipRect(0, shadowTop, getWidth(), shadowBottom);
            canvas.drawColor(SHADOW_COLOR);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
