// Stands in for com.yanbo.lib_screen.manager.ClingManager (a DLNA screen-casting library built on
// Cling's UPnP service). DLNA renderers are devices of a device protocol that is not rebuilt
// here: this plain stand-in's service runs no UPnP, and its search finds one renderer, the plain
// device of this machine (entity.ClingDevice), named after the machine's host; it lists it in
// DeviceManager and posts a DeviceEvent, as the library does when the renderers found change.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.event.DeviceEvent;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

public class ClingManager {

    private static final ClingManager INSTANCE = new ClingManager();

    private boolean started;
    private ClingDevice renderer;

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
        started = true;
    }

    public void searchDevices() {
        if (!started) return;
        if (renderer == null) {
            String host;
            try {
                host = InetAddress.getLocalHost().getHostName();
            } catch (UnknownHostException e) {
                host = "localhost";
            }
            renderer = new ClingDevice(host);
            DeviceManager.getInstance().addClingDevice(renderer);
        }
        EventBus.getDefault().post(new DeviceEvent());
    }

    /** The running UPnP service; null until it is started. */
    public Object getSystemService() {
        return started ? this : null;
    }
}
