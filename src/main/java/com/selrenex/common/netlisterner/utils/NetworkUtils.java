/*
 * Reads the active network through the application context, so BaseApplication.onCreate must have
 * run first. A missing manager or no active network counts as not connected.
 */
package com.selrenex.common.netlisterner.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selrenex.common.app.BaseApplication;
import com.selrenex.common.netlisterner.core.NetType;

/**
 * The phone's active network, from the ConnectivityManager.
 */
public class NetworkUtils {

    private static NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    public static NetType getNetType() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Only a connected network reaches here. Wi-Fi and mobile map to their own kinds;
        // Ethernet, Bluetooth and any other type map to OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            default:
                return NetType.OTHER;
        }
    }
}
