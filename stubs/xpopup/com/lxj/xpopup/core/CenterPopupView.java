/* Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a popup in the middle of the screen, 4/5 of its width. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params) {
        params.gravity = Gravity.CENTER;
        params.width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
    }
}
