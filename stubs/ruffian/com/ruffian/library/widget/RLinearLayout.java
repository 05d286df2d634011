/*
 * Stand-in for RLinearLayout of the RView library (com.ruffian.library.widget, not served by the registry):
 * a LinearLayout whose background colour, corners and border RBaseHelper draws.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
