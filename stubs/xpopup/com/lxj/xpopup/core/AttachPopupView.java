/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a popup that opens
 * just below the view given to XPopup.Builder.atView, lined up with its left edge, or with its
 * right edge when the view is in the right half of the screen (in the middle without a view).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        View anchor = popupInfo.atView;
        if (anchor == null) {
            params.gravity = Gravity.CENTER;
            return;
        }
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.y = at[1] + anchor.getHeight();
        if (at[0] + anchor.getWidth() / 2 > screenWidth / 2) {
            params.gravity = Gravity.TOP | Gravity.END;
            params.x = screenWidth - at[0] - anchor.getWidth();
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = at[0];
        }
    }
}
