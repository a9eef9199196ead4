/*
 * Lists the same ChatLinkVO entries in a management popup. Each row shows the entry name and a
 * delete icon. The fixed entries (type 1 chat history and type 2 group notice) get a disabled
 * delete icon and no edit button, while link entries get the active delete icon and the edit
 * button.
 */
package com.ab.im.chat.adapter;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ChatLinksSettingPopRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.ChatLinkVO, BaseViewHolder> {
    public ChatLinksSettingPopRvAdapter(List<ChatLinkRvAdapter.ChatLinkVO> data) {
        super(R.layout.item_pop_chat_link_manager_rv,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder help , ChatLinkRvAdapter.ChatLinkVO item) {
        String name = "";
        int iconSrc;
        // Only types 1 and 2 are fixed entries. Every other type is treated as an editable link
        // whose name comes from its tag, with an empty name when the link or its name is null.
        switch (item.getType()) {
            case 2:
                // 公告图标
                iconSrc = R.drawable.icon_chat_link_delete_disabled;
                name = StringUtils.getString(R.string.chat_group_notice);
                break;
            case 1:
                iconSrc = R.drawable.icon_chat_link_delete_disabled;
                name = StringUtils.getString(R.string.chat_history_text_message);
                break;
            default:
                iconSrc = R.drawable.icon_chat_link_delete;
                if (item.getLink() != null && item.getLink().getTagName() != null) {
                    name = item.getLink().getTagName();
                }
                break;
        }
        help.setText(R.id.tv_name, name);
        help.setBackgroundResource(R.id.iv_delete, iconSrc);
        // sort button stays hidden
        help.setGone(R.id.bt_sort, true);
        // Edit visibility follows the chosen icon, so changing which types get the disabled icon
        // also changes which rows can be edited.
        help.setGone(R.id.bt_edit, iconSrc == R.drawable.icon_chat_link_delete_disabled);
    }
}
