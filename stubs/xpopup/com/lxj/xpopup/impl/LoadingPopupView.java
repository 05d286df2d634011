/* Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a spinner with a title, in the middle of the screen. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.LoadingView;

public class LoadingPopupView extends CenterPopupView {
    private final CharSequence mTitle;

    public LoadingPopupView(Context context, CharSequence title) {
        super(context);
        mTitle = title;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(dp(20), dp(16), dp(20), dp(16));
        box.addView(new LoadingView(getContext()));
        if (!TextUtils.isEmpty(mTitle)) {
            box.addView(text(mTitle, 14, false));
        }
        addView(box);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams params) {
        super.placeWindow(params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
