/*
 * Helpers for sharing files through the IWXAPI SDK. getFileUri builds a FileProvider content URI
 * and grants read access on it to one external package. The other two methods check the
 * SDK-reported API level and whether the device runs Android N or later.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class WxShareUtils {

    public static String getFileUri(Context context, File file){
        if(file==null || !file.exists()){
            return null;
        }
        // The authority must match a FileProvider declared by the app, or getUriForFile throws. A
        // missing file returns null before this point.
        Uri contentUri = FileProvider.getUriForFile(context, "com.selrenex.box.fileprovider", file);
        context.grantUriPermission("com.tencent.mm", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return contentUri.toString();
    }

    /**
     * check wx version is valid
     */
    public static boolean checkVersionValid(Context context, IWXAPI api) {
        // Compares the level reported by the SDK against a fixed minimum; context is not used.
        if (api.getWXAppSupportAPI() >= 654314752)
        {
            return true;
        }

        return false;
    }

    public static boolean checkAndroidNotBelowN(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            return true;
        }
        return false;
    }
}
