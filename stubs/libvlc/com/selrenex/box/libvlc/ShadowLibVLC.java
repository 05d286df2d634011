package com.selrenex.box.libvlc;

import org.videolan.libvlc.LibVLC;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libVLC's native libraries (c++_shared, vlc and vlcjni) behind LibVLC, which can't
 * run on this host: they decode and render media. Robolectric puts it in place
 * (robolectric.properties); the served library's Java part runs as it is. There is nothing to
 * load, so loading the libraries succeeds (the library ends the process when it fails), and an
 * instance holds no native part: nativeNew and nativeRelease are Robolectric's no-ops.
 */
@Implements(LibVLC.class)
public class ShadowLibVLC extends ShadowVLCObject {

    @Implementation
    protected static void loadLibraries() {
    }
}
