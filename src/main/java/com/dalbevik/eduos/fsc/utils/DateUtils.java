/*
 * Date helpers for display: conversion between Date and String with a caller-supplied
 * SimpleDateFormat pattern, and a relative timestamp text for chat records. The conversions
 * swallow most failures and return an empty string or null instead of throwing. Each call builds
 * its own formatter, so no formatter state is shared between calls.
 */
package com.dalbevik.eduos.fsc.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 将Date转换为指定格式的String
     */
    public static String dateToString(Date date, String pattern) {
        // Returns an empty string for a null date, or when the pattern is rejected or formatting
        // fails.
        String s = "";
        try {
            if (date == null) {
                return s;
            }
            DateFormat sdf = new SimpleDateFormat(pattern);
            s = sdf.format(date);
        } catch (Exception e) {
            e.getMessage();
        }
        return s;
    }

    /**
     * 将String转换为Date
     */
    public static Date stringToDate(String time, String pattern) {
        // Null or empty input, or text that does not parse with the pattern, yields null. A
        // malformed pattern itself is not caught and throws from the SimpleDateFormat constructor.
        Date date = null;
        if (time != null && !"".equals(time)) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * 返回聊天记录时间的正确表述
     *
     * @param timeRecorder 时间记录
     */
    public static String getTimeRecorderMsg(Date timeRecorder) {
        String hhMM = "HH:mm";//时:分
        String yesterdaySDF = "昨天";
        String beforeYesterdaySDF = "前天";
        String otherSDF = "MM月dd日 HH:mm";
        String otherYearSDF = "yyyy年MM月dd日 HH:mm";

        // timeRecorder is expected to be non-null, since it is loaded straight into the calendar.
        Calendar timeRecorderCalendar = Calendar.getInstance();
        timeRecorderCalendar.setTime(timeRecorder);

        Date now = new Date();
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(now);
        // Moves the calendar to the start of today by clearing hour and minute. The boundaries for
        // yesterday and the day before are found by stepping this same calendar back one day at a
        // time.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        // Saved before the calendar is moved, so the loop can compare each earlier day with
        // today's weekday and week number.
        int todayWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
        int weekYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);

        // Chooses between the date formats with and without the year for older records.
        boolean timeRecorderYearEqualsCurrentYear = timeRecorderCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR) ? true : false;

        String msg = null;
        // Any time after the start of today, including a future time, shows only hour and minute.
        if (timeRecorderCalendar.after(todayCalendar)) {   //判断timeRecorderCalendar是否在todayCalendar日期之后。当天
            SimpleDateFormat sfd = new SimpleDateFormat(hhMM);
            msg = sfd.format(timeRecorder);
        } else {
            todayCalendar.add(Calendar.DATE, -1);
            if (timeRecorderCalendar.after(todayCalendar)) {//昨天
                SimpleDateFormat sfd = new SimpleDateFormat(hhMM);
                msg = yesterdaySDF + " " + sfd.format(timeRecorder);
            } else {
                todayCalendar.add(Calendar.DATE, -1);
                if (timeRecorderCalendar.after(todayCalendar)) {//前天
                    SimpleDateFormat sfd = new SimpleDateFormat(hhMM);
                    msg = beforeYesterdaySDF + " " + sfd.format(timeRecorder);
                } else {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is why index 0
                    // holds an empty entry.
                    String[] weekArray = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                    // Walks back one day per pass. It stops with a full date when it reaches a
                    // Sunday or, unless today is Sunday, a day in an earlier week of the year;
                    // otherwise a record after that day's start shows the weekday name and time.
                    // Example: on a Thursday, a Monday 10:00 record fails the three earlier
                    // checks, and the first pass moves to Monday 00:00, which is neither a Sunday
                    // nor in an earlier week, giving the Monday label plus 10:00. A Sunday is
                    // always reached within seven passes, so the loop ends.
                    while (true) { //当前年的当前周之前(即当前周和过去的周)
                        todayCalendar.add(Calendar.DATE, -1);
                        int todayDayOfWeek = todayCalendar.get(Calendar.DAY_OF_WEEK);
                        int todayWeekOfYear = todayCalendar.get(Calendar.WEEK_OF_YEAR);
                        if (todayDayOfWeek == 1 || todayWeek != 1 && todayWeekOfYear < weekYear) {
                            if (timeRecorderYearEqualsCurrentYear) {   //在同一年
                                SimpleDateFormat sfd = new SimpleDateFormat(otherSDF);
                                msg = sfd.format(timeRecorder);
                                break;
                            } else {//在不同一年
                                SimpleDateFormat sfd = new SimpleDateFormat(otherYearSDF);
                                msg = sfd.format(timeRecorder);
                                break;
                            }
                        }
                        if (timeRecorderCalendar.after(todayCalendar)) {
                            int i = todayCalendar.get(Calendar.DAY_OF_WEEK);
                            SimpleDateFormat sfd = new SimpleDateFormat(hhMM);
                            msg = weekArray[i] + " " + sfd.format(timeRecorder);
                            break;
                        }
                    }
                }
            }
        }

        return msg;
    }
}
