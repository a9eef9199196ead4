/*
 * Binds a quote message: the quoted reference is bound first, then the reply text. Embedded rows
 * show plain content text with translate state 0 and stop there; other rows build styled text by
 * sender and then set the translate text.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageQuoteHolder;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.jetim.utils.MessageExtUtils;

public class MessageQuoteHandler extends MessageHandler {

    public MessageQuoteHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if(!(holder instanceof MessageQuoteHolder)) {
            return;
        }
        MessageQuoteHolder messageQuoteHolder = (MessageQuoteHolder) holder;
        // quoteTag and the quoted message id go to the holder before any text is set.
        messageQuoteHolder.bindQuote(quoteTag, this.message.getQuoteID(), embedded);
        if(embedded) {
            messageQuoteHolder.setContentText(MessageExtUtils.getContentText(message));
            messageQuoteHolder.updateTranslateState(0);
            // Returning here skips setTranslateText, so embedded rows get no translate text.
            return;
        } else {
            MessageModel message = this.message;
            if (message.isMeSend) {
                messageQuoteHolder.setContentText(buildSelfText(message));
                messageQuoteHolder.updateTranslateState(this.message.getTranslateStatus());
            } else {
                messageQuoteHolder.setContentText(buildOtherText(message));
                messageQuoteHolder.updateTranslateState(this.message.getRealShowTranslateStatus());
            }
        }
        messageQuoteHolder.setTranslateText(buildQuoteText(this.message));
    }

}
