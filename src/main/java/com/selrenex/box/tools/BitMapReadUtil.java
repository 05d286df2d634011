package com.selrenex.box.tools;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The content uri of a picture by its path (see BitmapUtils).
 */
public class BitMapReadUtil {

    public static Uri getImageContentUri(Context context, String path) {
        return BitmapUtils.getImageContentUri(context, new File(path));
    }
}
