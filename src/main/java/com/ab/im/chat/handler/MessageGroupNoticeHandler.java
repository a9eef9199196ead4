/*
 * Binds a group notice message by handing the whole message to the holder, which sets the notice
 * text; other holder types are left untouched.
 */
package com.ab.im.chat.handler;

import com.ab.im.chat.viewholder.BaseMessageHolder;
import com.ab.im.chat.viewholder.MessageGroupNoticeHolder;

public class MessageGroupNoticeHandler extends  MessageHandler{

    public MessageGroupNoticeHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindContent() {
        if(holder instanceof MessageGroupNoticeHolder) {
            MessageGroupNoticeHolder messageGroupNoticeHolder =  (MessageGroupNoticeHolder) holder;
            messageGroupNoticeHolder.setNoticeText(message);
        }
    }
}
