package com.selrenex.box.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.UUID;

/**
 * Small helpers of the screens and the media queries.
 */
public class Util {

    /** The keyboard hidden, as ControlSoftInput does it. */
    public static void closeSoftKey(Context context, View view) {
        ControlSoftInput.hideSoftInput(context, view);
    }

    /** A media query's selection, its arguments and its order, as Android 11 takes them. */
    public static Bundle createSqlQueryBundle(String selection, String[] selectionArgs, String sortOrder) {
        Bundle bundle = new Bundle();
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection);
        bundle.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs);
        bundle.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder);
        return bundle;
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The routers a reply passed, from the ttl it arrived with: the systems start at 64, 128 or
     * 255, e.g. 52 gives 12.
     */
    public static int ttl2rn(int ttl) {
        int start = ttl <= 64 ? 64 : ttl <= 128 ? 128 : 255;
        return start - ttl;
    }
}
