/*
 * Draws seven white bars spread evenly across the inner width as a live level meter. Each layout
 * rebuilds the bars with random heights and recomputes the gap so that the bars span from the left
 * padding to the right padding. updateHeights then resets every bar from a sine of its index plus
 * the given base and redraws. AudioRecorderButton feeds it recorder levels.
 */
package com.ab.im.chat.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VoicePlayingIcon extends View {

    private int pointerCount = 7;
    private Paint pointerPaint;
    private float bottomY;
    private float pointerWidth = 5;
    private float pointerSpacing;
    private float drawX;
    private List<Pointer> pointers;

    public VoicePlayingIcon(Context context) {
        super(context);
        init();
    }

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoicePlayingIcon(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(Color.parseColor("#ffffff"));
        pointers = new ArrayList<>();
    }

    /**
     * Each bar becomes |sin(i + base)| of the inner height; with base 0, bar 0 is flat and bar 1
     * is about 0.84 full. A new base shifts the whole wave, and the next layout replaces these
     * heights with random ones.
     */
    public void updateHeights(double base) {
        for (int i = 0; i < pointers.size(); i++) {
            float radio = (float) Math.abs(Math.sin(i + base));
            pointers.get(i).setHeight(radio * (float) (bottomY - getPaddingTop()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawX = getPaddingLeft();
        for (int i = 0; i < pointers.size(); i++) {
            canvas.drawRect(drawX, bottomY - pointers.get(i).getHeight(), drawX + pointerWidth, bottomY, pointerPaint);
            drawX += pointerSpacing + pointerWidth;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        bottomY = getHeight() - getPaddingBottom();
        Random random = new Random();
        if (null != pointers) {
            pointers.clear();
        }
        for (int i = 0; i < pointerCount; i++) {
            // Heights are random tenths of the inner height, stored in pixels.
            pointers.add(new Pointer((float) ((random.nextInt(10) + 1) * 0.1 * (getHeight() - getPaddingBottom() - getPaddingTop()))));
        }
        // The leftover width is shared among pointerCount - 1 gaps: an inner width of 65 px with 7
        // bars of 5 px gives (65 - 35) / 6 = 5 px.
        pointerSpacing = (float) (getWidth() - getPaddingLeft() - getPaddingRight() - (pointerWidth * pointerCount)) / (float) (pointerCount - 1);
    }

    /**
     * Holds an absolute pixel height; the private setter is still reachable from the enclosing
     * view.
     */
    public class Pointer {
        float height;

        public Pointer(float height) {
            this.height = height;
        }

        public float getHeight() {
            return height;
        }

        private void setHeight(float height) {
            this.height = height;
        }
    }
}
