package com.selrenex.common.tools;

import android.util.Log;

/**
 * Debug log of the app, under one tag unless the caller gives its own.
 */
public class LogUtil {
    private static final String TAG = "selrenex";

    public static void logd(String msg) {
        logd(TAG, msg);
    }

    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
