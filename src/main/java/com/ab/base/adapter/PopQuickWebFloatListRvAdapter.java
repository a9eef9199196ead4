/*
 * Fills each row of the floating page list from a QuickWebEntity, choosing the icon source and a
 * title fallback. The placeholder and the error image are the same drawable, so an icon that is
 * missing or fails to load looks the same.
 */
package com.ab.base.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ab.base.R;
import com.ab.base.quickweb.QuickWebEntity;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the floating page list: icon, title and address of each kept page, with a close
 * button.
 */
public class PopQuickWebFloatListRvAdapter extends BaseQuickAdapter<QuickWebEntity, BaseViewHolder> {

    public PopQuickWebFloatListRvAdapter() {
        super(R.layout.item_pop_quick_web_float_list_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuickWebEntity item) {
        // A non-empty tag icon wins; otherwise the app picture is used even when it is empty, and
        // the placeholder covers the failed load.
        String icon = !TextUtils.isEmpty(item.getTagIcon()) ? item.getTagIcon() : item.getQaAppPic();
        ImageLoader.getInstance().loadUrl(icon)
                .setPlaceholderResId(R.drawable.ic_pop_quick)
                .setErrorResId(R.drawable.ic_pop_quick)
                .setCenterCrop(true)
                .into(holder.getView(R.id.iv_icon));
        // An empty title shows the address instead, so the title line repeats the URL shown below
        // it.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(item.getTitle()) ? item.getUrl() : item.getTitle());
        holder.setText(R.id.tv_url, item.getUrl());
    }
}
