/*
 * Shows a strip of chat shortcuts. Each entry is a ChatLinkVO that is either a fixed entry, chat
 * history (type 1) or the group notice (type 2), or a server link tag (type 3). The type picks the
 * background, the text color and whether a remote icon is loaded.
 */
package com.ab.im.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.api.ChatLinkGetListApi;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {
    public ChatLinkRvAdapter(List<ChatLinkRvAdapter.ChatLinkVO> data) {
        super(R.layout.item_chat_link_rv,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder help , ChatLinkVO item) {
        ImageView iv = help.getView(R.id.iv);
        // Clears the recycled image before binding, so a row that hides or reloads the icon never
        // shows the previous row's bitmap.
        iv.setImageBitmap(null);

        String name = "";
        String url = "";
        // negative values select how the icon is shown below
        int iconSrc = -1;
        int areaBg = R.drawable.selector_round_corner_6_white;
        // Type 1 is the chat history entry and type 2 the group notice. Any other type takes its
        // label from the link's tag name, which stays empty when the link or its name is null.
        switch (item.getType()) {
            case 1:
                iconSrc = -2;
                areaBg = R.drawable.bg_chat_link_item_blue;
                name = StringUtils.getString(R.string.chat_history_text_message);
                break;
            case 2:
                // 公告图标
                iconSrc = -3;
                areaBg = R.drawable.bg_chat_link_item_group_notice;
                name = StringUtils.getString(R.string.chat_group_notice);
                break;
            default:
                if (item.getLink() != null && item.getLink().getTagName() != null) {
                    name = item.getLink().getTagName();
                }
                break;
        }

        help.setText(R.id.tv_name, name);
        // The neutral color is applied first, and types 1 and 2 then override it. A recycled row
        // never keeps the blue or orange of an earlier fixed entry.
        help.setTextColor(R.id.tv_name , ColorUtils.getColor(R.color.color_2E3033_C2C5CC));

        help.setBackgroundResource(R.id.area, areaBg);

        switch (iconSrc) {
            case -2:
                help.setTextColor(R.id.tv_name , ColorUtils.getColor(R.color.colorPrimary));
                iv.setVisibility(View.GONE);
                break;
            case -3:
                help.setTextColor(R.id.tv_name , ColorUtils.getColor(R.color.color_FF9327));
                iv.setVisibility(View.GONE);
                break;
            case -1:
                // A null link passes an empty URL, and the image view is still made visible with
                // the quick-link placeholder set.
                url = item.getLink() != null ? item.getLink().getTagIcon() : "";
                iv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadUrl(url)
                        .setPlaceholderResId(R.drawable.ic_pop_quick)
                        .setErrorResId(R.drawable.ic_pop_quick)
                        .into(iv);
                break;
            default:
                iv.setImageResource(iconSrc);
                break;
        }
    }

    /**
     * Pairs a link DTO with a display type. The link constructor always sets type 3, and the type
     * constructor leaves the link null.
     */
    public static class ChatLinkVO {
        public ChatLinkGetListApi.ChatLinkDTO link;
        public int type;

        public ChatLinkVO(ChatLinkGetListApi.ChatLinkDTO link) {
            this.link = link;
            this.type = 3;
        }

        public ChatLinkVO(int type) {
            this.type = type;
        }

        public ChatLinkGetListApi.ChatLinkDTO getLink() {
            return link;
        }

        public int getType() {
            return type;
        }

        /**
         * Two values are equal when their types match and either both links are null or both links
         * have equal tag ids. For example, two type-3 values wrapping different DTO objects with
         * the same tag id are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatLinkVO chatLinkVO = (ChatLinkVO) o;
            if (type != chatLinkVO.type) {
                return false;
            } else if (link == null && chatLinkVO.link == null) {
                return true;
            } else if (link == null || chatLinkVO.link == null) {
                return false;
            } else {
                return Objects.equals(link.getTagId(), chatLinkVO.link.getTagId());
            }
        }

        @Override
        public int hashCode() {
            return Objects.hash(link, type);
        }

        @Override
        public String toString() {
            return "ChatLinkVO{" +
                    "link=" + link +
                    ", type=" + type +
                    '}';
        }
    }
}
