/*
 * Image span for an emoji drawable with a caller-chosen vertical alignment, also carrying the
 * DataBindingSpan marker.
 */
package com.ab.im.chat.view.span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class EmojiSpan extends ImageSpan implements DataBindingSpan {
    public EmojiSpan(@NonNull Drawable d, int verticalAlignment) {
        super(d, verticalAlignment);
    }
}
