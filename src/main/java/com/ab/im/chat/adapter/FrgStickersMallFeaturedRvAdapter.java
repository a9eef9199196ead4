/*
 * Binds sticker thumbnails into grid items, with the name label shown only when the adapter was
 * built with showName true.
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

public class FrgStickersMallFeaturedRvAdapter extends BaseQuickAdapter<StickersBean, BaseViewHolder> {

    /**
     * Stays false with the no-argument constructor, so names are hidden by default.
     */
    public boolean showName;

    public FrgStickersMallFeaturedRvAdapter(boolean showName) {
        super(R.layout.item_frg_stickers_rv);
        this.showName = showName;
    }

    public FrgStickersMallFeaturedRvAdapter() {
        super(R.layout.item_frg_stickers_rv);
    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, StickersBean item) {
        ImageView mIv = helper.getView(R.id.iv);
        // Clears the recycled view's previous bitmap before the load starts. The same error image
        // serves as placeholder and failure image, drawn with 8 dp corners.
        mIv.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getThumbUrl())
                .setRadius(ConvertUtils.dp2px(8))
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .into(mIv);
        // The name view is gone when showName is false.
        helper.setGone(R.id.tv_name, !showName);
        // The name is set even while the label is gone, so switching showName needs only a rebind.
        helper.setText(R.id.tv_name, item.getName());
    }
}
