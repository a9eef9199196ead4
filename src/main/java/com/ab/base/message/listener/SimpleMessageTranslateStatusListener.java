/*
 * No-op implementation of the translation status callbacks, so a caller can extend it and override
 * only the events it needs.
 */
package com.ab.base.message.listener;

import com.ab.jimsdk.jetim.model.MessageModel;

/**
 * Every method body is empty, so an event that is not overridden is ignored.
 */
public class SimpleMessageTranslateStatusListener implements MessageTranslateStatusListener {
    @Override
    public void onStart(MessageModel messageModel) {

    }

    @Override
    public void onSuccess(MessageModel messageModel, int msgType, int targetLevel, String chatContent) {

    }

    @Override
    public void onProgress(MessageModel messageModel, int msgType, int targetLevel) {

    }

    @Override
    public void onError(MessageModel messageModel, int msgType, String errorMsg) {

    }
}
