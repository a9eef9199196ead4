/*
 * Shows a grid mixing emoji cells and section titles. Each EmojiBean's item type selects the
 * layout: an image resource for emoji, a text title for headers.
 */
package com.ab.im.chat.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.EmojiBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class EmojiAdapter extends BaseMultiItemQuickAdapter<EmojiBean, BaseViewHolder> {



    public EmojiAdapter(List<EmojiBean> data) {
        super(data);
        // Item type 1 maps to an emoji cell and type 2 to a title row. An item of any other type
        // has no registered layout.
        addItemType(1, R.layout.item_emoji);
        addItemType(2, R.layout.item_emoji_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, EmojiBean item) {
        // Null items are skipped, leaving the recycled view as it was.
        if (item == null){
            return;
        }
        switch (item.getItemType()) {
            case 1:
                final ImageView iv = (ImageView) holder.findView(R.id.emoji_iv);
                iv.setImageResource(item.resId);
                break;
            case 2:
                ((TextView)holder.findView(R.id.tv_title)).setText(item.title);
                break;
        }
    }

    /**
     * Returns null for a position outside the data instead of calling the library's lookup with an
     * invalid index.
     */
    @Override
    public EmojiBean getItem(int position) {
        if (position >= getData().size() || position < 0) {
            return null;
        }
        return super.getItem(position);
    }
}
