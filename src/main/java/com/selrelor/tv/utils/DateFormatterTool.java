package com.selrelor.tv.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts: how long ago something happened, and countdowns.
 */
public class DateFormatterTool {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateFormatterTool() {
    }

    /**
     * A time in milliseconds as "刚刚", "5分钟前", "3小时前", "2天前", or the date after a week.
     */
    public static String friendlyTimeFormat(long time) {
        // A time in the future gives a negative diff and so "刚刚". Integer division rounds down: 90
        // minutes ago gives "1小时前".
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * A remaining time in milliseconds as "HH:mm:ss".
     */
    public static String chargeSecondsToNowTime(long millis) {
        long seconds = millis / 1000;
        // Hours are not capped at 24: 90061000 ms gives "25:01:01". Less than a second gives
        // "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * A remaining time in milliseconds as "mm:ss".
     */
    public static String getDateToString6(long millis) {
        long seconds = millis / 1000;
        // Minutes run past 59: 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
