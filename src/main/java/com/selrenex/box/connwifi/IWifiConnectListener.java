package com.selrenex.box.connwifi;

/**
 * How joining a Wi-Fi network through WifiManagerProxy.connect goes: started, then joined or
 * failed with a message to show.
 */
public interface IWifiConnectListener {

    void onConnectStart();

    void onConnectSuccess();

    void onConnectFail(String errorMsg);
}
