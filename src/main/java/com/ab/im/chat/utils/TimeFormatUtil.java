/*
 * Turns message timestamps in milliseconds into display text. The pattern depends on how many
 * calendar days ago the time falls, from daysAgo, and on whether it is in the current year. A
 * separate check decides whether two neighbouring messages need a time header.
 */
package com.ab.im.chat.utils;

import com.ab.im.chat.R;
import com.ab.jimsdk.jetim.model.MessageModel;
import com.blankj.utilcode.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 聊天里的时间显示
 */
public class TimeFormatUtil {

    /**
     * 相邻两条消息相隔超过 5 分钟时显示时间
     */
    public static final long MESSAGE_TIME_GAP = 5 * 60 * 1000L;

    public static String format(long time, String pattern) {
        // Builds a new formatter on each call, in the default locale and time zone, so no
        // SimpleDateFormat instance is shared between calls.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 当前时间，yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime() {
        return format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 距今天的天数：0 今天，1 昨天
     */
    public static int daysAgo(long time) {
        Calendar today = Calendar.getInstance();
        // Moves today back to midnight at the start of the current day in the default time zone.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        if (time >= today.getTimeInMillis()) {
            return 0;
        }
        long diff = today.getTimeInMillis() - time;
        // Whole days before that midnight, plus one. Example: yesterday 23:00 is 1 h before
        // midnight, 1 h / 24 h = 0, so the result is 1.
        return (int) (diff / (24 * 3600 * 1000L)) + 1;
    }

    public static boolean isThisYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Compares calendar years only, so 31 December and the following 1 January fall in
        // different years.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
    }

    /**
     * 会话列表、历史记录：今天 HH:mm，昨天，今年 MM-dd，更早 yyyy-MM-dd
     */
    public static String formatMsgTime(long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return StringUtils.getString(R.string.chat_time_yesterday);
        }
        // Example: a time 3 days back in this year gives MM-dd, one from an earlier year gives
        // yyyy-MM-dd.
        return format(time, isThisYear(time) ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * 消息列表中的时间分隔：今天 HH:mm，昨天 HH:mm，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String formatMessageTime(long time) {
        int days = daysAgo(time);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return StringUtils.getString(R.string.chat_time_yesterday) + " " + format(time, "HH:mm");
        }
        return format(time, isThisYear(time) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /**
     * 是否在消息上方显示时间：第一条，或与上一条相隔超过 5 分钟
     */
    public static boolean formatMessageTime(MessageModel message, MessageModel prevMessage) {
        if (prevMessage == null) {
            return true;
        }
        // abs makes the order of the two messages irrelevant; a gap of exactly 300000 ms shows no
        // time, because the test is strict.
        return Math.abs(message.getMsgTime() - prevMessage.getMsgTime()) > MESSAGE_TIME_GAP;
    }

    /**
     * 气泡内的发送时间
     */
    public static String formatSendTime(long time) {
        return format(time, "HH:mm");
    }

    public static String formatTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 禁言等到期时间
     */
    public static String formatExpireTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 剩余时长，HH:mm:ss，超过一天时前面加天数
     */
    public static String formatDuration(long duration) {
        // Negative input is clamped to 0. Example: 90061000 ms is 90061 s, which gives 1 day and
        // 01:01:01, so the result is the day count, the day word and 01:01:01.
        long seconds = Math.max(0, duration / 1000);
        long days = seconds / (24 * 3600);
        long hours = seconds % (24 * 3600) / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the default locale is.
        String hms = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        if (days > 0) {
            return days + StringUtils.getString(R.string.chat_time_day) + " " + hms;
        }
        return hms;
    }
}
