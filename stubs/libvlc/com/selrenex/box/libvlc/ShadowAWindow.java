package com.selrenex.box.libvlc;

import org.videolan.libvlc.AWindow;
import org.videolan.libvlc.interfaces.IVLCVout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the video output of libVLC's native part behind AWindow, the window whose
 * surfaces libVLC's native code draws the video on. This host has no display surfaces (a
 * SurfaceView under Robolectric holds none) and the media player stand-in draws nothing, so the
 * views attach without waiting for a surface, and the player starts when it is asked to.
 */
@Implements(AWindow.class)
public class ShadowAWindow {
    private boolean attached;

    @Implementation
    protected void attachViews(IVLCVout.OnNewVideoLayoutListener listener) {
        attached = true;
    }

    @Implementation
    protected boolean areViewsAttached() {
        return attached;
    }

    @Implementation
    protected void detachViews() {
        attached = false;
    }
}
