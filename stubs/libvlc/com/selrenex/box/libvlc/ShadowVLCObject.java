package com.selrenex.box.libvlc;

import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native side of libVLC's objects (VLCObject: the media player, its media):
 * their events. libVLC's native part hands each event to dispatchEventFromNative, which builds it
 * and posts it to the object's listener on the main thread; send does the same for the media
 * player stand-in. Detaching the events, when an object is released, has nothing to detach.
 */
@Implements(className = "org.videolan.libvlc.VLCObject")
public class ShadowVLCObject {

    @Implementation
    protected void nativeDetachEvents() {
    }

    /** Hands an event of the given type and arguments on to the object's listener, as libVLC does. */
    static void send(Object vlcObject, int type, long arg1, float argf1) {
        try {
            Method dispatch = Class.forName("org.videolan.libvlc.VLCObject").getDeclaredMethod(
                    "dispatchEventFromNative", int.class, long.class, long.class, float.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(vlcObject, type, arg1, 0L, argf1, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
