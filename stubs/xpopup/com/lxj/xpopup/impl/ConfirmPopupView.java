/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a title, a text,
 * and a cancel and a confirm button, each of which closes the popup and calls its listener. The
 * input form adds a text field between them and hands its text to the confirm listener.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence mTitle;
    private final CharSequence mContent;
    private final CharSequence mCancelText;
    private final CharSequence mConfirmText;
    private final boolean mHideCancel;
    private OnConfirmListener mConfirmListener;
    private OnCancelListener mCancelListener;
    private OnInputConfirmListener mInputConfirmListener;
    private CharSequence mInputContent;
    private CharSequence mHint;
    private EditText mInput;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        mTitle = title;
        mContent = content;
        mCancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        mConfirmText = TextUtils.isEmpty(confirmText) ? "确定" : confirmText;
        mConfirmListener = confirmListener;
        mCancelListener = cancelListener;
        mHideCancel = hideCancel;
    }

    /** The input form: the field starts with inputContent and shows hint while it is empty. */
    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence inputContent,
                            CharSequence hint, OnInputConfirmListener inputConfirmListener) {
        this(context, title, content, null, null, null, null, false);
        mInputContent = inputContent;
        mHint = hint;
        mInputConfirmListener = inputConfirmListener;
        // Unlike XPopup, where the input form is its own InputConfirmPopupView subclass, this stub
        // builds both forms in one class; a non-null mInput is what makes onCreate add the field
        // and the confirm button pass its text on.
        mInput = new EditText(context);
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(20), dp(20), dp(20), dp(8));
        if (!TextUtils.isEmpty(mTitle)) {
            box.addView(text(mTitle, 18, true));
        }
        if (!TextUtils.isEmpty(mContent)) {
            TextView content = text(mContent, 15, false);
            content.setPadding(0, dp(12), 0, 0);
            box.addView(content);
        }
        if (mInput != null) {
            mInput.setText(mInputContent);
            mInput.setHint(mHint);
            box.addView(mInput);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(12), 0, 0);
        if (!mHideCancel) {
            TextView cancel = button(mCancelText);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (mCancelListener != null) {
                    mCancelListener.onCancel();
                }
            });
            buttons.addView(cancel);
        }
        TextView confirm = button(mConfirmText);
        confirm.setOnClickListener(v -> {
            // This stub always dismisses, and does so before calling the listener; XPopup calls
            // the listener first and dismisses only when its autoDismiss option is set.
            dismiss();
            if (mInputConfirmListener != null) {
                mInputConfirmListener.onConfirm(mInput.getText().toString());
            } else if (mConfirmListener != null) {
                mConfirmListener.onConfirm();
            }
        });
        buttons.addView(confirm);
        box.addView(buttons);
        addView(box);
    }

    private TextView button(CharSequence label) {
        TextView button = text(label, 16, false);
        button.setTextColor(0xFF1E88E5);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        return button;
    }
}
