// Stand-in for the XPopup library (com.lxj:xpopup): attached popup listing strings (with optional
// icons) to pick from. A bound layout holds a RecyclerView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class AttachListPopupView extends AttachPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private String[] data;
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView;
        View impl = getPopupImplView();
        if (impl == null) {
            recyclerView = new VerticalRecyclerView(getContext());
            recyclerView.setBackgroundColor(popupInfo != null && popupInfo.isDarkTheme ? Color.DKGRAY : Color.WHITE);
            ((ViewGroup) getPopupContentView()).addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            recyclerView = ListPopupAdapter.findRecyclerView(impl);
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(new ListPopupAdapter(data, iconIds, bindItemLayoutId, (position, text) -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, text);
                }
                if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.autoDismiss)) {
                    dismiss();
                }
            }));
        }
    }
}
