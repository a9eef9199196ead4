/*
 * Binds the tab strip that switches emoji packages. Navigation entries show a local drawable,
 * while big-emoji packages load their thumbnail URL with rounded, center-cropped styling. The
 * selected entry is marked with a highlighted background.
 */
package com.ab.im.chat.adapter;

import android.widget.ImageView;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.BigEmojiPackage;
import com.ab.im.chat.bean.EmojiPackage;
import com.ab.im.chat.bean.EmojiPackageNav;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EmojiPackageAdapter extends BaseQuickAdapter<EmojiPackage, BaseViewHolder> {


    public EmojiPackageAdapter(@Nullable List<EmojiPackage> data) {
        super(R.layout.item_emoji_navigation, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, EmojiPackage item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        // Clears any tag left on the recycled ImageView from an earlier binding.
        imageView.setTag(null);
        if(item instanceof EmojiPackageNav) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(((EmojiPackageNav) item).resId));
        }else if(item instanceof BigEmojiPackage){
            // A package with a null bean gets an empty URL instead of a null dereference, and the
            // error image is set for failed loads.
            ImageLoader
                    .getInstance()
                    .loadUrl(((BigEmojiPackage)item).getPackageBean() == null ? "" : ((BigEmojiPackage)item).getPackageBean().getThumbUrl())
                    .setCenterCrop(true)
                    .setRadius(ConvertUtils.dp2px(6))
                    .setPlaceholderResId(R.drawable.error_image_icon)
                    .setErrorResId(R.drawable.error_image_icon)
                    .into(imageView);
        }

        // The background is set in both branches, so a recycled view never keeps the highlight
        // from another item.
        if(item.isSelect){
            imageView.setBackgroundResource(R.drawable.shape_emoji_package_nav);
        }else{
            imageView.setBackgroundResource(R.color.color_ffffff);
        }
    }

}
