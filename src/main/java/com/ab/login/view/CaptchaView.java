/*
 * Draws a captcha image: a background fill and border, rounded or square, then each character of
 * captchaText in a random color, with a random skew and a small vertical jitter. Styled attributes
 * are read once by initAttributes into public fields that onDraw reads on every pass. Colors come
 * from randomColor, which keeps them away from the background. When the view is too small for its
 * border and padding, onDraw paints interference lines or dots in place of the text.
 * setCaptchaText replaces the text from any thread, and each redraw picks new random colors, skews
 * and positions.
 */
package com.ab.login.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.ab.login.R;

import java.util.Random;

public class CaptchaView extends View {
    /**
     * May be null when set from XML without the attribute; onDraw treats null as empty.
     */
    public volatile String captchaText = "";
    public int backgroundColor = Color.WHITE;
    public int textSize = 50;
    public int lineCount = 3;
    public int dotCount = 10;
    public float textSkewX = 0f;
    public boolean evenlyDistributed = true;
    public int paddingVertical = 10;
    public int borderColor = Color.BLACK;
    public int borderWidth = 5;
    public boolean roundCorner = true;
    public int cornerRadius = 20;
    public int interferenceStyle = 0; // 0: lines, 1: dots
    public int lineColor = Color.RED;
    public int dotColor = Color.BLUE;
    /**
     * Radius of each interference dot in pixels; dotColor, by contrast, reaches dotPaint only
     * once, in initAttributes.
     */
    public float dotSize = 10f;

    public Paint textPaint;
    public Paint linePaint;
    public Paint dotPaint;
    public Paint bgPaint;
    public Paint borderPaint;
    /**
     * One generator shared by drawInterference, randomColor and onDraw.
     */
    public Random random = new Random();

    public CaptchaView(Context context) {
        super(context);
        initAttributes(null);
    }

