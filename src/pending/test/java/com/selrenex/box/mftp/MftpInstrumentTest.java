package com.selrenex.box.mftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.selrenex.box.config.AppConfig;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.state.SrvmapLoginState;
import com.selrenex.box.state.SrvmapStartState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The box link as the start and login screens read it: signed in, the box mapped, found on the LAN. */
@RunWith(RobolectricTestRunner.class)
public class MftpInstrumentTest {
    private final HybroadApplication app = (HybroadApplication) RuntimeEnvironment.getApplication();

    @After
    public void noBox() {
        System.clearProperty("selrenex.box.url");
        AppConfig.isLAN = false;
    }

    @Test
    public void aReachableBoxIsMappedAndItsRequestsGoToTheMappedPort() {
        System.setProperty("selrenex.box.url", "http://127.0.0.1:47123");
        MftpInstrument link = app.mMftpInstrument;

        link.srvmapClientLogin("alice@3", 0, "token");
        assertEquals(SrvmapLoginState.LOGINED.ordinal(), app.mftpLoginState);
        link.srvmapClientStart("box1@box.example");
        assertTrue(app.mftpIsStart());
        assertEquals("http://127.0.0.1:47123/eshell", app.getMftpHttpUrl("/eshell"));
        assertNotEquals(-1L, link.getP2pSeesion("box1@box.example"));

        link.eshell_device_search();
        assertTrue(AppConfig.isLAN);
        link.srvmap_client_stop("box1@box.example");
        assertEquals(SrvmapStartState.STOPED.ordinal(), app.mftpStartState);
        app.setIsLan();
        assertFalse(AppConfig.isLAN);
    }

    @Test
    public void withoutTheBoxTheMappingFailsAndThereIsNoSession() {
        app.mMftpInstrument.srvmapClientStart("box1@box.example");
        assertEquals(SrvmapStartState.START_ERROR.ordinal(), app.mftpStartState);
        assertFalse(app.mftpIsStart());
        assertEquals(-1L, app.mMftpInstrument.getP2pSeesion("box1@box.example"));
    }
}
