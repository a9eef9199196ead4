// Stand-in for the CalendarView library (com.haibin.calendarview): shows one month in a MonthView,
// marks scheme days and the selected day, and reports selection. The month view class is named by
// the layout attribute month_view (a MonthView subclass with a (Context) constructor).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * This stub shows a single month and cannot be swiped; the library's view pages between months and
 * also has week and year views.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthView mMonthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMonthView = createMonthView(context, monthViewClass(attrs));
        mMonthView.setup(mDelegate);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static String monthViewClass(AttributeSet attrs) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeValue(i);
                }
            }
        }
        return null;
    }

    private static MonthView createMonthView(Context context, String className) {
        if (className != null && !className.isEmpty()) {
            try {
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalArgumentException("month_view " + className + " is not a MonthView", e);
            }
        }
        return new MonthView(context);
    }

    /** Shows the month holding the given day; month runs from 1 to 12. */
    public void scrollToCalendar(int year, int month, int day) {
        mDelegate.shownYear = year;
        mDelegate.shownMonth = month;
        mMonthView.invalidate();
    }

    /** Replaces the scheme marks; keys are the days' toString() form. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemeDates.clear();
        if (schemeDates != null) {
            mDelegate.schemeDates.putAll(schemeDates);
        }
        mMonthView.invalidate();
    }

    /** Selects the day and reports it to the select listener; the shown month stays. */
    public void setSelectedCalendar(Calendar calendar) {
        mDelegate.selectedCalendar = calendar;
        mMonthView.invalidate();
        if (mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(calendar, false);
        }
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.selectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }
}
