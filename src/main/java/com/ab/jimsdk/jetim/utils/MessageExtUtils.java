/*
 * Builds display text for text messages on top of AtMessageExtUtil.getAtText, showing mentions of
 * the current user with the chat_me string.
 */
package com.ab.jimsdk.jetim.utils;

import android.text.TextUtils;

import com.ab.imsdk.R;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.ab.jimsdk.utils.StringUtils;

/**
 * 文本消息的展示文本
 */
public class MessageExtUtils {

    /**
     * 文本消息的原文，@ 占位换成 "@名字"
     */
    public static String getContentText(MessageModel message) {
        return AtMessageExtUtil.getAtText(message, true, StringUtils.getString(R.string.chat_me));
    }

    /**
     * 文本消息的摘要（优先译文），不是自己发的消息在前面加上 prefix
     */
    public static String getSummary(MessageModel message, CharSequence prefix, boolean isMe) {
        String text = AtMessageExtUtil.getAtText(message, false, StringUtils.getString(R.string.chat_me));
        if (!isMe && !TextUtils.isEmpty(prefix)) {
            // E.g. prefix "Sender" and text "hi" give "Sender: hi"; own messages and an empty
            // prefix get the bare text.
            return prefix + ": " + text;
        }
        return text;
    }
}
