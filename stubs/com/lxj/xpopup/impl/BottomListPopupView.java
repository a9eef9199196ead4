// Stand-in for the XPopup library (com.lxj:xpopup): bottom popup listing strings to pick from.
// A bound layout holds a RecyclerView (recyclerView) and optionally tv_title, tv_cancel and
// vv_divider.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {
    protected int bindLayoutId;
    protected int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    public int getImplLayoutId() {
        return bindLayoutId;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        this.checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView;
        View impl = getPopupImplView();
        // With no bound layout there is only a bare list, so no title or cancel row shows. The
        // library's built-in bottom list layout has both.
        if (impl == null) {
            recyclerView = new VerticalRecyclerView(getContext());
            ((ViewGroup) getPopupContentView()).addView(recyclerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            impl = recyclerView;
        } else {
            recyclerView = ListPopupAdapter.findRecyclerView(impl);
        }
        TextView titleView = ListPopupAdapter.find(impl, "tv_title");
        View divider = ListPopupAdapter.find(impl, "vv_divider");
        if (titleView != null) {
            boolean hasTitle = !TextUtils.isEmpty(title);
            titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
            if (divider != null) {
                divider.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
            }
            titleView.setText(title);
        }
        View cancel = ListPopupAdapter.find(impl, "tv_cancel");
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        ListPopupAdapter[] holder = new ListPopupAdapter[1];
        holder[0] = new ListPopupAdapter(data, iconIds, bindItemLayoutId, (position, text) -> {
            if (selectListener != null) {
                selectListener.onSelect(position, text);
            }
            if (checkedPosition != -1) {
                checkedPosition = position;
                holder[0].checkedPosition = position;
                holder[0].notifyDataSetChanged();
            }
            if (popupInfo == null || !Boolean.FALSE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        });
        holder[0].checkedPosition = checkedPosition;
        if (recyclerView != null) {
            recyclerView.setAdapter(holder[0]);
        }
    }
}
