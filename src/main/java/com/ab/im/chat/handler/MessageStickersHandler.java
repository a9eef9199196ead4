/*
 * Binds a plain sticker message by casting the message content to sticker content and passing its
 * image to the holder to show; other holder types are skipped.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageStickersHolder;
import com.ab.jimsdk.jetim.model.content.chat.MsgStickersContent;

public class MessageStickersHandler extends MessageHandler {

    public MessageStickersHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageStickersHolder) {
            MessageStickersHolder messageStickersHolder = (MessageStickersHolder) holder;
            // The cast assumes this handler is used only for messages with sticker content.
            MsgStickersContent content = (MsgStickersContent) message.getMessageTypeBaseModel();
            messageStickersHolder.showSticker(content.getImg());
        }
    }
}
