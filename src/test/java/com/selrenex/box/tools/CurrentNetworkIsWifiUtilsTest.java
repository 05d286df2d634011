/*
 * Checks CurrentNetworkIsWifiUtils.checkWifi against shadowed ConnectivityManager and
 * TelephonyManager. Only an active mobile network of LTE type makes it return false; UMTS, Wi-Fi
 * and no network all return true.
 */
package com.selrenex.box.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The upload and download screens ask this before they move files over a mobile network. */
@RunWith(RobolectricTestRunner.class)
public class CurrentNetworkIsWifiUtilsTest {

    @Test
    public void onlyAnLteMobileNetworkCountsAsNotWifi() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // A connected mobile network; its telephony type alone decides the result in the next two
        // checks.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertFalse(CurrentNetworkIsWifiUtils.checkWifi(context));

        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_UMTS);
        assertTrue(CurrentNetworkIsWifiUtils.checkWifi(context));

        // With Wi-Fi active the LTE telephony type no longer matters, so the result is true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(tm).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        assertTrue(CurrentNetworkIsWifiUtils.checkWifi(context));

        // With no active network at all the check also returns true.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(CurrentNetworkIsWifiUtils.checkWifi(context));
    }
}
