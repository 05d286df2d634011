// Stands in for com.yanbo.lib_screen.manager.ClingManager (a DLNA screen-casting library built on
// Cling's UPnP service). DLNA renderers are devices of a device protocol that is not rebuilt
// here: this plain stand-in runs no UPnP service (getSystemService() stays null) and its search
// finds no renderer, so the calling screens open and show an empty list.
package com.yanbo.lib_screen.manager;

public class ClingManager {

    private static final ClingManager INSTANCE = new ClingManager();

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void startClingService() {
    }

    public void searchDevices() {
    }

    /** The running UPnP service; none on this host. */
    public Object getSystemService() {
        return null;
    }
}
