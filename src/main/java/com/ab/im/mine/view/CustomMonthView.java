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
    public void r(int w, int h) {

    }

    // Circle radius derived from the item width and height
    @Override
    public void s() {
        // Integer math: with an item width of 100 and height of 80, 80/5 = 16 and 16*2 = 32.
        radius = Math.min(r, q) / 5 * 2;
    }

    @Override
    public void z(Canvas canvas, Calendar calendar, int x, int y) {

    }

    @Override
    public boolean A(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }


    // Draws the day number, with a filled circle when selected and an outlined one for today
    @Override
    public void B(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        // The baseline is the row top plus the text offset s; the text is centered horizontally on
        // cx.
        float baseLineY = y + s;
        int cx = x + r / 2;
        int cy = y + q / 2;

        i.setColor(ColorUtils.getColor(R.color.color_7154F5));
        // The selected day gets a filled circle and today gets an outline; other days get none.
        if (isSelected) {
            i.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, i);
        } else {
            if (calendar.isCurrentDay()) {
                i.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, i);
            }
        }

        // The selected day has white text, today uses the accent color, and other days are grey,
        // darker when differ(b.j()) is positive.
        if (isSelected) {
            m.setColor(ColorUtils.getColor(R.color.color_ffffff_ffffff));
        } else {
            if(calendar.isCurrentDay()){
                m.setColor(ColorUtils.getColor(R.color.color_7154F5));
            }else{
                if(calendar.differ(b.j())>0){
                    m.setColor(ColorUtils.getColor(R.color.color_666666_666666));
                }else{
                    m.setColor(ColorUtils.getColor(R.color.color_cacaca));
                }
            }
        }

        canvas.drawText(String.valueOf(calendar.getDay()),
                cx,
                baseLineY,
                m);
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
