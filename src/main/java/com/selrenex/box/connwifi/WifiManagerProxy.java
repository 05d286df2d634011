package com.selrenex.box.connwifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Joins a Wi-Fi network by its name through WifiManager, as apps may up to Android 9 (from 10 on
 * the caller asks ConnectivityManager for the network instead). The listener hears of the start,
 * then of the join once the phone is connected to that network, or of a failure when the network
 * can't be added or is not joined within JOIN_TIMEOUT_MS.
 */
public class WifiManagerProxy {

    private static final long JOIN_TIMEOUT_MS = 20 * 1000;
    private static final WifiManagerProxy INSTANCE = new WifiManagerProxy();

    private Context context;
    private WifiManager wifiManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Receivers still waiting for their network. */
    private final Set<BroadcastReceiver> waiting = new HashSet<>();

    public static WifiManagerProxy get() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /** An empty password joins an open network. */
    @SuppressWarnings("deprecation")
    public void connect(final String ssid, String password, final IWifiConnectListener listener) {
        listener.onConnectStart();
        if (!isWifiEnabled()) {
            listener.onConnectFail("WiFi未开启");
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (password.isEmpty()) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
        }
        int networkId = wifiManager.addNetwork(config);
        if (networkId == -1 || !wifiManager.enableNetwork(networkId, true)) {
            listener.onConnectFail("无法连接 " + ssid);
            return;
        }
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null && info.isConnected()
                        && ("\"" + ssid + "\"").equals(wifiManager.getConnectionInfo().getSSID())
                        && finish(this)) {
                    listener.onConnectSuccess();
                }
            }
        };
        synchronized (this) {
            waiting.add(receiver);
        }
        context.registerReceiver(receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        handler.postDelayed(() -> {
            if (finish(receiver)) {
                listener.onConnectFail("连接 " + ssid + " 超时");
            }
        }, JOIN_TIMEOUT_MS);
    }

    /** Stops waiting for the receiver's network; false when that already happened. */
    private synchronized boolean finish(BroadcastReceiver receiver) {
        if (!waiting.remove(receiver)) {
            return false;
        }
        context.unregisterReceiver(receiver);
        return true;
    }
}
