package com.selrenex.box.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * A content uri of a picture file, which other apps can open: the media store's when the store
 * knows the file, else the app's own FileProvider's (com.selrenex.box.fileprovider), which an app
 * that targets SDK 29 or later gets without writing the store's DATA column.
 */
public class BitmapUtils {

    public static Uri getImageContentUri(Context context, File imageFile) {
        String path = imageFile.getAbsolutePath();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        }
        return FileProvider.getUriForFile(context, "com.selrenex.box.fileprovider", imageFile);
    }
}
