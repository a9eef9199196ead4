// Stand-in for the CalendarView library (com.haibin.calendarview): draws one month as a 7-column grid
// of days, Sunday first. Subclasses draw the day cells through the onDraw* hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The library's MonthView is abstract and leaves the draw hooks to subclasses. Here each hook has
 * a default, so a plain MonthView can draw days on its own.
 */
public class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {

    private static final int ROWS = 6;

    protected CalendarViewDelegate mDelegate;
    protected int mItemWidth;
    protected int mItemHeight;
    /** Offset from a cell's top to the baseline that centres the day text vertically. */
    protected float mTextBaseLine;
    /** Paint for the selected/today marks. */
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint for the day numbers, centred on the x it is drawn at. */
    protected Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint for the scheme marks. */
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mTouchX;
    private float mTouchY;

    public MonthView(Context context) {
        super(context);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        mSelectedPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mSelectedPaint.setColor(Color.BLUE);
        mSchemePaint.setColor(Color.RED);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (ROWS * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        mItemHeight = h / ROWS;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onItemSizeChanged(mItemWidth, mItemHeight);
        onPreviewHook();
    }

    /** Called with the cell size whenever it changes. */
    protected void onItemSizeChanged(int w, int h) {
    }

    /** Called after the cell size is known and before the cells are drawn with it. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null || mItemWidth == 0) {
            return;
        }
        int offset = firstDayOffset();
        int days = daysInMonth();
        // Only days of the shown month are drawn here; by default the library also fills the
        // leading and trailing cells with days of the neighbouring months.
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = Calendar.of(mDelegate.shownYear, mDelegate.shownMonth, day);
            boolean isSelected = calendar.equals(mDelegate.selectedCalendar);
            boolean hasScheme = mDelegate.schemeDates.containsKey(calendar.toString());
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, isSelected, hasScheme);
        }
    }

    /** Draws the scheme mark of a day that has one. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    /** Draws the selection mark; returns whether the day's scheme mark is drawn as well. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
        return true;
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected, boolean hasScheme) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchX = event.getX();
            mTouchY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    /** The day under the last touch, or null outside the month's days. */
    protected Calendar getIndex() {
        if (mDelegate == null || mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int cell = (int) (mTouchY / mItemHeight) * 7 + (int) (mTouchX / mItemWidth);
        int day = cell - firstDayOffset() + 1;
        if (mTouchX >= mItemWidth * 7 || day < 1 || day > daysInMonth()) {
            return null;
        }
        return Calendar.of(mDelegate.shownYear, mDelegate.shownMonth, day);
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (calendar != null) {
            mDelegate.selectedCalendar = calendar;
            invalidate();
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarSelect(calendar, true);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    private int firstDayOffset() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mDelegate.shownYear, mDelegate.shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mDelegate.shownYear, mDelegate.shownMonth - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
