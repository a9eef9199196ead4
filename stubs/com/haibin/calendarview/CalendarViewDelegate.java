// Stand-in for the CalendarView library (com.haibin.calendarview): the state a CalendarView shares
// with its month view.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {

    int shownYear;
    int shownMonth;
    Calendar selectedCalendar;
    final Map<String, Calendar> schemeDates = new HashMap<>();
    CalendarView.OnCalendarSelectListener selectListener;

    CalendarViewDelegate() {
        Calendar today = Calendar.today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
    }

    public Calendar getCurrentDay() {
        return Calendar.today();
    }
}
