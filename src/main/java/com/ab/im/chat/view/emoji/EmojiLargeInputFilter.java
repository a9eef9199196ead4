/*
 * Same filter with larger emojis: the size formula adds 15.5 instead of 7.5, and the base
 * constructor's call to computeEmojiSize already uses this override.
 */
package com.ab.im.chat.view.emoji;

import android.content.Context;
import android.content.res.Resources;

import com.blankj.utilcode.util.ConvertUtils;

public class EmojiLargeInputFilter extends EmojiInputFilter {
    public EmojiLargeInputFilter(Context context, float emojiSize, int maxLength) {
        super(context, emojiSize, maxLength);
    }

    @Override
    public int computeEmojiSize(float emojiHeight) {
        return (int) ((ConvertUtils.px2sp(emojiHeight) * Resources.getSystem().getDisplayMetrics().density) + 15.5f);
    }


}
