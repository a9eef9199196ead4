/*
 * Makes a radio button whose compound drawables, set from its own XML attributes, are all drawn as
 * squares of one configured pixel size. The constructor collects the four drawables and the size,
 * and then the overridden setter gives each drawable its bounds before handing them to
 * setCompoundDrawables.
 */
package com.ab.base.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.ab.base.R;

public class ResizeDrawableRadioButton extends AppCompatRadioButton {

    /**
     * Stays 0 when drawableSizes is absent from the XML, which gives every drawable 0×0 bounds.
     */
    private int mDrawableSize;

    public ResizeDrawableRadioButton(Context context) {
        this(context, null);
    }

    public ResizeDrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public ResizeDrawableRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Drawable drawableTop = null;
        Drawable drawableLeft = null;
        Drawable drawableBottom = null;
        Drawable drawableRight = null;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ResizeDrawableRadioButton);
        int cnt = arr.getIndexCount();

        // Only attributes present in the XML are visited, in any order. Sizing waits until after
        // the loop, so drawableSizes may appear before or after the drawables.
        for(int i = 0; i < cnt; ++i) {
            int index = arr.getIndex(i);
            if (index == R.styleable.ResizeDrawableRadioButton_drawableSizes) {
                this.mDrawableSize = arr.getDimensionPixelSize(R.styleable.ResizeDrawableRadioButton_drawableSizes, 50);
            } else if (index == R.styleable.ResizeDrawableRadioButton_drawableTop) {
                drawableTop = arr.getDrawable(index);
            } else if (index == R.styleable.ResizeDrawableRadioButton_drawableBottom) {
                drawableBottom = arr.getDrawable(index);
            } else if (index == R.styleable.ResizeDrawableRadioButton_drawableRight) {
                drawableRight = arr.getDrawable(index);
            } else if (index == R.styleable.ResizeDrawableRadioButton_drawableLeft) {
                drawableLeft = arr.getDrawable(index);
            }
        }

        arr.recycle();
        // The arguments are passed in left, top, right, bottom order.
        this.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * Every non-null drawable gets size×size bounds regardless of its intrinsic size, so a
     * non-square image is stretched. Calls from code go through this override too.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (right != null) {
            right.setBounds(0, 0, this.mDrawableSize, this.mDrawableSize);
        }

        if (bottom != null) {
            bottom.setBounds(0, 0, this.mDrawableSize, this.mDrawableSize);
        }

        if (left != null) {
            left.setBounds(0, 0, this.mDrawableSize, this.mDrawableSize);
        }

        if (top != null) {
            top.setBounds(0, 0, this.mDrawableSize, this.mDrawableSize);
        }

        // The arguments go out in the order they came in.
        this.setCompoundDrawables(left, top, right, bottom);
    }
}
