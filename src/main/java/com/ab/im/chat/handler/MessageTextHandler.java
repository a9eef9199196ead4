/*
 * Binds a text message. Embedded rows show plain content text, or a not-supported string for other
 * message types, with translate state 0. Other rows build styled text for own or received messages
 * with the matching translate state, then set the translate text.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.R;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageTextHolder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.MessageExtUtils;
import com.blankj.utilcode.util.StringUtils;

public class MessageTextHandler extends MessageHandler {

    public MessageTextHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if(!(holder instanceof MessageTextHolder)) {
            return;
        }
        MessageTextHolder messageTextHolder = (MessageTextHolder) holder;
        if(embedded) {
            // Only message types 10 and 0 show their text; every other type shows the
            // not-supported string.
            if(message.getMessageType() == 10
                    || message.getMessageType() == 0) {
                messageTextHolder.setContentText(MessageExtUtils.getContentText(message));
            } else {
                messageTextHolder.setContentText(StringUtils.getString(R.string.chat_msg_not_support));
            }
            messageTextHolder.updateTranslateState(0);
            return;
        } else {
            MessageModel message = this.message;
            // Own messages use the stored translate status, while received ones use
            // getRealShowTranslateStatus.
            if (message.isMeSend) {
                messageTextHolder.setContentText(buildSelfText(message));
                messageTextHolder.updateTranslateState(this.message.getTranslateStatus());
            } else {
                messageTextHolder.setContentText(buildOtherText(message));
                messageTextHolder.updateTranslateState(this.message.getRealShowTranslateStatus());
            }
        }
        messageTextHolder.setTranslateText(buildQuoteText(this.message));
    }
}
