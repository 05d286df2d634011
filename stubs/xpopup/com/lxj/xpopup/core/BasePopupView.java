/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a popup is a
 * FrameLayout that show() puts in a Dialog. The first show() inflates getImplLayoutId() into it and
 * calls onCreate(); each show() then calls onShow(). The subclass places the dialog's window.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog mDialog;
    private boolean mCreated;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Sets the gravity, position and width of the dialog's window. */
    protected abstract void placeWindow(WindowManager.LayoutParams params);

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            GradientDrawable background = new GradientDrawable();
            background.setColor(popupInfo.isDarkTheme ? 0xFF333333 : Color.WHITE);
            background.setCornerRadius(dp(10));
            setBackground(background);
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (mDialog == null) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCancelable(popupInfo.dismissOnBackPressed || popupInfo.dismissOnTouchOutside);
            mDialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            if (!popupInfo.dismissOnBackPressed) {
                mDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
            mDialog.setOnDismissListener(dialog -> {
                if (popupInfo.isDestroyOnDismiss) {
                    mDialog = null;
                }
            });
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!popupInfo.hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.autoOpenSoftInput) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            placeWindow(params);
            window.setAttributes(params);
        }
        // The dialog appears at once here, while the library's popups animate in.
        mDialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            // The dialog closes at once, with none of the exit animation the library runs.
            mDialog.dismiss();
        }
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A text in the colours of the popup's theme; bold for a title. */
    protected TextView text(CharSequence text, int sp, boolean bold) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }
}
