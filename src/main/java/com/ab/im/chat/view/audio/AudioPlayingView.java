/*
 * Draws a row of rounded bars of random height for a voice clip and tracks how far playback has
 * advanced across them. setVoiceLength picks the bar count from the clip length, rebuilds the
 * heights and sets ratio, the bars per unit of length. It then requests layout so that onMeasure
 * sizes the width to exactly those bars. Each run of PlayTickTask adds one tick, turns ticks into
 * progress through ratio and cancels the timers once every bar is reached. onDraw paints every bar
 * with pointerPaint and, while playing is true, overdraws the first progress bars with
 * highlightPaint.
 */
package com.ab.im.chat.view.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ab.im.chat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AudioPlayingView extends View {

    /**
     * Bar count: taken from pointer_num (default 1) at inflation, replaced by setVoiceLength, and
     * used both for the measured width and as PlayTickTask's end point.
     */
    public int pointerCount = 7;
    private int bottomColor;
    private int topColor;
    private Paint pointerPaint;
    private float bottomY;
    private float pointerWidth;
    private float pointerPadding;
    private float drawX;
    private float maxHeight;
    private List<Pointer> pointers;
    private Paint highlightPaint;
    private boolean playing = false;
    /**
     * Clip length in tick units; PlayTickTask forces full progress on the tick whose count equals
     * it.
     */
    public int voiceLength = 0;
    private Timer timer;
    private TimerTask playTask;
    public int tickCount = 0;
    /**
     * Bars per tick, pointerCount / voiceLength; for example, 7 bars over a length of 4 gives
     * 1.75.
     */
    public float ratio = 0;
    /**
     * Count of leading bars drawn highlighted; onDraw indexes pointers up to it, so it must not
     * exceed pointers.size().
     */
    public int progress = 0;

    public AudioPlayingView(Context context) {
        super(context);
        init();
    }

    public AudioPlayingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayingView);
        bottomColor = a.getColor(R.styleable.AudioPlayingView_pointer_bottom_color, Color.parseColor("#cccccc"));
        topColor = a.getColor(R.styleable.AudioPlayingView_pointer_top_color, Color.parseColor("#4791FF"));
        pointerWidth = a.getDimension(R.styleable.AudioPlayingView_pointer_width, 5);
        maxHeight = a.getDimension(R.styleable.AudioPlayingView_pointer_max_height, 5);
        pointerPadding = a.getDimension(R.styleable.AudioPlayingView_pointer_padding, 5);
        pointerCount = a.getInt(R.styleable.AudioPlayingView_pointer_num, 1);
        init();
    }

    public AudioPlayingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayingView);
        bottomColor = a.getColor(R.styleable.AudioPlayingView_pointer_bottom_color, Color.parseColor("#cccccc"));
        topColor = a.getColor(R.styleable.AudioPlayingView_pointer_top_color, Color.parseColor("#4791FF"));
        pointerWidth = a.getDimension(R.styleable.AudioPlayingView_pointer_width, 5);
        maxHeight = a.getDimension(R.styleable.AudioPlayingView_pointer_max_height, 5);
        pointerPadding = a.getDimension(R.styleable.AudioPlayingView_pointer_padding, 5);
        pointerCount = a.getInt(R.styleable.AudioPlayingView_pointer_num, 1);
        init();
    }

    /**
     * The pointer list starts empty, so nothing is drawn until setVoiceLength fills it.
     */
    private void init() {
        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(topColor);
        pointers = new ArrayList<>();
        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        timer = new Timer();
    }

    /**
     * Clears only the playback counters and the bar colour; the bars and the timer are left as
     * they are.
     */
    public void reset() {
        tickCount = 0;
        ratio = 0;
        progress = 0;
        pointerPaint.setColor(topColor);
    }

    /**
     * Both fields are nulled after cancelling, and only init creates a timer, so this view gets no
     * new timer after this call.
     */
    public void cancelTimers() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (playTask != null) {
            playTask.cancel();
            playTask = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars run left to right from the left padding, each step being one bar plus one gap, and
        // each bar rises from bottomY by its scaled height.
        drawX = getPaddingLeft();
        for (int i = 0; i < pointers.size(); i++) {
            canvas.drawRoundRect(drawX, bottomY - pointers.get(i).getScaledHeight(), drawX + pointerWidth, bottomY, 2.5f, 2.5f, pointerPaint);
            drawX += pointerPadding + pointerWidth;
        }
        // The highlight pass draws square rectangles over the first progress rounded bars.
        if (playing) {
            if (progress > 0) {
                drawX = getPaddingLeft();
                for (int i = 0; i < progress; i++) {
                    canvas.drawRect(drawX, bottomY - pointers.get(i).getScaledHeight(), drawX + pointerWidth, bottomY, highlightPaint);
                    drawX += pointerPadding + pointerWidth;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The bars' baseline is recomputed on every layout, so it follows size changes.
        bottomY = getHeight() - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is pointerCount slots of bar plus gap, a trailing gap included, plus padding:
        // 7 bars of 5 px with 5 px gaps give 70 px plus padding. The height is left as measured by
        // super.
        int measuredWidth = (int) (pointerCount * (pointerWidth + pointerPadding) + getPaddingStart() + getPaddingEnd());
        setMeasuredDimension(measuredWidth, getMeasuredHeight());
    }

    public void setVoiceLength(int voiceLength) {
        // A zero length becomes 1, so the ratio division below never divides by zero.
        if (voiceLength == 0) {
            voiceLength = 1;
        }
        playing = false;
        this.voiceLength = voiceLength;
        reset();
        // Examples: a length of 3 gives 7 bars and a ratio of about 2.33, and a length of 12 gives
        // 12 bars and a ratio of 1.0.
        if (this.voiceLength <= 1) {
            pointerCount = 3;
        } else if (this.voiceLength == 2) {
            pointerCount = 5;
        } else if (this.voiceLength < 5) {
            pointerCount = 7;
        } else if (this.voiceLength < 10) {
            pointerCount = 9;
        } else if (this.voiceLength < 20) {
            pointerCount = 12;
        } else if (this.voiceLength < 30) {
            pointerCount = 15;
        } else if (this.voiceLength < 40) {
            pointerCount = 18;
        } else if (this.voiceLength < 50) {
            pointerCount = 20;
        } else if (this.voiceLength < 60) {
            pointerCount = 23;
        } else {
            pointerCount = 25;
        }
        ratio = (float) pointerCount / (float) this.voiceLength;
        // Heights are redrawn at random on each call, so the same clip can show a different
        // pattern.
        pointers.clear();
        Random random = new Random();
        for (int i = 0; i < pointerCount; i++) {
            // Heights are random tenths (0.1 to 1.0) of the inner height, scaled to the current
            // inner height when drawn.
            pointers.add(new Pointer((float) ((random.nextInt(10) + 1) * 0.1)));
        }
        // Layout is requested so that onMeasure reruns with the new pointerCount.
        requestLayout();
    }

    /**
     * An inner class, so getScaledHeight reads the enclosing view's current height and padding.
     */
    public class Pointer {
        private float height;

        public Pointer(float height) {
            this.height = height;
        }

        public float getScaledHeight() {
            return height * (getHeight() - getPaddingBottom() - getPaddingTop());
        }
    }

    /**
     * playingView must be assigned before the timer runs this, and run then updates the view's
     * fields from the timer's thread. Example with a ratio of 1.75 and a length of 4: ticks 1 to 4
     * give progress 1, 3, 5 and 7, and the fourth tick cancels the timers.
     */
    static class PlayTickTask extends java.util.TimerTask {
        public AudioPlayingView playingView;

        @Override
        public void run() {
            playingView.tickCount++;
            playingView.progress = (int) (playingView.tickCount * playingView.ratio);
            if (playingView.progress >= playingView.pointerCount) {
                playingView.progress = playingView.pointerCount;
            }
            // The product is truncated, so float rounding can leave it one bar short at the last
            // tick (6.99 becomes 6); this forces the final bar on.
            if (playingView.tickCount == playingView.voiceLength) {
                playingView.progress = playingView.pointerCount;
            }
            // Cancelling here stops further ticks once every bar is highlighted.
            if (playingView.progress == playingView.pointerCount) {
                playingView.cancelTimers();
            }
            playingView.invalidate();
        }
    }
}
