/*
 * Keeps a TextView's start compound drawable level with the first line of text. After each layout
 * it moves the drawable up from the default vertical center to the middle of the first line.
 */
package com.ab.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpecialTextView extends AppCompatTextView {
    public SpecialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public final void alignDrawableVertically() {
        Drawable drawableStart = getCompoundDrawablesRelative()[0];
        if (drawableStart == null) return;
        // Capping at maxLines bases the shift on the lines actually shown.
        int numberOfLines = Math.min(getLineCount(), getMaxLines());
        final float k = 1.0F / numberOfLines;
        // The first line's center sits (1 − 1/n)/2 of the content height above the middle. With 3
        // lines and a content height of 90, diff is −(90 × 2/3)/2 = −30.
        int diff = (int) ((getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop()) * (1 - k) * (-1.0f) / 2.0f);
        drawableStart.setBounds(0, diff, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight() + diff);
        // Setting the same drawables again makes the TextView apply the new bounds.
        setCompoundDrawablesRelative(getCompoundDrawablesRelative()[0], getCompoundDrawablesRelative()[1], getCompoundDrawablesRelative()[2], getCompoundDrawablesRelative()[3]);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        alignDrawableVertically();
    }
}
