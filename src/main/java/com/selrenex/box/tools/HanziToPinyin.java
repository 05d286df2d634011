package com.selrenex.box.tools;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Chinese characters in pinyin (without tones), other text as it is; for sorting names. Android
 * before 10 has no transliterator: the text stays as it is there.
 */
public class HanziToPinyin {
    private static Transliterator sTransliterator;

    public static synchronized String getPinyin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return sTransliterator.transliterate(text);
    }
}
