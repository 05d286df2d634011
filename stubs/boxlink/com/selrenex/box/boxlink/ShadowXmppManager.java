package com.selrenex.box.boxlink;

import com.selrenex.box.xmpp.XmppManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the XMPP link's native library "xmpp_jni" behind XmppManager's native methods,
 * which can't be had: its other end is the storage box, a device. Robolectric puts it in place
 * (robolectric.properties), and XmppManager's System.loadLibrary is then a no-op. It answers as a
 * link that is signed in: a GetLoginState query gets 2 (signed in), every other message is sent
 * (0). The box sends nothing back over XMPP; its work goes over HTTP (the box link stand-in).
 */
@Implements(XmppManager.class)
public class ShadowXmppManager {

    @Implementation
    protected static void nativeinit() {
    }

    @Implementation
    protected static void nativesetup(Object xmppManager) {
    }

    @Implementation
    protected static int xmppMangerSendMessage(int type, int status, int errorcode, String strParam) {
        return strParam != null && strParam.contains("\"GetLoginState\"") ? 2 : 0;
    }
}
