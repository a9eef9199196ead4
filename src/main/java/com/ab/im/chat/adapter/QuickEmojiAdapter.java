/*
 * Binds a mixed emoji list where type 1 rows show an emoji image and type 2 rows show a section
 * title, each with its own layout registered in the constructor.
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

public class QuickEmojiAdapter extends BaseMultiItemQuickAdapter<EmojiBean, BaseViewHolder> {

    public QuickEmojiAdapter(List<EmojiBean> data) {
        super(data);
        // These type ids must match the values EmojiBean.getItemType() returns for the switch in
        // convert to bind them.
        addItemType(1, R.layout.item_quick_emoji);
        addItemType(2, R.layout.item_emoji_title);
    }


    // 1: emoji, 2: title
    @Override
    public void convert(@NonNull BaseViewHolder helper, EmojiBean emojiBean) {
        // Any other item type falls through and leaves the row unbound.
        switch (emojiBean.getItemType()) {
            case 1:
                ImageView imageView = helper.findView(R.id.emoji_iv);
                // 给imageview赋值
                imageView.setImageResource(emojiBean.resId);
                break;
            case 2:
                TextView textView = helper.findView(R.id.tv_title);
                textView.setText(emojiBean.title);
                break;
        }
    }
}
