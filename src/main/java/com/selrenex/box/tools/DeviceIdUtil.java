package com.selrenex.box.tools;

import android.content.Context;
import android.provider.Settings;

/**
 * The phone's id as the account server records it: its Android id.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
