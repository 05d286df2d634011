/*
 * Stand-in for RRelativeLayout of the RView library (com.ruffian.library.widget, not served by the registry):
 * a RelativeLayout whose background colour, corners and border RBaseHelper draws.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
