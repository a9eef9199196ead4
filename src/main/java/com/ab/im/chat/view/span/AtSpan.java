/*
 * Abstract image span that paints whatever getDrawable returns, placed by its own vertical
 * alignment rules, and carries the DataBindingSpan marker.
 */
package com.ab.im.chat.view.span;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public abstract class AtSpan extends ImageSpan implements DataBindingSpan {

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        int transY = bottom;
        if (mVerticalAlignment == ALIGN_BOTTOM) {
            transY -= b.getBounds().bottom;
        } else if (mVerticalAlignment == ALIGN_BASELINE) {
            transY = -paint.getFontMetricsInt().descent;
        } else {
            // 其余对齐方式按行内垂直居中处理
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Example: baseline 100, ascent -30, descent 8 give a text centre of 89; a drawable 20
            // high is drawn from 79.
            transY = ((y + fm.descent + y + fm.ascent) / 2) - b.getBounds().bottom / 2;
        }
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    protected AtSpan() {
        // A null bitmap gives the inherited drawable no image; what gets drawn depends on
        // getDrawable.
        super((Bitmap)null);
    }
}
