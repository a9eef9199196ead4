/*
 * The constructor picks the button drawable and sizes it. The text watcher, focus changes and a
 * first call at the end of the constructor then all go through updateClearIcon, which puts the
 * drawable into the end compound slot or takes it out. onTouchEvent reads that same slot to decide
 * whether a tap hit the button, so while the button is hidden no tap is taken for it.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.ab.base.R;

/**
 * Edit text with a clear button at its end, shown while the field has focus and holds text.
 * Tapping the button empties the field. A drawableEnd set in the layout is used as the button.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 of the relative drawables is the end slot.
        clearDrawable = drawables[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_base_clear_edit);
        }
        if (clearDrawable != null) {
            // Bounds must be set here because setCompoundDrawablesRelative, unlike its
            // WithIntrinsicBounds variant, draws a drawable with the bounds it already has.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        // The button is hidden on a disabled view too. The start, top and bottom drawables are
        // passed back unchanged.
        boolean visible = hasFocus() && isEnabled() && !TextUtils.isEmpty(getText());
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the end edge and is the drawable width plus compound padding
            // plus end padding. For example, a 48px icon with 8px and 16px padding gives 72px, so
            // in a 600px-wide left-to-right field an up event at x ≥ 528 clears the text.
            int width = end.getBounds().width() + getCompoundDrawablePadding() + getPaddingEnd();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In right-to-left layout the end is on the left, so the area is measured from x = 0.
            boolean onButton = rtl ? event.getX() <= width : event.getX() >= getWidth() - width;
            if (onButton) {
                // Only the up event is consumed. Clearing fires the watcher, which hides the
                // button again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
