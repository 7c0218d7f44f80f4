/*
 * Formats and parses millisecond timestamps in the default time zone. getDate and getTime convert
 * between epoch milliseconds and strings in a SimpleDateFormat pattern given by the caller,
 * falling back to an empty string or 0 on failure. formatTime and msgListFormatTime build
 * chat-style labels that drop the year within the current year, and formatTime also drops the date
 * for today. compareDate checks whether two times fall in the same calendar month.
 */
package com.zalvibex.message.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Time {

    public static String getDate(String format) {
        return getDate(System.currentTimeMillis(), format);
    }
    public static String getDate(Long time, String format) {
        Date date = new Date(time);
        // A new formatter is built per call, so no SimpleDateFormat instance is shared. An invalid
        // pattern throws from this constructor outside the try, while errors from format itself
        // give an empty string.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String s = "";
        try {
            s = formatter.format(date);
        } catch (Exception ignore) {
        }
        return s;
    }
    public static long getTime(String time, String format) {
        SimpleDateFormat sdf;
        long timestamp = 0;
        // Parsing uses Locale.CHINA and the default time zone; an unparseable string prints the
        // stack trace and returns 0.
        sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            timestamp = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    //将时间转为自定义样式
    //如果是同一年,不于显示年
    //如果是当天,不显示日期
    public static String formatTime(long time) {
        StringBuilder timeSb = new StringBuilder();
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        date.setTimeInMillis(time);
        // For example, a timestamp from today at 9:05 gives 09:05, one from another day this year
        // gives M月D日, and one from an earlier year gives Y年M月D日.
        if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)) {
                int hour = date.get(Calendar.HOUR_OF_DAY);
                int minute = date.get(Calendar.MINUTE);
                // Hours and minutes are zero-padded to two digits.
                if (hour < 10) timeSb.append(0);
                timeSb.append(hour);
                timeSb.append(":");
                if (minute < 10) timeSb.append(0);
                timeSb.append(minute);
            } else {
                // Calendar.MONTH counts from 0, hence the +1.
                timeSb.append(date.get(Calendar.MONTH) + 1);
                timeSb.append("月");
                timeSb.append(date.get(Calendar.DATE));
                timeSb.append("日");
            }
        } else {
            timeSb.append(date.get(Calendar.YEAR));
            timeSb.append("年");
            timeSb.append(date.get(Calendar.MONTH) + 1);
            timeSb.append("月");
            timeSb.append(date.get(Calendar.DATE));
            timeSb.append("日");
        }
        return timeSb.toString();
    }
    public static String msgListFormatTime(long time) {
        StringBuilder timeSb = new StringBuilder();
        Calendar now = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        date.setTimeInMillis(time);
        if (now.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
            // The braces after this if form a plain block, so the time is appended for every date
            // in the current year. Today gives a leading space and then 09:05, and another day
            // gives M月D日 09:05.
            if (now.get(Calendar.DAY_OF_YEAR) != date.get(Calendar.DAY_OF_YEAR)) {
                timeSb.append(date.get(Calendar.MONTH) + 1);
                timeSb.append("月");
                timeSb.append(date.get(Calendar.DATE));
                timeSb.append("日");
            }{
            int hour = date.get(Calendar.HOUR_OF_DAY);
            int minute = date.get(Calendar.MINUTE);
            timeSb.append(" ");
            if (hour < 10) timeSb.append(0);
            timeSb.append(hour);
            timeSb.append(":");
            if (minute < 10) timeSb.append(0);
            timeSb.append(minute);
            }
        } else {
            // Dates from other years show only the date, with no time.
            timeSb.append(date.get(Calendar.YEAR));
            timeSb.append("年");
            timeSb.append(date.get(Calendar.MONTH) + 1);
            timeSb.append("月");
            timeSb.append(date.get(Calendar.DATE));
            timeSb.append("日");
        }
        return timeSb.toString();
    }
    /**
     * True only when both timestamps fall in the same year and month of the default time zone; the
     * day is ignored.
     */
    public static boolean compareDate(long time1, long time2) {
        Calendar d1 = Calendar.getInstance();
        Calendar d2 = Calendar.getInstance();
        d1.setTimeInMillis(time1);
        d2.setTimeInMillis(time2);
        if (d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR)) {
            return d1.get(Calendar.MONTH) == d2.get(Calendar.MONTH);
        }
        return false;
    }
}
