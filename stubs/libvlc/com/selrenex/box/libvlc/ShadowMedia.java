package com.selrenex.box.libvlc;

import android.net.Uri;

import java.io.File;

import org.videolan.libvlc.Media;
import org.videolan.libvlc.interfaces.ILibVLC;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libVLC's native media (libvlc_media) behind Media, which can't be had on this
 * host. It keeps the location it is made from, as libVLC does: a location as given, a local path
 * as its file URI. It reads nothing from it (no tracks, metadata or duration).
 */
@Implements(Media.class)
public class ShadowMedia extends ShadowVLCObject {
    private String location;

    @Implementation
    protected void nativeNewFromLocation(ILibVLC libVLC, String location) {
        this.location = location;
    }

    @Implementation
    protected void nativeNewFromPath(ILibVLC libVLC, String path) {
        location = Uri.fromFile(new File(path)).toString();
    }

    @Implementation
    protected String nativeGetMrl() {
        return location;
    }
}
