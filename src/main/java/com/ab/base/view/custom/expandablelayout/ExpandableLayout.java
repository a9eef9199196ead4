/*
 * Inflates a layout holding two frame containers and fills them from the header and content
 * layouts named in XML; the content stays hidden until opened. Opening measures the content's
 * natural height and animates its layout height from 0 up to that value. Closing animates from the
 * current height down to 0 and then hides the content. The opened flag flips when an animation
 * starts, not when it ends, and the animating flag makes header taps wait until the running
 * animation finishes.
 */
package com.ab.base.view.custom.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ab.base.R;
import com.ab.base.databinding.ViewExpandableBinding;

/**
 * A header that is always shown and a content part below it that a tap on the header opens or
 * closes, with a height animation. The two parts come from the el_headerLayout and
 * el_contentLayout attributes; the content starts closed.
 */
public class ExpandableLayout extends RelativeLayout {
    private final ViewExpandableBinding binding;
    private final int duration;
    private boolean opened;
    private boolean animating;
    private ValueAnimator animator;
    private OnStatusChangeListener statusChangeListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ViewExpandableBinding.inflate(inflater, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        int headerId = a.getResourceId(R.styleable.ExpandableLayout_el_headerLayout, 0);
        int contentId = a.getResourceId(R.styleable.ExpandableLayout_el_contentLayout, 0);
        // Animation length in milliseconds; 200 unless el_duration is set.
        duration = a.getInt(R.styleable.ExpandableLayout_el_duration, 200);
        a.recycle();
        // A zero id means the attribute was not given, so that container stays empty.
        if (headerId != 0) {
            inflater.inflate(headerId, binding.viewExpandableHeaderlayout, true);
        }
        if (contentId != 0) {
            inflater.inflate(contentId, binding.viewExpandableContentLayout, true);
        }
        binding.viewExpandableContentLayout.setVisibility(GONE);
        binding.viewExpandableHeaderlayout.setOnClickListener(v -> {
            if (animating) {
                return;
            }
            if (opened) {
                hide(false);
            } else {
                show();
            }
        });
    }

    public FrameLayout getHeaderLayout() {
        return binding.viewExpandableHeaderlayout;
    }

    public FrameLayout getContentLayout() {
        return binding.viewExpandableContentLayout;
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        if (opened) {
            return;
        }
        FrameLayout content = binding.viewExpandableContentLayout;
        // Measures at the layout's width, or at the screen width before the first layout pass,
        // with no height limit, to learn how tall the content wants to be.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int target = content.getMeasuredHeight();
        // The height is set to 0 before the content becomes visible, so it does not flash at full
        // size for one frame before the animation starts.
        content.getLayoutParams().height = 0;
        content.setVisibility(VISIBLE);
        setOpened(true);
        animateHeight(0, target, true);
    }

    /**
     * Closes the content; with immediately set there is no animation.
     */
    public void hide(boolean immediately) {
        FrameLayout content = binding.viewExpandableContentLayout;
        if (animator != null) {
            animator.cancel();
        }
        // Content that is not visible has nothing to shrink, so it is closed at once, the same way
        // as an immediate hide.
        if (immediately || content.getVisibility() != VISIBLE) {
            content.setVisibility(GONE);
            content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            content.requestLayout();
            animating = false;
            setOpened(false);
            return;
        }
        setOpened(false);
        // Starts from the height currently laid out, so a hide that follows a cancelled opening
        // shrinks from wherever the content had reached.
        animateHeight(content.getHeight(), 0, false);
    }

    private void animateHeight(int from, int to, boolean opening) {
        FrameLayout content = binding.viewExpandableContentLayout;
        animating = true;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            content.getLayoutParams().height = (int) animation.getAnimatedValue();
            content.requestLayout();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                animating = false;
                if (!opening) {
                    content.setVisibility(GONE);
                }
                // Returns to WRAP_CONTENT at the end, so open content keeps following later
                // changes in its own size instead of staying at the measured pixel height.
                content.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                content.requestLayout();
            }
        });
        animator.start();
    }

    private void setOpened(boolean opened) {
        // Only a real change notifies, so a repeated close reports nothing.
        boolean changed = this.opened != opened;
        this.opened = opened;
        if (changed && statusChangeListener != null) {
            statusChangeListener.onStatusChanged(opened);
        }
    }

    public void setStatusChangeListener(OnStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public interface OnStatusChangeListener {
        void onStatusChanged(boolean isExpanded);
    }
}
