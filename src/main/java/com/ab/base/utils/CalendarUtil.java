package com.ab.base.utils;

import java.util.Calendar;

/**
 * Date fields of a millisecond time in the device's time zone; months run 1 to 12.
 */
public class CalendarUtil {

    public static int getYear(long time) {
        return calendarOf(time).get(Calendar.YEAR);
    }

    public static int getMonth(long time) {
        // Calendar.MONTH starts at 0 for January, hence the +1.
        return calendarOf(time).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(long time) {
        return calendarOf(time).get(Calendar.DAY_OF_MONTH);
    }

    private static Calendar calendarOf(long time) {
        // A new Calendar per call, because Calendar is mutable and should not be shared between
        // threads.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }
}
