/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): the Builder
 * collects the options of a popup and makes it: a custom one, a loading spinner, a confirm or
 * input dialog, or a bottom list. All show in a Dialog (see core.BasePopupView).
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final PopupInfo mInfo = new PopupInfo();
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        /** The popup is always a Dialog here, in either mode. */
        public Builder isViewMode(boolean viewMode) {
            return this;
        }

        /** A Dialog draws no status bar shadow, with or without this. */
        public Builder hasStatusBarShadow(boolean shadow) {
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            mInfo.hasShadowBg = shadow;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            mInfo.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder autoOpenSoftInput(boolean open) {
            mInfo.autoOpenSoftInput = open;
            return this;
        }

        public Builder isDarkTheme(boolean dark) {
            mInfo.isDarkTheme = dark;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = mInfo;
            return popup;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return (LoadingPopupView) asCustom(new LoadingPopupView(mContext, title));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean hideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(mContext, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, hideCancel));
        }

        /**
         * The library returns an InputConfirmPopupView, a subclass of ConfirmPopupView; here it is
         * a plain ConfirmPopupView built with the input constructor.
         */
        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                               CharSequence hint, OnInputConfirmListener listener) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(mContext, title, content, inputContent, hint, listener));
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return (BottomListPopupView) asCustom(new BottomListPopupView(mContext, title, data, listener));
        }
    }
}
