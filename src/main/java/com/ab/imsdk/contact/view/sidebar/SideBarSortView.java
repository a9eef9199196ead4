/*
 * Draws a vertical A to Z plus "#" index bar and turns touches on it into letter selections.
 * onDraw saves the canvas, paints a circle behind the selected slot, then paints the letters over
 * it. Both passes split the height into itemCount slots. Touch down and move map y to a slot,
 * report its letter and redraw; up or cancel reports onTouchEnd. While a finger is down, the
 * parent is told not to intercept.
 */
package com.ab.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SideBarSortView extends View {

    public int selectedIndex = 0;
    public int selectBackground;
    public int textColor;
    public int textColorChoose;
    public float textSizeChoose;
    public float textSize;
    public OnIndexChangedListener listener;

    public void setIndexChangedListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    public String[] list = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Stays 27 even when setList changes the list's length, so a slot is always height / 27 and a
     * shorter list leaves spare slots that become a top offset.
     */
    public final int itemCount = 27;
    public Paint paint;
    /**
     * Assigned at the start of every onDraw; the two draw methods use it, so they work only when
     * called from there.
     */
    public Canvas canvas;

    public SideBarSortView(Context context) {
        super(context);
        paint = new Paint();
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 禁止父View拦截触摸事件，交给本View处理
        this.getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    // 重写onDraw方法进行自定义绘制
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;

        // Circles go first so the letters paint over them.
        drawIndicators();

        drawLetters();
    }

    public final void drawLetters() {
        int singleHeight = this.getHeight() / itemCount;
        // With height 540, slots are 20 px; 25 entries give an offset of (27 - 25) * 20 / 2 = 20,
        // and 27 entries give 0.
        int singleOffset = (itemCount - list.length) * singleHeight / 2;
        for (int i = 0; i < list.length; i++) {
            if (i == selectedIndex) {
                // 选中的字母
                paint.setColor(textColorChoose);
                paint.setTextSize(textSizeChoose);
            } else {
                // 普通字母
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float xPos = this.getWidth() / 2.0f - paint.measureText(list[i]) / 2;
            // +offset用于空开离顶部的距离
            float yPos = singleHeight * i + singleHeight + singleOffset;
            // The baseline sits at the bottom of slot i: with 20 px slots and no offset, "A" is at
            // 20 and "B" at 40.
            canvas.drawText(list[i], xPos, yPos, paint);

            // reset clears color, size, anti-alias and typeface, which is why each pass sets them
            // again.
            paint.reset();
        }
    }

    public final void drawIndicators() {
        int singleHeight = this.getHeight() / itemCount;

        // 前面空开的位置
        int singleOffset = (itemCount - list.length) * singleHeight;

        int width = this.getWidth();

        // 取长和宽中较短的一半作为圆的半径
        int circle = (singleHeight > width ? width : singleHeight) / 2;

        for (int i = 0; i < list.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectBackground);
            } else {
                // Unselected slots are painted fully transparent, so only the selected circle is
                // visible.
                paint.setColor(Color.parseColor("#00000000"));
            }

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            float xPos = this.getWidth() / 2.0f;

            // 计算每一个项目（字母）的位置
            float yPos = (singleHeight * i + singleHeight + singleOffset + singleHeight * (i + 1)) / 2 - singleHeight / 5;
            // The math is integer before it is widened to float. With 20 px slots and no offset, i
            // = 1 gives (20 + 20 + 0 + 40) / 2 - 4 = 36, four pixels above its baseline; a 30 px
            // wide view gives radius 20 / 2 * 3 / 4 = 7.
            canvas.drawCircle(xPos, yPos, circle * 3 / 4, paint);

            paint.reset();
        }
    }

    /**
     * Matches by exact string and redraws only when the index changes; an unknown letter keeps the
     * current selection, and the listener is not called.
     */
    public void setSelectedLetter(String letter) {
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(letter) && selectedIndex != i) {
                selectedIndex = i;
                invalidate();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 防止父View抢走滑动事件
                this.getParent().requestDisallowInterceptTouchEvent(true);

                // 单个项目高度
                int singleHeight = this.getHeight() / itemCount;
                // 上方空余高度(偏移量)
                int singleOffset = (itemCount - list.length) * singleHeight / 2;

                // 去掉空余高度(偏移量)，除以总高度，再乘以总项目数 = 点击位置对应的索引
                int index = (int) ((event.getY() - singleOffset) / this.getHeight() * itemCount);
                // Example: with height 540 and no offset, y = 45 gives 45 / 540 * 27 = 2.25,
                // truncated to 2, which is "C"; indices outside the list are ignored.
                if (index >= 0 && index < list.length) {
                    // Fires on every down or move inside the list, so the same letter can be
                    // reported many times.
                    if (null != listener) listener.onIndexChanged(list[index]);
                    this.selectedIndex = index;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != listener) {
                    listener.onTouchEnd();
                }
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
        }
        // Returning true for every action keeps the move and up events of the gesture coming to
        // this view.
        return true;
    }

    public String[] getList() {
        return list;
    }

    public void setList(String[] list) {
        this.list = list;
        invalidate();
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }


    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextSizeChoose(float textSizeChoose) {
        this.textSizeChoose = textSizeChoose;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextColorChoose(int textColorChoose) {
        this.textColorChoose = textColorChoose;
    }


    public interface OnIndexChangedListener {
        void onIndexChanged(String selectedLetter);

        void onTouchEnd();

    }
}
