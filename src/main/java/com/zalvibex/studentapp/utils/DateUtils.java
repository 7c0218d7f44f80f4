/*
 * Formats, parses and compares dates and durations using SimpleDateFormat patterns that the caller
 * supplies, in the device's default locale and time zone. Each method builds its own formatter, so
 * no formatter state is shared between calls or threads. Parse failures are handled per method:
 * some return null, 0, the current time or an empty string, and others throw.
 */
package com.zalvibex.studentapp.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间获取的工具类
 */
public class DateUtils {
    /**
     * 得到当前的时间
     */
    public static String getCurrentDate(String layoutStyle) {
        //layoutStyle ==> "yyyy-MM-dd-HH-mm-ss"
        SimpleDateFormat sdf = new SimpleDateFormat(layoutStyle);
        // The current moment is formatted in the default time zone.
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * 转换成自己想格式的时间
     *
     * @param date        时间对象
     * @param layoutStyle 转换的格式
     * @return
     */
    public static String getToFormatDate(long date, String layoutStyle) {
        //layoutStyle ==> "yyyy-MM-dd-HH-mm-ss"
        Date ChangeTime = new Date(date);
        // Formats milliseconds since the epoch with the given pattern, giving the same result as
        // getDateToString.
        SimpleDateFormat sdf = new SimpleDateFormat(layoutStyle);
        return sdf.format(ChangeTime);
    }

    /**
     * 格式化String的时间
     *
     * 例如：2018-05-28 17:55:45  ==》2018/05/28
     */
    public static String toFormatDate(String date, String layout, String layoutStyle) {
        //layoutStyle ==> "yyyy-MM-dd-HH-mm-ss"
        String format_date = null;
        // Example: "2018-05-28 17:55:45" with layout "yyyy-MM-dd HH:mm:ss" and layoutStyle
        // "yyyy/MM/dd" gives "2018/05/28".
        SimpleDateFormat sdf_d = new SimpleDateFormat(layout);
        SimpleDateFormat sdf_s = new SimpleDateFormat(layoutStyle);
        try {
            Date d = sdf_d.parse(date);
            format_date = sdf_s.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returns null when date does not match layout.
        return format_date;
    }

    public static String getDateToString(long time, String layoutStyle) {
        //layoutStyle ==> "yyyy-MM-dd-HH-mm-ss"
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(layoutStyle);
        return sdf.format(d);
    }

    public static long getStringToDate(String time, String layoutStyle) {
        // A null or empty string returns 0 without parsing.
        if(TextUtils.isEmpty(time)) return 0;
        //layoutStyle ==> "yyyy-MM-dd-HH-mm-ss"
        SimpleDateFormat sdf = new SimpleDateFormat(layoutStyle);
        Date d1 = new Date();
        try {
            d1 = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // If parsing failed, d1 still holds the Date created above, so the current time is
        // returned instead of an error.
        return d1.getTime();
    }

    /**
     * 计算天数差额
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param layout    时间格式化输出
     * @return
     */
    public static long getTimeDifferenceToDay(long startTime, long endTime, String layout) {
        SimpleDateFormat sdf = new SimpleDateFormat(layout);
        // Formatting and then reparsing with the same layout drops any precision the layout lacks.
        // With "yyyy-MM-dd" both times become midnight, so 2018-05-28 23:00 to 2018-05-29 01:00
        // counts as 1 day although only two hours apart.
        String end_time = sdf.format(endTime);
        String start_time = sdf.format(startTime);

        SimpleDateFormat sd = new SimpleDateFormat(layout);
        try {
            long dayTimeNum;
            Date end = sd.parse(end_time);
            Date start = sd.parse(start_time);
            long end_ms = end.getTime();
            long start_ms = start.getTime();

            long diff = end_ms - start_ms;

            // Long division truncates toward zero, and the result is negative when end is before
            // start.
            long day = diff / (1000 * 60 * 60 * 24);

            diff = diff - day * (1000 * 60 * 60 * 24);
            long hour = diff / (1000 * 60 * 60);

            diff = diff - hour * (1000 * 60 * 60);
            long min = diff / (1000 * 60);

            dayTimeNum = day;
            return dayTimeNum;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A parse failure also returns 0, the same value as two times on the same day.
        return 0;
    }

    /**
     * 计算分钟差
     *
     * @param Maxmin  分钟最大值
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param layout    时间格式化输出
     * @return
     */
    public static String getTimeDifferenceToMin(int Maxmin, long startTime, long endTime, String layout) {
        SimpleDateFormat sdf = new SimpleDateFormat(layout);
        String end_time = sdf.format(endTime);
        String start_time = sdf.format(startTime);

        SimpleDateFormat sd = new SimpleDateFormat(layout);
        try {
            Date end = sd.parse(end_time);
            Date start = sd.parse(start_time);
            long end_ms = end.getTime();
            long start_ms = start.getTime();

            long diff = end_ms - start_ms;
            // The full span is kept here because diff is reduced to its remainders below.
            long totalDiff = diff;

            long day = diff / (1000 * 60 * 60 * 24);

            diff = diff - day * (1000 * 60 * 60 * 24);
            long hour = diff / (1000 * 60 * 60);

            diff = diff - hour * (1000 * 60 * 60);
            long min = diff / (1000 * 60);
            // 总分钟数
            min = totalDiff / (1000 * 60);
            // Seconds come from the remainder left after whole days and hours. In the same example
            // diff is 125,000 ms, so sec is 5 and the result is "62:05" when Maxmin is above 62.
            long sec = diff / 1000 % 60;
            String secString;
            if (sec < 10L) {
                secString = "0" + sec;
            } else {
                secString = String.valueOf(sec);
            }
            String minString;
            if (min < 10L) {
                minString = "0" + min;
            } else {
                minString = String.valueOf(min);
            }
            // Once the minutes reach Maxmin, the cap text (e.g. "30分钟" for 30) replaces the mm:ss
            // form.
            if (min >= Maxmin) {
                return Maxmin + "分钟";
            } else {
                return minString + ":" + secString;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned when either time fails to parse.
        return "";
    }


    /**
     * 计算当前时间和输入时间之间的  间隔天数
     *
     * @param smdate 输入指定时间
     * @return
     */
    public static int differentDays(String smdate) {
        int days = 0;

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Today is formatted and reparsed so it becomes midnight, matching the date-only smdate.
        String bdate = sd.format(new Date(System.currentTimeMillis()));

        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sd.parse(bdate);
            date2 = sd.parse(smdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);

        // When the years differ, the lengths of the whole years from the earlier year up to, but
        // not including, the later one are summed (366 for Gregorian leap years), then the
        // day-of-year difference is added. Example: today 2023-12-31 (day 365) and smdate
        // 2024-01-01 (day 1) give 365 + (1 − 365) = 1.
        if (year1 != year2) {
            //不是同一年
            int timeDistance = 0;
            //得到两个日期相差的天数
            if (year1 < year2) {
                //year1 年份小
                for (int i = year1; i < year2; i++) {
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)//闰年
                    {
                        timeDistance += 366;
                    } else //不是闰年
                    {

                        timeDistance += 365;
                    }
                }

                days = timeDistance + (day2 - day1);

            } else {
                //year1 年份大了
                for (int i = year2; i < year1; i++) {
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)//闰年
                    {
                        timeDistance -= 366;
                    } else //不是闰年
                    {

                        timeDistance -= 365;
                    }
                }

                // This mirror branch subtracts the year lengths, so an earlier smdate gives a
                // negative count. Example: today 2024-01-01 and smdate 2023-12-31 give −365 + (365
                // − 1) = −1.
                days = timeDistance + (day2 - day1);
            }
        } else {
            //同一年

            days = day2 - day1;

            System.out.println("判断day2 - day1 : " + days);
        }


        return days;
    }


    /**
     * 计算当前时间和输入时间之间的  间隔分钟数
     *
     * @param now  当前时间
     * @param smdate 输入指定时间
     * @return
     */

    public static int differentMinutes(long now, long smdate) {

        long nowTime;
        // Passing 0 for now measures against the current time.
        if (now == 0L) {
            nowTime = System.currentTimeMillis();
        } else {
            nowTime = now;
        }

        long diff = nowTime - smdate;
        long sec = diff / 1000;
        // Truncates toward zero, so 119,999 ms gives 1 minute. The result is positive when smdate
        // is before nowTime and is cast to int on return.
        long minutes = sec / 60;

        System.out.println("两个时间差为：" + minutes + "分钟");


        return (int) minutes;
    }

    //计算日期是星期几
    public static String getWeek(String time) {

        SimpleDateFormat sdw = new SimpleDateFormat("yyyy-MM-dd");
        // "E" yields the short weekday name in the default locale, e.g. "Mon" in an English
        // locale.
        SimpleDateFormat sdf = new SimpleDateFormat("E");
        Date d = null;
        try {
            d = sdw.parse(time);
            System.out.print(d);
        } catch (ParseException e) {
            // Unparseable input throws an unchecked exception that wraps the ParseException.
            throw new RuntimeException(e);
        }
        return sdf.format(d);

    }

    /**
     * 判断是否是当天
     *
     * @param date
     * @param pattern
     * @return
     */
    public static boolean isDateToday(final String date, String pattern) {
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            final Date dateRep = sdf.parse(date);
            final Calendar calendarDateRep = Calendar.getInstance();
            calendarDateRep.setTime(dateRep);
            // Both calendars are moved to midnight of their own day in the default time zone, so
            // equality means the same calendar day whatever the time of day.
            calendarDateRep.set(Calendar.HOUR_OF_DAY, 0);
            calendarDateRep.set(Calendar.MINUTE, 0);
            calendarDateRep.set(Calendar.SECOND, 0);
            calendarDateRep.set(Calendar.MILLISECOND, 0);

            final Calendar calendarToday = Calendar.getInstance();
            calendarToday.set(Calendar.HOUR_OF_DAY, 0);
            calendarToday.set(Calendar.MINUTE, 0);
            calendarToday.set(Calendar.SECOND, 0);
            calendarToday.set(Calendar.MILLISECOND, 0);

            final Date today = calendarToday.getTime();

            return today.equals(calendarDateRep.getTime());
        } catch (Exception e) {
            // Any failure, including text that does not match pattern, surfaces as
            // IllegalArgumentException.
            throw new IllegalArgumentException(
                    "Invalid date format", e);
        }
    }
    /*
     *   将时长格式化为 "mm:ss"，超过上限时返回上限的分钟数
     * */
    public static String getTimeDifferenceToMin(int time_minutes, int Maxmin) {
        // Zero returns "00:00" without further work.
        if(time_minutes == 0){
            return "00:00";
        }else {

            //总分钟
            long min = time_minutes;
            // The input is treated as minutes and split into hours and leftover minutes: 135 gives
            // 2 and 15, so "02:15". The cap compares hours with Maxmin, so with Maxmin 2 the same
            // input returns "2分钟".
            long hour = min/60;
            long leftMin = min%60;


            if (hour >= Maxmin) {
                return Maxmin + "分钟";
            } else {
                String leftMinString;
                String hourString;
                if (leftMin < 10L) {
                    leftMinString = "0" + leftMin;
                } else {
                    leftMinString = String.valueOf(leftMin);
                }

                if (hour < 10L) {
                    hourString = "0" + hour;
                } else {
                    hourString = String.valueOf(hour);
                }

                return hourString + ":" + leftMinString;
            }
        }

    }
}
