/*
 * Checks name search on the cloud tab against the phone's copy of the box's file records. Files
 * are written to the box folder, the test waits for the record copy, and then runs a blank search
 * and a real one. On reopening, only the real key must appear in the search history. Clearing the
 * history must empty both the list and the history table. The qualifier gives a tall 360x1200dp
 * screen, so more rows fit at once.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.db.N2Database;
import com.selrenex.box.ui.cloud.activity.SearchFileActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** Searching the box's files by name (in the phone's copy of the box's file records); the search is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SearchTest {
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
    public void aNameIsFoundAndTheSearchKept() throws Exception {
        // The user's home on the box. One file sits in a subfolder whose name contains the key,
        // and one sits at the top level without it.
        File home = new File(run.boxFolder, "usb1/tester");
        new File(home, "文档").mkdirs();
        Files.write(new File(home, "文档/旅行计划.txt").toPath(), "a".getBytes());
        Files.write(new File(home, "b.txt").toPath(), "b".getBytes());
        MainActivity main = run.signIn();
        // The app copies the box's file records after sign-in.
        AppRun.waitFor(() -> N2Database.getFileID("/mnt/usb1/tester/文档/旅行计划.txt") >= 0, 10000);
        AppRun.clickText(main, "云盘");
        AppRun.click(main, R.id.rl_search);
        Activity search = run.nextUntil(SearchFileActivity.class, 5000);
        EditText key = search.findViewById(R.id.edit_search);
        TextView result = search.findViewById(R.id.tv_result);
        key.setText("  "); // blank: searched, not kept
        AppRun.click(search, R.id.tv_search);
        AppRun.waitFor(() -> result.getText().length() > 0, 5000); // its result shows before the next search
        key.setText("计划");
        AppRun.click(search, R.id.tv_search);
        // The header counts the matches. Only 旅行计划.txt contains 计划 and b.txt does not, so the
        // count is (1).
        AppRun.waitFor(() -> result.getText().toString().equals("文件搜索结果(1)"), 5000);
        assertEquals("文件搜索结果(1)", result.getText().toString());
        assertNotNull(AppRun.findText(search, "旅行计划.txt"));

        AppRun.click(search, R.id.iv_head_back);
        AppRun.click(main, R.id.rl_search);
        SearchFileActivity again = run.nextUntil(SearchFileActivity.class, 5000);
        // The history loads asynchronously. It holds exactly one entry, so the blank search was
        // not stored.
        AppRun.waitFor(() -> !again.historyAdapter.getData().isEmpty(), 5000);
        assertEquals(1, again.historyAdapter.getData().size());
        assertEquals("计划", again.historyAdapter.getData().get(0).getKey());

        // 全部删除 empties the history, on the screen and in the database.
        AppRun.click(again, R.id.tv_del_all);
        // The adapter is empty right after the click. The database delete is waited for, up to 5
        // s.
        assertTrue(again.historyAdapter.getData().isEmpty());
        assertTrue(AppRun.waitFor(() -> DatabaseManager.db.getHistoryDao().getData().isEmpty(), 5000));
    }
}
