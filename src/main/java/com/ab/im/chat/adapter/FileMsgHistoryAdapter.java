/*
 * Binds one row of the file-message history list. The display name comes from the message content,
 * or else from the file-info pair. That name picks the icon and type label, and it is highlighted
 * against the current search keyword. A second line shows the size, the sender and the message
 * time.
 */
package com.ab.im.chat.adapter;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.ab.base.utils.SearchTextLightHelper;
import com.ab.im.chat.R;
import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.utils.MessageFileIcons;
import com.ab.im.chat.utils.TimeFormatUtil;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.model.content.chat.MsgFileContent;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FileMsgHistoryAdapter extends BaseQuickAdapter<MessageModel, BaseViewHolder> {

    /**
     * The search term whose first match is highlighted in each name. It is read at bind time, so
     * the list must be redrawn after it changes.
     */
    public String keyword;

    public FileMsgHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MessageModel item) {

        Pair<String, Long> pairFile = MessageExtUtils.getFileNameAndSize(item);
        // The cast requires every item in this adapter to carry file-message content.
        MsgFileContent msg = (MsgFileContent) item.getMessageTypeBaseModel();
        String name;
        // An empty or null content name falls back to the name taken from getFileNameAndSize.
        if (TextUtils.isEmpty(msg.getName())) {
            name = pairFile.first;
        } else {
            name = msg.getName();
        }

        holder.setImageResource(R.id.item_file_history_type_icon,
                MessageFileIcons.getFileIconRes(name));
        holder.setText(R.id.item_file_type_text,
                MessageFileIcons.getFileTypeLabel(name));
        holder.setText(R.id.item_file_name_tv,
                SearchTextLightHelper.highlightFirstMatch(
                        getContext(),
                        name,
                        keyword)
        );

        // Formats the byte count to two decimals in the fitting unit. For example, 1536 becomes
        // 1.50KB.
        String size =
                ConvertUtils.byte2FitMemorySize(pairFile.second, 2);
        String senderName = item.getSenderNickName();
        // Joins size, sender and time with two spaces between each part.
        holder.setText(R.id.file_content_tv,
                String.format("%s  %s  %s",
                        size,
                        senderName,
                        TimeFormatUtil.formatMsgTime(item.getMsgTime())));
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
