/*
 * Span that keeps the base drawing state but swaps in its own colour and no underline on every
 * draw.
 */
package com.ab.base.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Clickable text drawn in the given colour, without underline; the subclass supplies onClick.
 */
public abstract class ClickSpan extends ClickableSpan {
    private final Context context;
    private final int colorRes;

    public ClickSpan(Context context, @ColorRes int colorRes) {
        this.context = context;
        this.colorRes = colorRes;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Called first so the two settings below override the base class's link colour and
        // underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        // colorRes is resolved against the stored context on each draw.
        ds.setColor(ContextCompat.getColor(context, colorRes));
    }
}
