/*
 * Reports whether the active connection should be treated like Wi-Fi: it returns false only when
 * the active network is mobile and the telephony network type is LTE, and true otherwise,
 * including when there is no active or available network.
 */
package com.selrenex.box.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class CurrentNetworkIsWifiUtils {

	public static boolean checkWifi(Context mContext) {
		boolean isWifiConnect = true;
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			// 移动网络
			if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
				TelephonyManager tManager = (TelephonyManager) mContext
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (tManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {
					isWifiConnect = false;
				} else {
					isWifiConnect = true;
				}
			} else {
				// wifi
				isWifiConnect = true;
			}
		}
		return isWifiConnect;
	}

}
