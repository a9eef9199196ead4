/*
 * Binds the favourite-stickers grid: three reserved ids map to bundled drawables, and every other
 * sticker loads its thumbnail URL with rounded corners and an error image as placeholder.
 */
package com.ab.im.chat.adapter;

import android.widget.ImageView;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.StickersBean;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MyLikeEmojiAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {
    public MyLikeEmojiAdapter() {
        super(R.layout.item_frg_stickers_like_rv);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, StickersBean stickersBean) {
        ImageView imageView = holder.getView(R.id.iv);
        // Clears the recycled image first so a bundled drawable or an old thumbnail does not
        // linger while a URL load is pending.
        imageView.setImageBitmap(null);
        // Reserved ids are compared as strings: "-99" shows the add icon, "-10001" the jsb
        // drawable and "-10002" the dice drawable; only other ids load from the network.
        if ("-99".equals(stickersBean.getId())) {
            imageView.setImageResource(R.drawable.ic_my_like_emoji_add);
        } else if ("-10001".equals(stickersBean.getId())) {
            imageView.setImageResource(R.drawable.jsb);
        } else if ("-10002".equals(stickersBean.getId())) {
            imageView.setImageResource(R.drawable.dice);
        } else {
            // The corner radius is 8dp converted to pixels for the current screen density.
            ImageLoader.getInstance().loadUrl(stickersBean.getThumbUrl())
                    .setRadius(ConvertUtils.dp2px(8))
                    .setPlaceholderResId(R.drawable.error_image_icon)
                    .setErrorResId(R.drawable.error_image_icon)
                    .into(imageView);
        }

    }
}
