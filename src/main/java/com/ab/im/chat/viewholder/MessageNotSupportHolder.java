/*
 * Fallback holder for message types with no dedicated layout. It binds only the time view and
 * registers a MessageNotSupportHandler under the fixed key -1 instead of a view type. setStatus
 * and loadAvatar are overridden with empty bodies, so neither a status nor an avatar is applied to
 * these rows.
 */
package com.ab.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.ab.im.chat.R;
import com.ab.im.chat.factory.MessageHandlerUtils;
import com.ab.im.chat.handler.MessageNotSupportHandler;
import com.ab.jimsdk.jetim.model.MessageModel;

public class MessageNotSupportHolder extends BaseMessageHolder {


    public MessageNotSupportHolder(@NonNull View itemView, boolean isMine) {
        super(itemView, isMine);
        timeView = itemView.findViewById(R.id.item_message_text_time_tv);

        // Every instance shares the -1 key, so only the first one built creates the handler.
        if (!MessageHandlerUtils.hasHandler(-1)) {
            MessageHandlerUtils.registerHandler(-1, new MessageNotSupportHandler(-1));
        }
    }

    @Override
    public void setStatus(int resId, MessageModel message, boolean isSelf) {

    }

    @Override
    public void loadAvatar(String avatar) {

    }
}
