package com.selrenex.box.ui.video.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * Screen helpers of the player's gestures (VLCView): the activity behind a view's context, the
 * screen's width, and whether a touch starts at the screen's edge, where the system's own swipes
 * begin and the player ignores it.
 */
public class PlayerUtils {
    /** Touches within this many dp of an edge are the system's. */
    private static final int EDGE_DP = 40;

    /** The activity the context is or wraps, null if none. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The screen's width in px; with the navigation bar's share when isIncludeNav is true. */
    public static int getScreenWidth(Context context, boolean isIncludeNav) {
        return metrics(context, isIncludeNav).widthPixels;
    }

    public static boolean isEdge(Context context, MotionEvent e) {
        if (e == null) return false;
        DisplayMetrics dm = metrics(context, true);
        float edge = EDGE_DP * dm.density;
        return e.getRawX() < edge || e.getRawX() > dm.widthPixels - edge
                || e.getRawY() < edge || e.getRawY() > dm.heightPixels - edge;
    }

    private static DisplayMetrics metrics(Context context, boolean real) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (!real || wm == null) return context.getResources().getDisplayMetrics();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
