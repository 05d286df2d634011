/*
 * Checks the box link that the app's start and login screens read, and the transfer queues that
 * move files through it. Each test drives the single MftpInstrument held by the Robolectric
 * application, then reads back the states and tables the app keeps. A system property supplies the
 * mapped address, and BoxServer stands in for the box on a temporary folder. Static state such as
 * AppConfig.isLAN, system properties and the shared database outlives a test, so each test sets
 * what it needs and cleans up after itself.
 */
package com.selrenex.box.mftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.selrenex.box.bean.HttpDownFileBean;
import com.selrenex.box.config.AppConfig;
import com.selrenex.box.config.HybroadApplication;
import com.selrenex.box.data.entity.TransferDownEntity;
import com.selrenex.box.data.entity.TransferUploadEntity;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.db.TransferDatabase;
import com.selrenex.box.http.HttpDownManager;
import com.selrenex.box.state.SrvmapLoginState;
import com.selrenex.box.state.SrvmapStartState;
import com.selrenex.box.state.TransferState;

import boxserver.BoxServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The box link as the start and login screens read it (signed in, the box mapped, found on the LAN),
 * and the transfer queues moving files with the box through it.
 */
@RunWith(RobolectricTestRunner.class)
public class MftpInstrumentTest {
    /**
     * The same application object the production code reaches, so its mftp states and
     * mMftpInstrument are the ones under test.
     */
    private final HybroadApplication app = (HybroadApplication) RuntimeEnvironment.getApplication();

    @After
    public void noBox() {
        // System properties and AppConfig.isLAN are JVM-wide, so a value left set here would
        // change how the next test's link starts.
        System.clearProperty("selrenex.box.url");
        AppConfig.isLAN = false;
    }

    @Test
    public void aReachableBoxIsMappedAndItsRequestsGoToTheMappedPort() {
        // The mapped address is taken from this property; the test checks that requests are built
        // on its host and port.
        System.setProperty("selrenex.box.url", "http://127.0.0.1:47123");
        MftpInstrument link = app.mMftpInstrument;

        // The test signs in before starting the mapping; login and start states are stored as enum
        // ordinals, so they are compared as ints.
        link.srvmapClientLogin("alice@3", 0, "token");
        assertEquals(SrvmapLoginState.LOGINED.ordinal(), app.mftpLoginState);
        link.srvmapClientStart("box1@box.example");
        assertTrue(app.mftpIsStart());
        assertEquals("http://127.0.0.1:47123/eshell", app.getMftpHttpUrl("/eshell"));
        // The session lookup gives -1 when there is none, as the next test shows.
        assertNotEquals(-1L, link.getP2pSeesion("box1@box.example"));

        link.eshell_device_search(); // the box is reached through the mapping, not on the LAN
        // setIsLan runs after the device search so that it reads the result; the flag stays false
        // because the box was reached only through the mapping.
        app.setIsLan();
        assertFalse(AppConfig.isLAN);
        link.srvmap_client_stop("box1@box.example");
        assertEquals(SrvmapStartState.STOPED.ordinal(), app.mftpStartState);
    }

    @Test
    public void withoutTheBoxTheMappingFailsAndThereIsNoSession() {
        // No box address property is set here, so the start ends in START_ERROR and no session
        // exists.
        app.mMftpInstrument.srvmapClientStart("box1@box.example");
        assertEquals(SrvmapStartState.START_ERROR.ordinal(), app.mftpStartState);
        assertFalse(app.mftpIsStart());
        assertEquals(-1L, app.mMftpInstrument.getP2pSeesion("box1@box.example"));
    }

