/*
 * Handles unsupported messages by leaving both the body and the handler-type step empty, so only
 * the shared parts bind.
 */
package com.ab.im.chat.handler;

public class MessageNotSupportHandler extends MessageHandler {

    public MessageNotSupportHandler(int handlerType) {
        super(handlerType);
    }

    @Override
    public void bindHandlerType() {

    }

    @Override
    public void bindContent() {

    }
}
