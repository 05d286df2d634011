package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;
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

/** Downloading a box file and uploading a phone file from a box folder; both in the transfer lists. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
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
    public void downloadsABoxFileAndUploadsAPhoneFile() throws Exception {
        File phone = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(phone.toPath(), "from the phone".getBytes(StandardCharsets.UTF_8));
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        home.mkdirs();
        Files.write(new File(home, "report.txt").toPath(), "from the box".getBytes(StandardCharsets.UTF_8));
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
    }
}
