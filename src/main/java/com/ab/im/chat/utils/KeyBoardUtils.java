/*
 * Guesses whether the soft keyboard is up by measuring how much of the bottom of the window the
 * visible frame leaves out.
 */
package com.ab.im.chat.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘状态
 */
public class KeyBoardUtils {

    /**
     * 可见区域底部与窗口底部相差超过导航栏之外的高度（窗口高度的 1/5）时认为软键盘已弹出
     */
    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        // Example: root height 2000 and visible bottom 1200 hide 800, above 2000 / 5 = 400, so
        // true; a 120 px bar alone gives false.
        int hidden = decorView.getRootView().getHeight() - outRect.bottom;
        return hidden > decorView.getRootView().getHeight() / 5;
    }
}
