/*
 * Stores and reads settings in one private SharedPreferences file, fetched from the application
 * context on each call. put picks the typed setter from the value's runtime class and saves with
 * apply, which writes to disk in the background.
 */
package com.selrenex.common.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrenex.common.app.BaseApplication;

/**
 * The app's settings, in the "n2" preferences file that the older code reads too.
 */
public class SPUtils {
    private static final String FILE_NAME = "n2";

    private static SharedPreferences sp() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores a String, Integer, Boolean, Long or Float as such; anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings land here too; a null value is stored as the text "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * If the key was stored with another type, the platform throws ClassCastException rather than
     * returning defValue.
     */
    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
