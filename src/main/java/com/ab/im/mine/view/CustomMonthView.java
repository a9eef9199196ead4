package com.ab.im.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.ab.im.mine.R;
import com.blankj.utilcode.util.ColorUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {
    public int radius;

    public CustomMonthView(Context context) {
        super(context);
    }

    @Override
    public void onItemSizeChanged(int w, int h) {

    }

    // Circle radius derived from the item width and height
    @Override
    public void onPreviewHook() {
        // Integer math: with an item width of 100 and height of 80, 80/5 = 16 and 16*2 = 32.
        radius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }


    // Draws the day number, with a filled circle when selected and an outlined one for today
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        // The baseline is the row top plus the text offset mTextBaseLine; the text is centered horizontally on
        // cx.
        float baseLineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;

        mSelectedPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
        // The selected day gets a filled circle and today gets an outline; other days get none.
        if (isSelected) {
            mSelectedPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        } else {
            if (calendar.isCurrentDay()) {
                mSelectedPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, mSelectedPaint);
            }
        }

        // The selected day has white text, today uses the accent color, and other days are grey,
        // darker when differ(getCurrentDay()) is positive.
        if (isSelected) {
            mTextPaint.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        } else {
            if(calendar.isCurrentDay()){
                mTextPaint.setColor(ColorUtils.getColor(R.color.color_7154F5));
            }else{
                if(calendar.differ(mDelegate.getCurrentDay())>0){
                    mTextPaint.setColor(ColorUtils.getColor(R.color.color_666666_666666));
                }else{
                    mTextPaint.setColor(ColorUtils.getColor(R.color.color_cacaca));
                }
            }
        }

        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                baseLineY,
                mTextPaint);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true, so long presses count as handled.
        return true;
    }
}
