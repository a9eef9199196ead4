/*
 * Shrinks the activity's content view so it stays above the soft keyboard. The constructor reads
 * the system status bar height, takes the first child of the window's content frame and registers
 * a global layout listener on it. The first layout pass records that view's full height, and every
 * pass calls adjustForKeyboard. That method compares the visible window height with the root view
 * height and sets the content view's layout height either to the space above the keyboard or to
 * the recorded full height.
 */
package com.ab.base.view.web;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    public View contentView;
    public int lastVisibleHeight;
    public int statusBarHeight;
    public FrameLayout.LayoutParams contentParams;
    public Activity activity;
    public int fullHeight;
    /**
     * Starts true so only the first layout callback captures fullHeight.
     */
    public boolean layoutPending = true;

    public AndroidBug5497Workaround(Activity act) {
        int resourceId = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = act.getResources().getDimensionPixelSize(resourceId);
        this.activity = act;
        FrameLayout content = act.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (layoutPending) {
                    fullHeight = contentView.getHeight();
                    layoutPending = false;
                }
                adjustForKeyboard();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity act) {
        new AndroidBug5497Workaround(act);
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    public final void adjustForKeyboard() {
        int visibleHeight = getVisibleHeight();
        // Skipping unchanged heights stops the requestLayout below from repeating on the layout
        // pass it triggers itself.
        if (visibleHeight != lastVisibleHeight) {
            View rootView = contentView.getRootView();
            int screenHeight = rootView.getHeight();
            int keyboardHeight = screenHeight - visibleHeight;
            // 软键盘高度 > 屏幕高度的四分之一,认为是键盘弹出
            if (keyboardHeight > screenHeight / 4) {
                // Example: screen 2000, visible 1200, so the keyboard is 800, which exceeds 500;
                // the height becomes 1200 plus the status bar height.
                contentParams.height = screenHeight - keyboardHeight + statusBarHeight;
            } else {
                // 键盘此时没有弹出.需要知道Activity第一次打开时contentView变化后的高度.
                contentParams.height = fullHeight;//先执行Activity第一次打开时的回调,在此时获取的高度就是正常高度.
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
