/*
 * Fills a dialog's list of text options and hides the divider under the last row. Both views are
 * looked up with findView and skipped when the layout lacks them.
 */
package com.ab.imsdk.contact.adapter;

import android.view.View;
import android.widget.TextView;

import com.ab.imsdk.contact.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * description: 禁言dialog适配器
 */

public class ForbidDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForbidDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        TextView tv = (TextView) helper.findView(R.id.item_title);
        if (tv != null) {
            tv.setText(item);
        }
        View line = helper.findView(R.id.line);
        if (line != null) {
            // Only the item at index getItemCount()-1 hides its divider, e.g. with three items
            // only index 2.
            if (getItemPosition(item) == (getItemCount()-1)) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

        }
    }
}
