/*
 * Draws a pill-shaped track and a round thumb from one float, progress, which runs from 0 to 1.
 * setChecked changes the boolean at once and moves progress to match, either instantly or through
 * a short ValueAnimator. The track colour is blended between the unchecked and checked colours by
 * progress, so mid-slide it shows an in-between shade. Clicks pass through a wrapper installed by
 * the overridden setOnClickListener, which calls toggle when no outside listener is given.
 * Colours, the starting state and the animation switch come from XML attributes.
 */
package com.ab.base.view.custom.button;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.core.content.ContextCompat;

import com.ab.base.R;

/**
 * Toggle switch: a rounded track with a round thumb that slides to the checked side. A tap
 * toggles it, unless a click listener is set: that listener then sees the state before the tap
 * and changes it itself. Every change of state, by tap or by setChecked, is reported to the
 * listener.
 */
public class SwitchButton extends View implements Checkable {
    /**
     * Slide time in milliseconds.
     */
    private static final long ANIMATION_DURATION = 200L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private final int checkedColor;
    private final int uncheckedColor;
    private final int thumbColor = Color.WHITE;
    private final int defaultWidth;
    private final int defaultHeight;

    private boolean checked;
    private boolean enableEffect = true;
    /**
     * 0 = thumb at the unchecked side, 1 = at the checked side.
     */
    private float progress;
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultWidth = (int) (44 * density);
        defaultHeight = (int) (26 * density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color,
                ContextCompat.getColor(context, R.color.colorPrimary));
        uncheckedColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"));
        checked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        enableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true);
        a.recycle();
        // Places the thumb directly, without animation, so a switch checked in XML appears already
        // on.
        progress = checked ? 1f : 0f;
        setClickable(true);
        // Installs the wrapper with no outside listener, so a plain tap toggles; setClickable
        // makes the view accept touches.
        setOnClickListener(null);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            if (l != null) {
                l.onClick(v);
            } else {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 44 by 26 dp plus padding; resolveSize lets an exact or smaller parent limit
        // win.
        int width = resolveSize(defaultWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Limits the track to a width-to-height ratio of 1.6 and centres it vertically in a taller
        // view. At 44 by 26 dp the track is 26 dp high, while a 44 by 40 view gets a 27.5 dp
        // track.
        float trackHeight = Math.min(height, width / 1.6f);
        float trackTop = top + (height - trackHeight) / 2f;
        trackRect.set(left, trackTop, left + width, trackTop + trackHeight);
        float radius = trackHeight / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(blend(uncheckedColor, checkedColor, progress));
        if (!isEnabled()) {
            // Only the track is dimmed when disabled, because the setColor call for the thumb
            // below resets alpha to that colour's own value.
            paint.setAlpha(128);
        }
        canvas.drawRoundRect(trackRect, radius, radius, paint);

        // The thumb is smaller than the track's end caps by 8% of the track height, leaving a
        // visible rim around it.
        float inset = trackHeight * 0.08f;
        float thumbRadius = radius - inset;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        float start = trackRect.left + radius;
        float end = trackRect.right - radius;
        // The thumb centre moves between the two end-cap centres. In right-to-left layout the
        // unchecked side is on the right, so progress 0 puts the thumb at end.
        float position = rtl ? end - (end - start) * progress : start + (end - start) * progress;
        paint.setColor(thumbColor);
        canvas.drawCircle(position, trackRect.centerY(), thumbRadius, paint);
    }

    /**
     * Mixes each channel linearly, alpha included: ratio 0 gives from and 1 gives to. Ratio 0.5
     * between 0xFFDDDDDD and 0xFF000000 gives 0xFF6E6E6E.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1f - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing and notifies no listener.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // The animation starts before the listener is called, and checked is already updated, so a
        // listener reading isChecked sees the new state.
        animateTo(checked ? 1f : 0f);
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void animateTo(float target) {
        // Cancelling a running slide and starting again from the current progress lets a quick
        // second tap reverse smoothly from mid-way.
        if (animator != null) {
            animator.cancel();
        }
        // Without a window there is no frame to animate in, so the new state is applied at once.
        if (!enableEffect || !isAttachedToWindow()) {
            progress = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Whether state changes slide the thumb (true) or jump at once (false).
     */
    public void setEnableEffect(boolean enableEffect) {
        this.enableEffect = enableEffect;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Redraws so the dimmed track appears or disappears.
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