    public CaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public CaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        if (attrs != null) {
            // The defaults passed to each getter match the field initializers, so a missing
            // attribute keeps the same value as the no-attribute constructor.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CaptchaView);
            captchaText = typedArray.getString(R.styleable.CaptchaView_cv_captchaText);
            backgroundColor = typedArray.getColor(R.styleable.CaptchaView_cv_backgroundColor, Color.WHITE);
            textSize = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_textSize, 50);
            lineCount = typedArray.getInt(R.styleable.CaptchaView_cv_lineCount, 3);
            dotCount = typedArray.getInt(R.styleable.CaptchaView_cv_dotCount, 10);
            textSkewX = typedArray.getFloat(R.styleable.CaptchaView_cv_textSkewX, 0f);
            evenlyDistributed = typedArray.getBoolean(R.styleable.CaptchaView_cv_evenlyDistributed, true);
            paddingVertical = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_paddingVertical, 10);
            borderColor = typedArray.getColor(R.styleable.CaptchaView_cv_borderColor, Color.BLACK);
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_borderWidth, 5);
            roundCorner = typedArray.getBoolean(R.styleable.CaptchaView_cv_roundCorner, true);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.CaptchaView_cv_cornerRadius, 20);
            interferenceStyle = typedArray.getInt(R.styleable.CaptchaView_cv_interferenceStyle, 0);
            lineColor = typedArray.getColor(R.styleable.CaptchaView_cv_lineColor, Color.RED);
            dotColor = typedArray.getColor(R.styleable.CaptchaView_cv_dotColor, Color.BLUE);
            dotSize = typedArray.getDimension(R.styleable.CaptchaView_cv_dotSize, 10f);
            typedArray.recycle();
        }

        // textPaint's size is set again in onDraw, so a later change to textSize takes effect.
        // dotPaint keeps the dotColor read here.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2f);
        linePaint.setColor(lineColor);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(dotColor);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public final void drawInterference(Canvas canvas) {
        // Style 0 draws lines; any other value draws dots.
        if (interferenceStyle == 0) {
            for (int i = 0; i < lineCount; i++) {
                linePaint.setColor(randomColor());
                // Points are kept inside the border inset: with width 300 and borderWidth 5, x
                // falls in [5, 295).
                float x1 = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float y1 = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                float x2 = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float y2 = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                canvas.drawLine(x1, y1, x2, y2, linePaint);
            }
        } else {
            for (int i = 0; i < dotCount; i++) {
                float x = borderWidth + random.nextFloat() * (getWidth() - 2 * borderWidth);
                float y = borderWidth + random.nextFloat() * (getHeight() - 2 * borderWidth);
                canvas.drawCircle(x, y, dotSize, dotPaint);
            }
        }
    }

    /**
     * Rejection sampling: it redraws until at least one channel differs from the background by 100
     * or more. On white (255,255,255) a color is accepted once any channel is 155 or less. Every
     * channel value in 0 to 255 has either 0 or 255 at distance 100 or more, so the loop can
     * finish.
     */
    public final int randomColor() {
        int bgR = Color.red(backgroundColor);
        int bgG = Color.green(backgroundColor);
        int bgB = Color.blue(backgroundColor);
        int r, g, b;
        do {
            r = random.nextInt(256);
            g = random.nextInt(256);
            b = random.nextInt(256);
        } while (Math.abs(r - bgR) < 100 && Math.abs(g - bgG) < 100 && Math.abs(b - bgB) < 100);
        return Color.rgb(r, g, b);
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);

            // Skips drawing entirely for a NaN skew, a non-positive text size or an unlaid-out
            // view.
            if (textPaint == null || Float.isNaN(textSkewX) || textSize <= 0 || getWidth() <= 0 || getHeight() <= 0) {
                return;
            }

            bgPaint.setColor(backgroundColor);
            RectF bgRect = new RectF(0, 0, getWidth(), getHeight());
            if (roundCorner) {
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, bgPaint);
            } else {
                canvas.drawRect(bgRect, bgPaint);
            }
            // The border is stroked over the same rectangle as the fill, and a stroke is centered
            // on its path, so only half of borderWidth lies inside the view.
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            if (roundCorner) {
                canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, borderPaint);
            } else {
                canvas.drawRect(bgRect, borderPaint);
            }

            // With paddingVertical 10 and borderWidth 5, width and height must both exceed 25.
            // Otherwise only interference is drawn and the text is skipped.
            if (getHeight() <= 2 * paddingVertical + borderWidth || getWidth() <= 2 * paddingVertical + borderWidth) {
                drawInterference(canvas);
                return;
            }

            String currentText = captchaText != null ? captchaText : "";
            int textLength = currentText.length();
            // Empty text leaves just the background and border.
            if (textLength <= 0) return;

            textPaint.setTextSize(textSize);
            // Ascent is negative, so this centers the glyph box vertically. With height 100,
            // ascent -40 and descent 10, baseY is (100 + 30) / 2 = 65.
            float baseY = (getHeight() - (textPaint.descent() + textPaint.ascent())) / 2f;
            // paddingVertical is also used as the horizontal inset. Width 300, border 5 and
            // padding 10 give 270; with 4 characters, segment is 67.5.
            float availableWidth = getWidth() - 2 * (borderWidth + paddingVertical);
            float segment = availableWidth / textLength;

            for (int i = 0; i < textLength; i++) {
                char c = currentText.charAt(i);
                textPaint.setColor(randomColor());
                // A random sign times a random fraction gives a skew strictly between -textSkewX
                // and textSkewX.
                float skew = (random.nextBoolean() ? 1 : -1) * random.nextFloat() * textSkewX;
                textPaint.setTextSkewX(skew);
                float charWidth = textPaint.measureText(String.valueOf(c));
                // In even mode each character is centered in its own slot: i = 1 with charWidth 30
                // gives 15 + 67.5 + 18.75 = 101.25. In random mode the character lands anywhere
                // within the available width, and is pinned to the left inset if it is wider than
                // that width.
                float x = evenlyDistributed
                        ? borderWidth + paddingVertical + i * segment + (segment - charWidth) / 2f
                        : (availableWidth - charWidth <= 0
                            ? borderWidth + paddingVertical
                            : borderWidth + paddingVertical + random.nextFloat() * (availableWidth - charWidth));
                // The jitter ranges from -p/2 to p/2 - 1. With paddingVertical 10 that is -5 to 4
                // pixels around baseY.
                float y = paddingVertical > 0
                        ? baseY + (random.nextInt(paddingVertical) - paddingVertical / 2f)
                        : baseY;
                if (Float.isNaN(x) || Float.isInfinite(x) || Float.isNaN(y) || Float.isInfinite(y)) {
                    continue;
                }
                float descent = y + textPaint.descent();
                float ascent = y + textPaint.ascent();
                // A character whose glyph box would cross the top or bottom border is skipped, not
                // clipped, so a large textSize can drop characters.
                if (descent > getHeight() - borderWidth || ascent < borderWidth) {
                    continue;
                }
                // A failure on one character skips only that character; the outer catch ends the
                // whole pass.
                try {
                    canvas.drawText(String.valueOf(c), x, y, textPaint);
                } catch (Exception e) {
                    String msg = "绘制字符失败: " + e.getMessage();
                }
            }
        } catch (Exception e) {
            String msg = "Draw error: " + e.getMessage();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 300;
        int desiredHeight = 100;
        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        // The result is never smaller than 300×100, even when the parent's spec is exact or
        // at-most and smaller. For example, AT_MOST 200 for width still measures 300.
        width = Math.max(width, desiredWidth);
        height = Math.max(height, desiredHeight);
        setMeasuredDimension(width, height);
    }

    /**
     * 设置验证码文本，线程安全，自动刷新
     */
    public void setCaptchaText(final String text) {
        // Off the main thread the update is posted to the view's queue, so captchaText is only
        // written on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            post(() -> applyCaptchaText(text));
        } else {
            applyCaptchaText(text);
        }
    }

    private void applyCaptchaText(String text) {
        // Null becomes "". The redraw draws fresh random colors and positions even for unchanged
        // text.
        this.captchaText = (text != null) ? text : "";
        postInvalidate();
    }

}
