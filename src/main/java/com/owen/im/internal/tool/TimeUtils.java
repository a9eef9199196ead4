/*
 * Converts between the local and server clocks and turns time values into short display strings.
 * saveServerTimeDifference parses a server date and stores local minus server milliseconds under
 * the "server_time_difference" preference. getServerTime later subtracts that stored offset from
 * the local clock. The parse and format helpers work independently of that pair.
 */
package com.owen.im.internal.tool;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.owen.im.R;
import com.owen.im.logger.SDKLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Parses dates in the form used by HTTP Date headers. The English locale keeps day and month
     * names parseable whatever the device language is.
     */
    public static final SimpleDateFormat httpDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);

    public static int secondsPerDay = 24 * 3600;
    public static int secondsPerHour = 3600;
    public static int secondsPerMinute = 60;

    public static long getServerTimeDifference(){
        // Before the app context exists, no offset is read, so local time is used as server time.
        if (Utils.getApp() == null) {
            return 0;
        }
        SPUtils sharedPreferences = SPUtils.getInstance();
        return sharedPreferences.getLong("server_time_difference", 0);
    }

    public static long getServerTime(){
        return System.currentTimeMillis() - getServerTimeDifference();
    }

    /**
     * Rounds half up to the largest unit the duration exceeds (days, hours or minutes) and appends
     * the localized unit string. Example: 5,400,000 ms (90 minutes) exceeds one hour, and its
     * remainder of 1,800,000 equals half an hour, so the result is "2" plus the hour string. A
     * duration of one minute or less gives an empty string.
     */
    public static String formatDuration(long duration) {
        String formatTime = "";
        if (duration > 1000 * 60 * 60 * 24) {
            if (duration % (1000 * 60 * 60 * 24) >= (1000 * 60 * 60 * 24) / 2) {
                formatTime = "" + (duration / (1000 * 60 * 60 * 24) + 1)
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.day);
            } else {
                formatTime = "" + (duration / (1000 * 60 * 60 * 24))
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.day);
            }
        } else if (duration > 1000 * 60 * 60) {
            if (duration % (1000 * 60 * 60) >= (1000 * 60 * 60) / 2) {
                formatTime = "" + (duration / (1000 * 60 * 60) + 1)
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.hour);
            } else {
                formatTime = "" + (duration / (1000 * 60 * 60))
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.hour);
            }
        } else if (duration > 1000 * 60) {
            if (duration % (1000 * 60) >= (1000 * 60) / 2) {
                formatTime = "" + (duration / (1000 * 60) + 1)
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.minute);
            } else {
                formatTime = "" + (duration / (1000 * 60))
                        + Utils.getApp().getApplicationContext().getResources().getString(R.string.minute);
            }
        }

        return formatTime;
    }

    public static long parseDateTime(String time) throws ParseException {
        // A new formatter is made for each call. parse throws ParseException when the text does
        // not begin with the pattern "yyyy-MM-dd HH:mm:ss" in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = format.parse(time);
        return date.getTime();
    }

    public static long parseServerTime(String time) throws ParseException {
        Date date = httpDateFormat.parse(time);
        return date.getTime();
    }

    public static void saveServerTimeDifference(Context context, String timeStr) {
        long localTime = System.currentTimeMillis();
        long serverTime = 0;
        // Empty input or a parse failure leaves serverTime at 0. The stored offset is then reset
        // to 0 rather than keeping the previous value.
        if (!TextUtils.isEmpty(timeStr)) {
            try {
                serverTime = parseServerTime(timeStr);
            } catch (Exception e) {
                // unparsable server time is treated as unknown
            }

        }
        long time = 0;

        if (serverTime > 0) {
            time = localTime - serverTime;
        }
        SDKLogger.i("存储服务器时间差，" +
                "localTime= "+localTime +", " +
                "serverTimeStr= "+timeStr +", " +
                "serverTime= "+serverTime +", " +
                "diff= "+time);
        SPUtils sharedPreferences = SPUtils.getInstance();
        // The true flag asks SPUtils to commit synchronously instead of applying the write in the
        // background.
        sharedPreferences.put("server_time_difference", time, true);
    }

    /**
     * Gives "HH:MM:SS" from one hour up and "MM:SS" below that, with each part padded to two
     * digits. Example: 3725 splits into hour 1, minute 2 and second 5, giving "01:02:05". 65 gives
     * "01:05", and 0 gives "00:00".
     */
    public static String formatSeconds(int totalSeconds) {
        int hour = totalSeconds / 3600;
        int minute = (totalSeconds - hour * 3600);
        minute = minute / 60;
        int second = (totalSeconds - hour * 3600 - minute * 60);

        StringBuffer sb = new StringBuffer();
        if (hour > 0) {
            if (hour < 10) {
                sb.append("0" + hour + ":");
            } else {
                sb.append(hour + ":");
            }
        }
        if (minute > 0) {
            if (minute < 10) {
                sb.append("0" + minute + ":");
            } else {
                sb.append(minute + ":");
            }
        } else {
            sb.append("00:");
        }
        if (second > 0) {
            if (second < 10) {
                sb.append("0" + second);
            } else {
                sb.append(second);
            }
        }

        // Covers the zero-second case that the block above skips, so the seconds part is never
        // missing.
        if (second == 0) {
            sb.append("00");
        }
        return sb.toString();
    }
}
