/*
 * Keeps one process-wide listener that registers a ConnectivityManager callback for any network.
 * Whenever a network appears or is lost, it reads the current active network through NetworkUtils
 * and passes its type and connected flag to each registered observer. getInstance returns null
 * until init has run, and init does nothing after its first call.
 */
package com.selrenex.common.netlisterner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import com.selrenex.common.netlisterner.core.NetType;
import com.selrenex.common.netlisterner.utils.NetworkUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its observers each change of the phone's network. There is an instance once init has
 * run (the application does it at start).
 */
public class NetworkListener {
    /** Told the network's kind and whether it is connected, on each change. */
    public interface Observer {
        void onNetChanged(NetType netType, boolean isConnected);
    }

    private static NetworkListener sInstance;
    /**
     * Copy-on-write, so observers may register or unregister while a notification loop is
     * iterating on the connectivity callback's thread.
     */
    private final List<Observer> mObservers = new CopyOnWriteArrayList<>();

    public static synchronized void init(Context context) {
        if (sInstance != null) {
            return;
        }
        sInstance = new NetworkListener();
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        manager.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Reports the overall active network rather than the network passed in, so with
                // two networks up, observers hear the state of whichever one is active.
                sInstance.notifyObservers();
            }

            @Override
            public void onLost(Network network) {
                sInstance.notifyObservers();
            }
        });
    }

    public static NetworkListener getInstance() {
        return sInstance;
    }

    public void registerObserver(Observer observer) {
        mObservers.add(observer);
    }

    public void unRegisterObserver(Object observer) {
        mObservers.remove(observer);
    }

    private void notifyObservers() {
        NetType type = NetworkUtils.getNetType();
        for (Observer observer : mObservers) {
            observer.onNetChanged(type, type != NetType.NONE);
        }
    }
}
