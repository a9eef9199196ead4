/*
 * Handles taps on clickable spans in a TextView, but fires a link only when the press on it is
 * released quickly. On press over a span, it selects the span's text and records the time. On
 * release over a span, it calls the span's onClick only if less than CLICK_DELAY has passed. Press
 * and release on a link are consumed. Other touches clear the selection and fall through to
 * LinkMovementMethod.
 */
package com.ab.base.view.custom;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementCustomMethod extends LinkMovementMethod {

    /**
     * Created lazily and shared by every TextView that uses getInstance, so lastClickTime is
     * shared too.
     */
    private static LinkMovementCustomMethod sInstance;
    private static final long CLICK_DELAY = 500L; // 点击延迟,500毫秒内抬起才算点击
    private long lastClickTime;

    public static LinkMovementCustomMethod getInstance() {
        if (sInstance == null)
            sInstance = new LinkMovementCustomMethod();

        return sInstance;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates. For example, a touch at x=120 with
            // 20px of left padding and no scroll gives x=100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the spans that cover this offset.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // For example, a press at t=1000 and a release at t=1400 fires the link (400 <
                    // 500), while a release at t=1600 does not.
                    if (System.currentTimeMillis() - lastClickTime < CLICK_DELAY) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    // 记录点击的时间
                    lastClickTime = System.currentTimeMillis();
                }
                // Returning here keeps the superclass from handling link presses and releases, so
                // it cannot fire the link a second time.
                return true;
            } else {
                // Touches that miss every link drop any earlier link selection before the default
                // handling runs.
                Selection.removeSelection(buffer);
            }
        }


        return super.onTouchEvent(widget, buffer, event);
    }

}
