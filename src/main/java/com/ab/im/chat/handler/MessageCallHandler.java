/*
 * Binds a call message's bubble by asking MessageExtUtils for the call info and passing it to the
 * holder; a holder of another type is left untouched.
 */
package com.ab.im.chat.handler;

import android.util.Pair;

import com.ab.im.chat.utils.MessageExtUtils;
import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageCallHolder;

public class MessageCallHandler extends MessageHandler {

    public MessageCallHandler(int handlerType) {
        super(handlerType);
    }


    @Override
    public void bindContent() {
        if (holder instanceof MessageCallHolder) {
            MessageCallHolder messageCallHolder = (MessageCallHolder) holder;
            // The pair's second value goes to the holder as the text and its first as the flag;
            // groupChat and the false argument are passed through to the lookup.
            Pair<Boolean, String> pair = MessageExtUtils.getBizCallInfo(message, groupChat, false);
            messageCallHolder.setCallInfo(pair.second, pair.first, message.isMeSend());
        }
    }
}
