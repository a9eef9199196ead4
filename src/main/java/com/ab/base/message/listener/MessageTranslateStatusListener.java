/*
 * Callback contract for translating a message: onStart when it begins, onProgress while it runs,
 * then onSuccess with the result text or onError with a message.
 */
package com.ab.base.message.listener;

import com.ab.jimsdk.jetim.model.MessageModel;

public interface MessageTranslateStatusListener {
    /**
     * 开始翻译
     */
    void onStart(MessageModel messageModel);

    /**
     * 翻译成功
     */
    void onSuccess(MessageModel messageModel, int msgType, int targetLevel, String chatContent);

    /**
     * 翻译进行中
     */
    void onProgress(MessageModel messageModel, int msgType, int targetLevel);

    /**
     * 翻译失败
     */
    void onError(MessageModel messageModel, int msgType, String errorMsg);
}
