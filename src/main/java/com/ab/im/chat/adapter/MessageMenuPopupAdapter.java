/*
 * Renders popup menu entries, each showing a text resource and a background resource taken from a
 * MenuVO.
 */
package com.ab.im.chat.adapter;

import com.ab.im.chat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class MessageMenuPopupAdapter extends BaseQuickAdapter<MessageMenuPopupAdapter.MenuVO, BaseViewHolder> {
    public MessageMenuPopupAdapter() {
        super(R.layout.item_pop_message_menu);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MenuVO menuVO) {
        // Resource ids are read through the static accessors; itemType is carried on the VO but
        // plays no part in binding.
        holder.setText(R.id.tv, MenuVO.getTextResId(menuVO));
        holder.setBackgroundResource(R.id.iv, MenuVO.getBackgroundResId(menuVO));
    }

    /**
     * Holder of resource ids for one menu entry; the constructor takes the type first, then the
     * text id and the background id.
     */
    public static class MenuVO {
        public int textResId;
        public int backgroundResId;
        public int itemType;

        public MenuVO(int type, int textResId, int backGroundResId) {
            this.textResId = textResId;
            this.backgroundResId = backGroundResId;
            this.itemType = type;
        }

        public static int getTextResId(MenuVO vo) {
            return vo.textResId;
        }

        public static int getBackgroundResId(MenuVO vo) {
            return vo.backgroundResId;
        }

        public int getItemType() {
            return itemType;
        }
    }
}
