// Stand-in for the XPopup library (com.lxj:xpopup): popup centered in the window.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Without a set max width a centered popup takes at most 80% of the window width.
     */
    @Override
    public int getMaxWidth() {
        int maxWidth = super.getMaxWidth();
        return maxWidth > 0 ? maxWidth : (int) (XPopupUtils.getScreenWidth(getContext()) * 0.8f);
    }
}
