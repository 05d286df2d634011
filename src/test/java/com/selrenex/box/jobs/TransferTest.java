package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;
import com.selrenex.box.ui.main.activity.DocActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.main.fragment.CloudNewFragment;
import com.selrenex.box.ui.transfer.activity.SelectAllFileActivity;
import com.selrenex.box.ui.transfer.activity.TransferActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Downloading a box file and uploading a phone file from a box folder; both in the transfer lists,
 * where an upload is paused, resumed and removed. A document downloaded once opens its local copy.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        System.clearProperty("selrenex.box.link.rate");
        run.stop();
    }

    @Test
    public void downloadsABoxFileAndUploadsAPhoneFile() throws Exception {
        File phone = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(phone.toPath(), "from the phone".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(Environment.getExternalStorageDirectory(), "big.bin").toPath(), new byte[1 << 20]);
        System.setProperty("selrenex.box.link.rate", "65536"); // a slow link: the megabyte takes 16 s
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        home.mkdirs();
        Files.write(new File(home, "report.txt").toPath(), "from the box".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(home, "plan.doc").toPath(), "a plan".getBytes(StandardCharsets.UTF_8));
        AppRun.homeWifi();
        MainActivity main = run.signIn();
        AppRun.clickText(main, "云盘");
        CloudNewFragment cloud = main.cloudFra;
        assertTrue(AppRun.waitFor(() -> !cloud.getMMntDir().isEmpty(), 10000));
        AppRun.click(main, R.id.rl_internal_disk);
        BrowseFileHttpActivity browse = run.nextUntil(BrowseFileHttpActivity.class, 10000);

        // Download: the file selected (a long press), then 下载.
        AppRun.row(browse, R.id.rcv, "report.txt").performLongClick();
        AppRun.click(browse, R.id.rl_copy);
        File got = new File(main.mApplication.getDownLoadURL(), "report.txt");
        assertTrue(AppRun.waitFor(() -> got.length() == 12, 10000));
        assertEquals("from the box", new String(Files.readAllBytes(got.toPath()), StandardCharsets.UTF_8));

        // Upload: 全部 (all files), the phone's storage, the file ticked, 上传 to this folder.
        AppRun.click(browse, R.id.img_upload);
        AppRun.row(browse, R.id.rcv, "全部").performClick();
        SelectAllFileActivity select = run.nextUntil(SelectAllFileActivity.class, 5000);
        AppRun.row(select, R.id.rcv, Environment.getExternalStorageDirectory().getAbsolutePath()).performClick();
        AppRun.click(select, R.id.tv_upload); // nothing selected: nothing is queued
        AppRun.waitFor(() -> false, 500);
        assertFalse(new File(home, "notes.txt").exists());
        AppRun.row(select, R.id.rcv, "notes.txt").findViewById(R.id.check_all).performClick();
        AppRun.row(select, R.id.rcv, "big.bin").findViewById(R.id.check_all).performClick();
        AppRun.click(select, R.id.tv_upload);
        assertTrue(AppRun.waitFor(() -> "添加到上传队列成功".equals(AppRun.toast()), 5000));
        File up = new File(home, "notes.txt");
        assertTrue(AppRun.waitFor(() -> up.length() == 14, 10000));
        assertEquals("from the phone", new String(Files.readAllBytes(up.toPath()), StandardCharsets.UTF_8));

        // The transfer lists (the cloud tab's sync button): each file under its finished tab.
        select.finish();
        browse.finish();
        AppRun.idle();
        AppRun.click(main, R.id.img_syn);
        TransferActivity transfer = run.nextUntil(TransferActivity.class, 5000);
        AppRun.clickText(transfer, "下载完成");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(transfer).contains("report.txt"), 3000));
        AppRun.clickText(transfer, "上传完成");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(transfer).contains("notes.txt"), 3000));
        assertTrue(AppRun.texts(transfer).contains("上传完成(1)"));

        // The big file, still going up: paused, resumed, removed.
        AppRun.clickText(transfer, "上传");
        assertTrue(AppRun.waitFor(() -> going(transfer), 5000));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_switch).performClick();
        AppRun.waitFor(() -> false, 2000);
        assertTrue(AppRun.texts(AppRun.rowOf(transfer, "big.bin")).contains("暂停"));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_switch).performClick();
        assertTrue(AppRun.waitFor(() -> going(transfer), 5000));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_del).performClick();
        AppRun.idle();
        AppRun.click(transfer, R.id.tv_confirm);
        AppRun.waitFor(() -> false, 2000);
        assertFalse(AppRun.texts(transfer).contains("big.bin"));
        transfer.finish();
        AppRun.idle();

        // A document: the first tap downloads and opens it, the next opens the copy, marked downloaded.
        assertTrue(AppRun.synced("plan.doc"));
        AppRun.clickText(main, "首页");
        AppRun.row(main, R.id.rcv, "文档").performClick();
        DocActivity docs = run.nextUntil(DocActivity.class, 5000);
        AppRun.rowOf(docs, "plan.doc").performClick();
        assertTrue(AppRun.waitFor(() -> opened("plan.doc"), 10000));
        AppRun.rowOf(docs, "plan.doc").performClick();
        assertTrue(opened("plan.doc"));
        docs.finish();
        AppRun.idle();
        AppRun.row(main, R.id.rcv, "文档").performClick();
        DocActivity again = run.nextUntil(DocActivity.class, 5000);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(AppRun.rowOf(again, "plan.doc")).stream()
                .anyMatch(t -> t.startsWith("已下载")), 5000));
    }

    /** Whether the transfer list shows the big file going (its speed). */
    private static boolean going(TransferActivity transfer) {
        return AppRun.findText(transfer, "big.bin") != null
                && String.valueOf(AppRun.texts(AppRun.rowOf(transfer, "big.bin"))).contains("/s");
    }

    /** Whether the app asked another app to show the file of that name (an ACTION_VIEW), the next started. */
    private static boolean opened(String name) {
        Intent intent = shadowOf(AppRun.app()).getNextStartedActivity();
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction())
                && String.valueOf(intent.getData()).endsWith(name);
    }
}
