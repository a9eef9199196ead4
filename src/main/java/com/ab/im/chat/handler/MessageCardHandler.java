/*
 * Binds a card message: the card's image and text are read from MessageExtUtils and both are set
 * on the holder, and nothing happens when the holder is another type.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageCardHolder;

public class MessageCardHandler extends MessageHandler {
    public MessageCardHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if (holder instanceof MessageCardHolder) {
            MessageCardHolder messageCardHolder = (MessageCardHolder) holder;
            // first is loaded as the card image and second is set as the card text.
            Pair<String, String> pair = MessageExtUtils.getCardFields(message, false);
            messageCardHolder.loadCardImage(pair.first);
            messageCardHolder.setCardText(pair.second);
        }
    }
}
