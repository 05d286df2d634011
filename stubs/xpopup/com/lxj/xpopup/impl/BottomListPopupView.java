/*
 * Stand-in for the XPopup library (com.lxj.xpopup, not served by the registry): a list of texts
 * along the bottom of the screen, under an optional title; a tapped row closes the popup and is
 * handed to the listener with its position.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final CharSequence mTitle;
    private final String[] mData;
    private final OnSelectListener mListener;

    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        mTitle = title;
        mData = data;
        mListener = listener;
    }

    @Override
    protected void onCreate() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dp(8), 0, dp(8));
        if (!TextUtils.isEmpty(mTitle)) {
            list.addView(row(text(mTitle, 15, true)));
        }
        for (int i = 0; i < mData.length; i++) {
            final int position = i;
            TextView row = row(text(mData[i], 16, false));
            row.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onSelect(position, mData[position]);
                }
            });
            list.addView(row);
        }
        addView(list);
    }

    private TextView row(TextView view) {
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(dp(48));
        return view;
    }
}
