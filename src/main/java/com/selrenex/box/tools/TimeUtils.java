package com.selrenex.box.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app shows and stores them: "yyyy-MM-dd HH:mm:ss" in the phone's time zone. Times
 * given as stamps are in milliseconds.
 */
public class TimeUtils {
    private static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";
    /** How a photo's EXIF DateTime is written. */
    private static final String EXIF = "yyyy:MM:dd HH:mm:ss";

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** The date of the pattern, or null when the text is none. */
    private static Date parse(String pattern, String time) {
        if (time == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            return format.parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** A stamp in milliseconds, as text (e.g. seconds + "000"), as a date. */
    public static String stampToDate(String stamp) {
        return stampToDate(Long.parseLong(stamp.trim()));
    }

    public static String stampToDate(long stamp) {
        return format(YMDHMS, new Date(stamp));
    }

    public static String getCurTime() {
        return format(YMDHMS, new Date());
    }

    /** Today in the caller's format. */
    public static String getCurTimeYMD(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** This month as year, separator, month, e.g. "2023-05" for "-". */
    public static String getCurYM(String separator) {
        return format("yyyy" + separator + "MM", new Date());
    }

    /** Whether the text is a date as the app writes it. */
    public static boolean validDateTime(String time) {
        return parse(YMDHMS, time) != null;
    }

    /** The stamp of a photo's EXIF date or of a date as the app writes it; 0 when it is neither. */
    public static long dataToTime(String time) {
        Date date = parse(EXIF, time);
        if (date == null) {
            date = parse(YMDHMS, time);
        }
        return date == null ? 0 : date.getTime();
    }

    /** The stamp of a date as the app writes it; 0 when it is none. */
    public static long timeToStampYMDHMSS(String time) {
        Date date = parse(YMDHMS, time);
        return date == null ? 0 : date.getTime();
    }

    /** A date as the app writes it, read and written again; "" when it is none. */
    public static String timeToStampYMDHMSSFormat(String time) {
        Date date = parse(YMDHMS, time);
        return date == null ? "" : format(YMDHMS, date);
    }

    /** A month "yyyy-MM" as the screens show it, "yyyy年MM月". */
    public static String timeToStampYMFormat(String yearMonth) {
        Date date = parse("yyyy-MM", yearMonth);
        return date == null ? yearMonth : format("yyyy年MM月", date);
    }

    /** The day, month or year of a date as the app writes it; "" when it is none. */
    public static String dateFormatYMD(String time) {
        return reformat(time, "yyyy-MM-dd");
    }

    public static String dateFormatYM(String time) {
        return reformat(time, "yyyy-MM");
    }

    public static String dateFormatY(String time) {
        return reformat(time, "yyyy");
    }

    private static String reformat(String time, String pattern) {
        Date date = parse(YMDHMS, time);
        return date == null ? "" : format(pattern, date);
    }

    /** A play position in milliseconds as "HH:mm:ss". */
    public static String parseString(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
