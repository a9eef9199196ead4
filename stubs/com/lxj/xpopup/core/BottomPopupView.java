// Stand-in for the XPopup library (com.lxj:xpopup): popup docked at the bottom of the window,
// full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected ViewGroup createPopupContainer() {
        // Plain FrameLayout, so enableDrag is ignored here, unlike the library, whose bottom popup
        // can be dragged down to dismiss.
        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return container;
    }

    @Override
    protected boolean supportsClickThrough() {
        return false;
    }
}
