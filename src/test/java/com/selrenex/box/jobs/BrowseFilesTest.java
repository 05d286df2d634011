/*
 * Drives the app under Robolectric against servers that AppRun starts fresh for each test. The
 * test seeds the user's home on the box with a folder holding a photo, and with a text file. It
 * signs in, opens the home listing, and checks the order, the size text and that nested files stay
 * hidden. It then switches the listing to a grid and opens the folder, which lists only its own
 * contents.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The cloud tab's internal disk lists the user's home folder on the box, as a list and as a grid; a folder opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class BrowseFilesTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own servers, so files written under boxFolder by one test never show
        // up in another.
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void homeListsTheBoxFilesAndAFolderOpens() throws Exception {
        // The home listed by the browse screen is usb1/tester under the box's folder.
        File home = new File(run.boxFolder, "usb1/tester");
        new File(home, "照片").mkdirs();
        Files.write(new File(home, "照片/海边.jpg").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(home, "notes.txt").toPath(), "hello".getBytes());
        Activity browse = run.openHome(run.signIn());
        // The listing arrives asynchronously, so the test waits for a file name before reading the
        // texts.
        AppRun.waitFor(() -> AppRun.findText(browse, "notes.txt") != null, 5000);
        List<String> shown = AppRun.texts(browse);
        assertTrue(shown.toString(), shown.contains("公共文件"));
        assertTrue(shown.indexOf("照片") < shown.indexOf("notes.txt")); // folders first
        // The text after a file's name starts with its size: the five bytes of "hello" show as
        // 5.00B followed by a space.
        assertTrue(shown.get(shown.indexOf("notes.txt") + 1).startsWith("5.00B "));
        assertFalse(shown.contains("海边.jpg"));

        AppRun.click(browse, R.id.img_switch); // the layout: small icons, 4 columns
        AppRun.click(browse, R.id.ll_type_grid);
        // The grid is rebuilt, so the name is awaited again rather than read at once.
        assertTrue(AppRun.waitFor(() -> AppRun.findText(browse, "notes.txt") != null, 5000));

        AppRun.clickText(browse, "照片");
        // A folder opens in a second BrowseFileHttpActivity; nextUntil waits up to five seconds
        // for it.
        Activity folder = run.nextUntil(BrowseFileHttpActivity.class, 5000);
        AppRun.waitFor(() -> AppRun.findText(folder, "海边.jpg") != null, 5000);
        shown = AppRun.texts(folder);
        assertEquals("照片", shown.get(0)); // the title
        assertTrue(shown.contains("海边.jpg"));
        assertFalse(shown.contains("notes.txt"));
    }
}
