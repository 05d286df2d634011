// Stands in for com.yanbo.lib_screen.entity.ClingDevice (a DLNA screen-casting library built on
// Cling): a DLNA renderer found on the network, with its UPnP description. The stand-in's
// renderer is a plain device: it keeps what it is sent (the URL to play, play, pause, stop) and
// reports its transport back, as a renderer's AVTransport service does. It plays nothing.
package com.yanbo.lib_screen.entity;

public class ClingDevice {

    private final Device device;
    private String url = "";
    private String transportState = "NO_MEDIA_PRESENT";

    public ClingDevice(String friendlyName) {
        device = new Device(new Details(friendlyName));
    }

    public Device getDevice() {
        return device;
    }

    /** SetAVTransportURI: the media to play next; the transport stops. */
    public void setAVTransportURI(String url) {
        this.url = url;
        transportState = "STOPPED";
    }

    public void play() {
        if (!url.isEmpty()) transportState = "PLAYING";
    }

    public void pause() {
        if (transportState.equals("PLAYING")) transportState = "PAUSED_PLAYBACK";
    }

    public void stop() {
        if (!url.isEmpty()) transportState = "STOPPED";
    }

    /** The URL it was sent last ("" before any). */
    public String getUrl() {
        return url;
    }

    /** NO_MEDIA_PRESENT, STOPPED, PLAYING or PAUSED_PLAYBACK. */
    public String getTransportState() {
        return transportState;
    }

    public static class Device {
        private final Details details;

        Device(Details details) {
            this.details = details;
        }

        public Details getDetails() {
            return details;
        }
    }

    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
