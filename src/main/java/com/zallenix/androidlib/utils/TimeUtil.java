package com.zallenix.androidlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them: yyyy-MM-dd HH:mm.
 */
public class TimeUtil {
    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    public static String getDateTimeNow() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /** A timestamp in seconds as yyyy-MM-dd HH:mm. */
    public static String timestampToDate(long seconds) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** Whole days from start to end; both yyyy-MM-dd HH:mm (or a longer date-time that begins so). */
    public static long getTimeDifference(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            return (format.parse(end).getTime() - format.parse(start).getTime()) / (24L * 60 * 60 * 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
