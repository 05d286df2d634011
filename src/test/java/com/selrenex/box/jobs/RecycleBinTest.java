/*
 * Writes three one-byte files into the home. Two are deleted together from the bottom bar and the
 * third from the more menu; the test checks that they leave the home and that c.txt sits in
 * .Trash/files. It then opens the recycle bin from the 首页 tab. There it restores a.txt to the home
 * and removes b.txt for good, which leaves b.txt neither in the bin nor in the home.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.main.activity.RecycleBinActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Deleted files go to the recycle bin, which lists them; one is restored, one removed for good. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class RecycleBinTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void deletedFilesAreListedThenRestoredOrRemoved() throws Exception {
        File home = new File(run.boxFolder, "usb1/tester");
        // The home is created here because nothing else makes it before the files are written.
        home.mkdirs();
        Files.write(new File(home, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(home, "b.txt").toPath(), "b".getBytes());
        Files.write(new File(home, "c.txt").toPath(), "c".getBytes());
        MainActivity main = run.signIn();
        Activity browse = run.openHome(main);
        // Waiting for b.txt ensures the listing is in before any row is looked up.
        AppRun.waitFor(() -> AppRun.findText(browse, "b.txt") != null, 5000);
        // A long click on a.txt starts selection with that row selected; b.txt is added through
        // its checkbox, so a single delete takes both.
        AppRun.rowOf(browse, "a.txt").performLongClick();
        AppRun.rowOf(browse, "b.txt").findViewById(R.id.check).performClick();
        AppRun.click(browse, R.id.rl_del);
        AppRun.waitFor(() -> AppRun.find(browse, R.id.tv_confirm) != null, 3000);
        AppRun.click(browse, R.id.tv_confirm);
        // The row disappearing marks the delete as done; the disk checks follow.
        AppRun.waitFor(() -> AppRun.findText(browse, "b.txt") == null, 8000);
        assertFalse(new File(home, "a.txt").exists());
        assertFalse(new File(home, "b.txt").exists());
        // 删除 from the more menu: to the recycle bin too.
        AppRun.rowOf(browse, "c.txt").findViewById(R.id.check).performClick();
        // This time the delete is reached through rl_more before rl_del.
        AppRun.click(browse, R.id.rl_more);
        AppRun.click(browse, R.id.rl_del);
        AppRun.waitFor(() -> AppRun.find(browse, R.id.tv_confirm) != null, 3000);
        AppRun.click(browse, R.id.tv_confirm);
        AppRun.waitFor(() -> AppRun.findText(browse, "c.txt") == null, 8000);
        assertTrue(new File(home, ".Trash/files/c.txt").isFile());

        // Back on the main screen, the 首页 tab holds the 回收站 entry that opens the bin.
        AppRun.click(browse, R.id.iv_head_back);
        AppRun.clickText(main, "首页");
        AppRun.clickText(main, "回收站");
        Activity bin = run.nextUntil(RecycleBinActivity.class, 5000);
        AppRun.waitFor(() -> AppRun.findText(bin, "b.txt") != null, 5000);
        assertNotNull(AppRun.findText(bin, "a.txt"));

        // A long click selects a.txt, and tv_recover puts it back in the home.
        AppRun.rowOf(bin, "a.txt").performLongClick();
        AppRun.click(bin, R.id.tv_recover);
        AppRun.waitFor(() -> AppRun.findText(bin, "a.txt") == null, 5000);
        assertNull(AppRun.findText(bin, "a.txt"));
        assertTrue(new File(home, "a.txt").isFile());

        AppRun.rowOf(bin, "b.txt").findViewById(R.id.check).performClick();
        AppRun.click(bin, R.id.tv_del);
        // Removing for good asks for confirmation, answered with btn_ok.
        AppRun.click(bin, R.id.btn_ok);
        AppRun.waitFor(() -> AppRun.findText(bin, "b.txt") == null, 8000);
        assertNull(AppRun.findText(bin, "b.txt"));
        assertFalse(new File(home, ".Trash/files/b.txt").exists());
        // A file removed for good must not come back to the home either.
        assertFalse(new File(home, "b.txt").exists());
    }
}
