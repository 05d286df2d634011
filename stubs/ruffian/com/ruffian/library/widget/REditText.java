/*
 * Stand-in for REditText of the RView library (com.ruffian.library.widget, not served by the registry):
 * an EditText whose background colour, corners and border RBaseHelper draws.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ruffian.library.widget.helper.RBaseHelper;

public class REditText extends EditText {
    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RBaseHelper(this, attrs);
    }
}
