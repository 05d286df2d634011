package com.selrenex.box.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a uri another app hands over (a shared or opened file).
 */
public class UriUtils {

    /** The file of a file uri, or of a content uri that names one; null when there is none. */
    public static File uri2FileReal(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Copies the uri's content into the folder, under its display name; the copy's path, or null. */
    public static String getPathFromInputStreamUri(Context context, Uri uri, String folder) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        File file = new File(folder, new File(name).getName());
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
