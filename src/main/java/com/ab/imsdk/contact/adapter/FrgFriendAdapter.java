/*
 * Holds strings for the given layout but binds nothing per row, so each row shows only what the
 * layout itself defines.
 */
package com.ab.imsdk.contact.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FrgFriendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FrgFriendAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }
}
