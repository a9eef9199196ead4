/*
 * Lists sticker packages with a thumbnail, a title and an add button whose look follows the state
 * stored on each MallPackageVO. The adapter never changes that state itself; callers use setState
 * and rebind the row. Because equality ignores the state, a package can still be found in the list
 * by its bean while its state changes.
 */
package com.ab.im.chat.adapter;

import android.widget.ImageView;

import com.ab.im.chat.R;
import com.ab.im.chat.bean.StickersPackageBean;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class FrgStickersMallPackageRvAdapter extends BaseQuickAdapter<FrgStickersMallPackageRvAdapter.MallPackageVO, BaseViewHolder> {

    public FrgStickersMallPackageRvAdapter() {
        super(R.layout.item_frg_stickers_mall);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallPackageVO item) {
        ImageView mIv = helper.getView(R.id.iv);
        mIv.setImageBitmap(null);
        ImageLoader.getInstance().loadUrl(item.getBean().getThumbUrl())
                .setRadius(ConvertUtils.dp2px(8))
                .setPlaceholderResId(R.drawable.error_image_icon)
                .setErrorResId(R.drawable.error_image_icon)
                .into(mIv);
        helper.setText(R.id.tv_title, item.getBean().getName());
        // State 1 shows the progress bar in place of the button; states 0 and 2 show the button.
        helper.setGone(R.id.pb_progress, !(MallPackageVO.stateOf(item) == MallPackageVO.STATE_ADD_PROGRESS));
        helper.setGone(R.id.bt_add, MallPackageVO.stateOf(item) == MallPackageVO.STATE_ADD_PROGRESS);
        // State 2 reads as added, while 0 and 1 read as add-to. The button is enabled only in
        // state 0, so an added or in-progress package cannot be tapped again.
        helper.setText(R.id.bt_add, MallPackageVO.stateOf(item) == MallPackageVO.STATE_ADDED
                ? R.string.chat_emoji_added
                : R.string.chat_emoji_add_to);
        helper.setEnabled(R.id.bt_add, MallPackageVO.stateOf(item) == MallPackageVO.STATE_SHOW_ADD);
    }

    /**
     * Wraps a package bean with an add state: 0 not added, 1 adding, 2 added. Every new instance
     * starts at 0.
     */
    public static class MallPackageVO {
        public static final int STATE_SHOW_ADD = 0;
        public static final int STATE_ADD_PROGRESS = 1;
        public static final int STATE_ADDED = 2;
        public int state;
        public StickersPackageBean bean;

        public MallPackageVO(StickersPackageBean bean) {
            this.bean = bean;
            this.state = STATE_SHOW_ADD;
        }

        public static int stateOf(MallPackageVO vo) {
            return vo.state;
        }

        public StickersPackageBean getBean() {
            return bean;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * Two wrappers are equal when their beans are equal, whatever their states; hashCode uses
         * the bean alone to match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MallPackageVO that = (MallPackageVO) o;
            return Objects.equals(bean, that.bean);
        }

        @Override
        public int hashCode() {
            return Objects.hash(bean);
        }
    }
}
