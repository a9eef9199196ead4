/*
 * Watches a root view's layout and reports when its height, plus an offset supplied by the
 * callback, moves away from or back to the first nonzero height it saw, as happens when a soft
 * keyboard opens or closes. The constructor registers the instance with the view tree observer,
 * every layout pass then runs onGlobalLayout, and removeGlobalLayoutListener ends the
 * registration.
 */
package com.ab.im.chat.view.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Baseline height from the first nonzero layout; it is not updated afterwards.
     */
    public int keyboardHeightMax;
    public View rootView;
    public int lastKeyboardHeight;
    public KeyBoardListener keyBoardListener;

    public KeyboardChangeListener(Activity activity, View rootView) {
        if (activity == null) return;
        this.rootView = rootView;
        if (rootView != null) addGlobalLayoutListener();
    }

    public final void addGlobalLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void removeGlobalLayoutListener() {
        if (rootView != null) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        //获取rootview的view高度
        int inheight = rootView.getHeight();
        if (keyBoardListener != null) {
            //获取偏移量值，比如软键盘占的空间
            inheight += keyBoardListener.getKeyboardHeightOffset();
        }
        // Zero means not laid out yet; skipping it keeps zero free as the unset marker in
        // lastKeyboardHeight.
        if (inheight==0) return;
        boolean isKeyboardShow = false;
        //如果两次高度不一样，那么就是有变化了
        if (lastKeyboardHeight == 0) {
            lastKeyboardHeight = inheight;
            keyboardHeightMax = inheight;
            isKeyboardShow = false;
        } else if (lastKeyboardHeight != inheight) {
            lastKeyboardHeight = inheight;
            isKeyboardShow = true;
        }

        if (isKeyboardShow) {
            boolean add;
            int heightDifference = 0;
            // Example: baseline 2000 and a new height of 1200 report (true, 800); a later return
            // to 2000 reports (false, 0).
            if (keyboardHeightMax == inheight) {
                add = false;
            } else {
                add = true;
                heightDifference = keyboardHeightMax - inheight;
            }
            if (keyBoardListener != null) {
                //回调方法，传入当前软键盘的高度和软键盘的状态
                keyBoardListener.onKeyboardChanged(add, heightDifference);
            }
        }
    }

    public interface KeyBoardListener {
        int getKeyboardHeightOffset();

        void onKeyboardChanged(boolean isShow, int keyboardHeight);
    }
}
