// Stands in for com.yanbo.lib_screen.manager.DeviceManager (a DLNA screen-casting library): the
// DLNA renderers found and the one chosen. The ClingManager stand-in's search finds the one
// renderer of this machine.
package com.yanbo.lib_screen.manager;

import com.yanbo.lib_screen.entity.ClingDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final List<ClingDevice> devices = new ArrayList<>();
    ClingDevice currClingDevice;

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /** A copy of the devices found, as an ArrayList. */
    public List<ClingDevice> getClingDeviceList() {
        return new ArrayList<>(devices);
    }

    void addClingDevice(ClingDevice device) {
        devices.add(device);
    }

    public ClingDevice getCurrClingDevice() {
        return currClingDevice;
    }

    public void setCurrClingDevice(ClingDevice device) {
        currClingDevice = device;
    }
}
