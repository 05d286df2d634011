package com.selrenex.box.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A file's time (milliseconds) as the pickers show it.
 */
public class TimeFormat {

    public static String timestampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
