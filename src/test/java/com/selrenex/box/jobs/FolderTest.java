/*
 * Seeds the folder 照片 in the user's home on the box, then works the new-folder dialog. An empty
 * name gives an error toast, a name already taken gives 文件名已存在, and a fresh name makes a real
 * directory. The new folder is then selected by long click, renamed through the more menu and
 * deleted. Each step is checked on screen and on the box's disk, where a deleted folder lands in
 * .Trash/files. newFolder only opens the dialog, types and confirms, so the test itself waits for
 * each outcome.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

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
import java.util.stream.Collectors;

/** Making, renaming and deleting a folder in the user's home folder on the box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class FolderTest {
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
    public void folderIsMadeRenamedAndDeleted() throws Exception {
        File home = new File(run.boxFolder, "usb1/tester");
        new File(home, "照片").mkdirs();
        Activity browse = run.openHome(run.signIn());
        AppRun.waitFor(() -> AppRun.findText(browse, "照片") != null, 5000);

        AppRun.click(browse, R.id.iv_right);
        // Confirming with the field still blank exercises the empty-name check; the expected text
        // is read from resources, so it matches whatever locale runs.
        AppRun.click(browse, R.id.tv_confirm); // no name
        assertEquals(browse.getString(R.string.makedir_empty_error), AppRun.toast());
        // 照片 was created on disk before sign-in, so this name is refused.
        newFolder(browse, "照片");
        AppRun.waitFor(() -> AppRun.toasts().contains("文件名已存在"), 3000);
        assertTrue(AppRun.toasts().contains("文件名已存在"));
        newFolder(browse, "旅行");
        AppRun.waitFor(() -> AppRun.findText(browse, "旅行") != null, 5000);
        assertTrue(new File(home, "旅行").isDirectory());

        AppRun.rowOf(browse, "旅行").performLongClick(); // selected: the actions show
        AppRun.click(browse, R.id.rl_more);
        AppRun.click(browse, R.id.tv_rename);
        ((EditText) AppRun.find(browse, R.id.edit_name)).setText("旅行2024");
        AppRun.click(browse, R.id.tv_confirm);
        // The renamed folder gets eight seconds to appear, longer than the five allowed for
        // creation.
        AppRun.waitFor(() -> AppRun.findText(browse, "旅行2024") != null, 8000);
        assertTrue(new File(home, "旅行2024").isDirectory());
        assertFalse(new File(home, "旅行").exists());
        AppRun.waitFor(() -> false, 1500); // a user's pause: the folder's reload after the rename lands first

        AppRun.rowOf(browse, "旅行2024").performLongClick();
        AppRun.click(browse, R.id.rl_del);
        AppRun.waitFor(() -> AppRun.find(browse, R.id.tv_confirm) != null, 3000);
        AppRun.click(browse, R.id.tv_confirm);
        // The check goes to the adapter's data rather than the views; the assertion message lists
        // the names still held, to show what was left if the wait times out.
        BrowseFileHttpActivity list = (BrowseFileHttpActivity) browse;
        assertTrue(list.mAdapter.getData().stream().map(d -> d.getName()).collect(Collectors.toList()).toString(),
                AppRun.waitFor(() -> list.mAdapter.getData().stream().noneMatch(d -> d.getName().equals("旅行2024")), 8000));
        assertNotNull(AppRun.findText(browse, "照片"));
        assertFalse(new File(home, "旅行2024").exists());
        assertTrue(new File(home, ".Trash/files/旅行2024").isDirectory()); // in the recycle bin
    }

    /**
     * Opens the dialog with the top-right button, fills the name and confirms, without waiting;
     * callers wait on a toast or the listed name.
     */
    private static void newFolder(Activity browse, String name) {
        AppRun.click(browse, R.id.iv_right);
        ((EditText) AppRun.find(browse, R.id.edit_name)).setText(name);
        AppRun.click(browse, R.id.tv_confirm);
    }
}
