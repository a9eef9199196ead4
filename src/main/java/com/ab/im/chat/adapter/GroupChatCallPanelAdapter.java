/*
 * Shows one avatar image per call member.
 */
package com.ab.im.chat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.jimsdk.imageloader.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.owen.im.internal.model.message.call.CallMemberDTO;

public class GroupChatCallPanelAdapter extends BaseQuickAdapter<CallMemberDTO, BaseViewHolder> {

    public GroupChatCallPanelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CallMemberDTO item) {
        ((ImageView) baseViewHolder.getView(R.id.item_message_text_avatar)).setImageBitmap(null);
        // The bitmap is cleared just above so a recycled cell shows nothing stale until this load
        // starts; the default avatar covers both loading and failure.
        ImageLoader.getInstance().loadUrl(item.getAvatar()).
                setPlaceholderResId(R.drawable.default_avatar).
                setErrorResId(R.drawable.default_avatar).
                into(baseViewHolder.getView(R.id.item_message_text_avatar));
    }
}
