package com.selrenex.common.tools;

import android.content.res.Resources;

/**
 * Sizes in dp as pixels of this screen.
 */
public class SizeUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }
}