    @Test
    public void aQueuedDownloadAndUploadMoveTheFileAndFinishTheirRows() throws Exception {
        File root = Files.createTempDirectory("box").toFile();
        new File(root, "usb1").mkdirs();
        Files.write(new File(root, "usb1/a.txt").toPath(), "hello box".getBytes(StandardCharsets.UTF_8));
        // The box serves this temporary root; the box path /mnt/usb1/a.txt is the file written
        // under usb1 above.
        BoxServer box = BoxServer.start(root, "box1");
        try {
            app.setUserName("alice");
            app.setIcebxoJid("box1@box.example");
            // initDb must run before DatabaseManager.db is read on the next line.
            DatabaseManager.INSTANCE.initDb();
            TransferDatabase db = DatabaseManager.db;
            app.mMftpInstrument.srvmapClientStart("box1@box.example");
            File local = new File(app.getCacheDir(), "down/a.txt");

            TransferDownEntity down = new TransferDownEntity();
            down.setAppUrl(local.getPath());
            down.setBoxUrl("/mnt/usb1/a.txt");
            // The row is inserted first, so each get(0) below reads this row back as the table's
            // only row.
            db.getTransferDownDao().insert(down);
            app.getTransmitManager().mftpDownload(local.getPath(), "/mnt/usb1/a.txt", 5, 9, 4);
            // Polls at most 100 times 50 ms, about 5 s, and stops early once the row is Finished;
            // the asserts below then decide.
            for (int i = 0; i < 100 && db.getTransferDownDao().getAll().get(0).getPause() != TransferState.Finished.ordinal(); i++) {
                Thread.sleep(50);
            }
            assertEquals(100, db.getTransferDownDao().getAll().get(0).getLoadResult());
            assertEquals("hello box", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

            TransferUploadEntity up = new TransferUploadEntity();
            up.setAppUrl(local.getPath());
            up.setBoxUrl("/mnt/usb1/b.txt");
            db.getTransferUploadDao().insert(up);
            // The upload sends the copy the download just wrote, so this step relies on the
            // download having succeeded.
            app.getTransmitManager().mftpUp(local.getPath(), "/mnt/usb1/b.txt", 6, 9, "4", 0);
            for (int i = 0; i < 100 && db.getTransferUploadDao().getAll().get(0).getPause() != TransferState.Finished.ordinal(); i++) {
                Thread.sleep(50);
            }
            // box.file maps a box path to the file on disk, which shows the bytes reached the box.
            assertEquals("hello box", new String(Files.readAllBytes(box.file("/mnt/usb1/b.txt").toPath()), StandardCharsets.UTF_8));
        } finally {
            box.stop();
        }
    }

    @Test
    public void cancellingAWaitingDownloadStartsNoFourthWhileThreeRun() throws Exception {
        File root = Files.createTempDirectory("box").toFile();
        new File(root, "usb1").mkdirs();
        File[] local = new File[6];
        for (int i = 1; i <= 5; i++) {
            // Each file is 40000 bytes; at the rate set below, 40000 / 10000 gives the 4 s per
            // download.
            Files.write(new File(root, "usb1/" + i + ".bin").toPath(), new byte[40000]);
            local[i] = new File(app.getCacheDir(), "limit/" + i + ".bin");
        }
        System.setProperty("selrenex.box.link.rate", "10000"); // each download takes 4 s
        BoxServer box = BoxServer.start(root, "box1");
        try {
            app.setUserName("alice");
            app.setIcebxoJid("box1@box.example");
            DatabaseManager.INSTANCE.initDb();
            app.mMftpInstrument.srvmapClientStart("box1@box.example");
            for (int i = 1; i <= 3; i++) {
                app.getTransmitManager().mftpDownload(local[i].getPath(), "/mnt/usb1/" + i + ".bin", i, 40000, 4);
            }
            // Waits up to 100 times 20 ms, about 2 s, until the first three downloads have created
            // their local files.
            for (int i = 0; i < 100 && !(local[1].exists() && local[2].exists() && local[3].exists()); i++) {
                Thread.sleep(20);
            }
            app.getTransmitManager().mftpDownload(local[4].getPath(), "/mnt/usb1/4.bin", 4, 40000, 4);
            app.getTransmitManager().mftpDownload(local[5].getPath(), "/mnt/usb1/5.bin", 5, 40000, 4);
            // Lets downloads 4 and 5 enter the queue before one of them is cancelled.
            Thread.sleep(200);
            app.getTransmitManager().mftpDownRemove(local[5].getPath()); // the user cancels a waiting one
            Thread.sleep(500);
            // Half a second after the cancel, downloads 1 to 3 still have seconds left, so
            // download 4 must not have started.
            assertFalse(local[4].exists()); // still waiting: three downloads run
        } finally {
            // Stops the running downloads and clears the rate, so no slow transfer or throttle
            // carries into later tests.
            app.mMftpInstrument.cancel(0, MftpInstrument.CMD_DOWN);
            System.clearProperty("selrenex.box.link.rate");
            box.stop();
        }
    }

    @Test
    public void anHttpDownloadThatCannotBeHadEndsWithItsRowFailed() throws Exception {
        app.setUserName("alice");
        DatabaseManager.INSTANCE.initDb();
        // Port 0 picks a free port; with no context registered, the JDK server answers every path
        // with 404.
        HttpServer web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0); // has no file: 404
        web.start();
        try {
            // A host that refuses the connection, and one without the file.
            String[] urls = {"http://127.0.0.1:1/a.txt", "http://127.0.0.1:" + web.getAddress().getPort() + "/b.txt"};
            for (String url : urls) {
                TransferDownEntity down = new TransferDownEntity();
                down.setAppUrl(url);
                DatabaseManager.db.getTransferDownDao().insert(down);
                HttpDownManager.INSTANCE.download(url, "down",
                        new HttpDownFileBean(url, "/mnt/usb1/a.txt", "a.txt", 0, 0, null, 9, "", 0, 4, 0, 0, 0));
                // Waits up to about 5 s for the row to reach Error; the assert below fails if it
                // never does.
                for (int i = 0; i < 100 && DatabaseManager.db.getTransferDownDao().getAll().get(0).getPause() != TransferState.Error.ordinal(); i++) {
                    Thread.sleep(50);
                }
                assertEquals(TransferState.Error.ordinal(), DatabaseManager.db.getTransferDownDao().getAll().get(0).getPause());
                // Clearing the table makes get(0) the next URL's row on the next pass.
                DatabaseManager.db.getTransferDownDao().deleteAll();
            }
        } finally {
            web.stop(0);
        }
    }
}
