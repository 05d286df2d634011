/*
 * Stand-in for RTextView of the RView library (com.ruffian.library.widget, not served by the registry):
 * a TextView whose background colour, corners, border and right icon RTextViewHelper draws.
 */
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends TextView {
    private final RTextViewHelper mHelper;

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(this, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
