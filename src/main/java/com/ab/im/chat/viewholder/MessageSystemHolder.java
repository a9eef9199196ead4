/*
 * A list-item view holder for a system notice row, which has only a time view and one text view.
 * It registers a MessageSystemHandler for its handler type once, and the base avatar and status
 * drawing are overridden with empty bodies.
 */
package com.ab.im.chat.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageSystemHandler;
import com.ab.jimsdk.jetim.model.MessageModel;

public class MessageSystemHolder extends BaseMessageHolder {
    public TextView systemText;

    public MessageSystemHolder(@NonNull View rootView, boolean showReadStatus, int handlerType) {
        super(rootView, showReadStatus);
        this.timeView = rootView.findViewById(R.id.item_message_text_time_tv);
        this.systemText = rootView.findViewById(R.id.textView);
        // LinkMovementMethod makes clickable spans inside the notice react to taps.
        this.systemText.setMovementMethod(LinkMovementMethod.getInstance());

        if (!MessageHandlerUtils.hasHandler(handlerType)){
            MessageHandlerUtils.registerHandler(handlerType,new MessageSystemHandler(handlerType));
        }
    }

    /**
     * It takes a CharSequence, so any spans set by the caller keep working.
     */
    public void setSystemText(CharSequence text) {
        systemText.setText(text);
    }

    // System messages have no avatar
    @Override
    public void loadAvatar(String avatarUrl) {
    }

    // System messages have no send status
    @Override
    public void setStatus(int status, MessageModel message, boolean isOffTapSetting) {
    }
}
