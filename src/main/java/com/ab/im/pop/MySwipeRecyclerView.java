/*
 * Extends SwipeRecyclerView to expose the inherited mOldTouchedPosition through getOpenMenuPos.
 * Its constructors and onTouchEvent only pass their arguments to the superclass, so touch handling
 * stays exactly as the library provides it.
 */
package com.ab.im.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MySwipeRecyclerView extends SwipeRecyclerView {
    public MySwipeRecyclerView(Context context) {
        super(context);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySwipeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getOpenMenuPos() {
        return mOldTouchedPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

}
