/*
 * Stand-in for the helper of RTextView (com.ruffian.library.widget, not served by the registry):
 * the background of RBaseHelper plus the icon drawn at the right of the text.
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {

    public RTextViewHelper(TextView view, AttributeSet attrs) {
        super(view, attrs);
    }

    public RTextViewHelper setIconNormalRight(Drawable icon) {
        TextView textView = (TextView) mView;
        Drawable[] icons = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(icons[0], icons[1], icon, icons[3]);
        return this;
    }
}
