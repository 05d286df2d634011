/*
 * Stand-in for RFrameLayout of the RView library (com.ruffian.library.widget, not served by the registry):
 * a FrameLayout whose background colour, corners and border RBaseHelper draws.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RFrameLayout extends FrameLayout {
    public RFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
