/*
 * Binds a call-record chat bubble to its layout: the constructor wires the shared base-holder
 * views plus an icon and a single-line text, then makes sure a MessageCallHandler exists for this
 * view type. setCallInfo picks the icon and text for each message, and bind attaches only the
 * long-click listener.
 */
package com.ab.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageCallHandler;
import com.ab.im.chat.view.emoji.EmojiInputFilter;
import com.ab.jimsdk.jetim.model.MessageModel;

public class MessageCallHolder extends BaseMessageHolder {
    public View longClickArea;
    public View iconView;
    public TextView contentTextView;


    /**
     * Caches the views in the base fields, gives the content text an EmojiInputFilter built with
     * 22, and makes it one line.
     */
    public MessageCallHolder(@NonNull View itemView, boolean isMine, int viewType) {
        super(itemView,isMine);

        timeView = itemView.findViewById(R.id.item_message_text_time_tv);
        sendTimeView = itemView.findViewById(R.id.tv_time);
        tipView = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleView = itemView.findViewById(R.id.item_message_text_role);
        subtitleView = itemView.findViewById(R.id.tv_role_name);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        contentTextView = itemView.findViewById(R.id.item_message_text_content_tv);
        avatarView = itemView.findViewById(R.id.item_message_text_avatar);
        iconView = itemView.findViewById(R.id.iv_icon);


        // 设置输入过滤器
        contentTextView.setFilters(new InputFilter[]{new EmojiInputFilter(itemView.getContext(), 22)});

        // 设置输入模式为单行
        contentTextView.setSingleLine(true);
        // The first holder created for a viewType registers its handler, and every later holder of
        // that type reuses it.
        if (!MessageHandlerUtils.hasHandler(viewType)){
            MessageHandlerUtils.registerHandler(viewType,new MessageCallHandler(viewType));
        }

    }


    @Override
    public void setSelectable(boolean selectable) {
        // Ignores the argument, so this bubble is never selectable.
        super.setSelectable(false);
    }

    /**
     * Left empty, so no send status is applied to call messages.
     */
    @Override
    public void setStatus(int resId, MessageModel message, boolean isSelf) {

    }

    /**
     * Picks one of four drawables from the two flags. For example, isVideo true and isMine false
     * gives ic_message_call_video_from.
     */
    public void setCallInfo(String content,boolean isVideo,boolean isMine) {
        if (isVideo){
            iconView.setBackgroundResource(isMine ? R.drawable.ic_message_call_video_to:R.drawable.ic_message_call_video_from);
        }else {
            iconView.setBackgroundResource(isMine ? R.drawable.ic_message_call_audio_to:R.drawable.ic_message_call_audio_from);
        }

        contentTextView.setText(content);
    }



    @Override
    public void bind(int position) {
        super.bind(position);
        // Only a long-click is bound here, so tapping the bubble does nothing through this holder.
        bindContentLongClick(longClickArea, position);
    }
}
