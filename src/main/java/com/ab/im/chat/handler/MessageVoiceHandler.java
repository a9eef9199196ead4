/*
 * Binds a voice message from its voice content: the duration and playing state are always set, and
 * the unread marker only outside embedded rows.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageVoiceHolder;
import com.ab.jimsdk.jetim.model.content.chat.MsgVoiceContent;

public class MessageVoiceHandler extends MessageHandler {

    public MessageVoiceHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageVoiceHolder) {
            MessageVoiceHolder messageVoiceHolder = (MessageVoiceHolder) holder;

            MsgVoiceContent content = (MsgVoiceContent) message.getMessageTypeBaseModel();

            messageVoiceHolder.setDuration((int) content.getDuring());
            messageVoiceHolder.setPlaying(content.isPlay());
            // Embedded rows never show the unread marker; elsewhere it shows unless the content's
            // hide-play-status flag is set.
            if(embedded) {
                messageVoiceHolder.setUnreadVisible(false);
            } else {
                messageVoiceHolder.setUnreadVisible(!content.isHidePlayStatus());
            }
        }
    }
}
