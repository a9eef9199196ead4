/*
 * Draws text with an outline by first drawing the text layout with a stroke-style paint in
 * strokeColor, then restoring the paint and letting TextView draw the normal fill on top. Colour
 * and width come from XML attributes and can be changed later by the setters, which redraw the
 * view.
 */
package com.ab.im.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ab.im.chat.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * The order here fixes the indexes read in the constructor: 0 is the colour and 1 is the
     * width.
     */
    public static final int[] strokeAttrs = {
            R.attr.strokeTextColor,
            R.attr.strokeTextWidth
    };

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, strokeAttrs, defStyleAttr, 0);
        // A missing colour attribute gives 0, which is fully transparent, and a missing width
        // gives 3. The field initializers below run before this body, so these values win.
        strokeColor = ta.getColor(0, 0);
        strokeWidth = ta.getInt(1, 3);
        ta.recycle();
    }

    public @ColorInt
    int strokeColor = 0;
    public int strokeWidth = 3;

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getLayout().getPaint();
        int textColor = paint.getColor();
        Paint.Style textStyle = paint.getStyle();

        // This paint belongs to the text layout, so it is temporarily turned into a stroke paint
        // and must be restored before the normal draw.
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.save();
        // Shifts the canvas to where TextView places its text so the outline lines up with the
        // fill drawn afterwards.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();

        paint.setColor(textColor);
        paint.setStrokeWidth(0);
        paint.setStyle(textStyle);
        // The fill is drawn after the outline, so it covers the inner half of the stroke and only
        // the outer edge shows.
        super.onDraw(canvas);
    }

    public void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        invalidate();
    }
}
