package com.selrenex.common.tools;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Text with a part in another colour.
 */
public class SpannableStringUtils {

    /** The text with the characters from start to end (exclusive) in the colour. */
    public static SpannableString getForegroundColorSpan(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
