/*
 * Returns true only when more than one second (DJTIME ms) has passed since the previous call;
 * every call resets the shared timestamp.
 */
package com.selrenex.box.ui.video.view;

public class FastClickUtils {
    private static long lasttime ;
    private static int DJTIME = 1000;

    public static boolean isFastClick(){
        boolean flag = false;
        long time = System.currentTimeMillis();
        if ( time - lasttime > DJTIME) {
            flag = true;
        }
        lasttime = time;
        return flag;
    }
}
