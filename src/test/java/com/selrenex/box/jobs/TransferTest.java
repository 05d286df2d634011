/*
 * Exercises transfers between the phone's external storage and the box folder, checking the files
 * on disk at both ends. The system property selrenex.box.link.rate limits the link so that some
 * transfers are slow enough to be watched, and tearDown clears it. The first test downloads and
 * uploads through a box folder, checks the transfer lists, pauses, resumes and removes a slow
 * upload, and opens a document twice. The second starts an album backup fed by PhoneGallery and
 * cancels it. The third plants an unfinished download record and checks it finishes.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.data.entity.TransferDownEntity;
import com.selrenex.box.db.DatabaseManager;
import com.selrenex.box.state.TransferState;
import com.selrenex.box.ui.backups.activity.BackupsSettingActivity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Downloading a box file and uploading a phone file from a box folder; both in the transfer lists,
 * where an upload is paused, resumed and removed, and an album backup is cancelled. A document
 * downloaded once opens its local copy. A download cut short goes on when the disk is chosen again.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private AppRun run;

    /** The phone's gallery (the system's media provider): two pictures of the camera folder. */
    public static class PhoneGallery extends AppRun.PhoneProvider {
        /**
         * The camera folder under external storage. The backup test writes the two pictures here
         * before the provider is queried.
         */
        static final File CAMERA = new File(Environment.getExternalStorageDirectory(), "DCIM");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Ignores the uri, projection, selection and sort, and returns the same two rows each
            // time. The ids are 1 and 2, with paths under CAMERA and sizes taken from the files at
            // query time, so they match what the test wrote.
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, "datetaken", MediaStore.MediaColumns.DATE_ADDED});
            String[] names = {"a.jpg", "b.jpg"};
            for (int i = 0; i < names.length; i++) {
                File f = new File(CAMERA, names[i]);
                c.addRow(new Object[]{i + 1, names[i], f.getPath(), f.length(), "1700000000000", "1700000000"});
            }
            return c;
        }
    }

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        // Cleared before the servers stop, so a failed test does not leave a slow link behind for
        // the next one.
        System.clearProperty("selrenex.box.link.rate");
        run.stop();
    }

    @Test
    public void downloadsABoxFileAndUploadsAPhoneFile() throws Exception {
        File phone = new File(Environment.getExternalStorageDirectory(), "notes.txt");
        Files.write(phone.toPath(), "from the phone".getBytes(StandardCharsets.UTF_8));
        // 1 << 20 is 1,048,576 zero bytes, slow enough to upload that it can be paused while
        // going.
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
        // An empty list means the box's disks have not been listed yet.
        assertTrue(AppRun.waitFor(() -> !cloud.getMMntDir().isEmpty(), 10000));
        AppRun.click(main, R.id.rl_internal_disk);
        BrowseFileHttpActivity browse = run.nextUntil(BrowseFileHttpActivity.class, 10000);

        // Download: the file selected (a long press), then 下载.
        AppRun.row(browse, R.id.rcv, "report.txt").performLongClick();
        // The long press selects report.txt. rl_copy then starts downloading it into the app's
        // download folder.
        AppRun.click(browse, R.id.rl_copy);
        File got = new File(main.mApplication.getDownLoadURL(), "report.txt");
        // 12 is the UTF-8 length of "from the box".
        assertTrue(AppRun.waitFor(() -> got.length() == 12, 10000));
        assertEquals("from the box", new String(Files.readAllBytes(got.toPath()), StandardCharsets.UTF_8));

        // Upload: 全部 (all files), the phone's storage, the file ticked, 上传 to this folder.
        AppRun.click(browse, R.id.img_upload);
        AppRun.row(browse, R.id.rcv, "全部").performClick();
        SelectAllFileActivity select = run.nextUntil(SelectAllFileActivity.class, 5000);
        AppRun.row(select, R.id.rcv, Environment.getExternalStorageDirectory().getAbsolutePath()).performClick();
        AppRun.click(select, R.id.tv_upload); // nothing selected: nothing is queued
        // The condition is never true, giving the app 500 ms in which a wrongly queued upload
        // could have landed.
        AppRun.waitFor(() -> false, 500);
        assertFalse(new File(home, "notes.txt").exists());
        AppRun.row(select, R.id.rcv, "notes.txt").findViewById(R.id.check_all).performClick();
        AppRun.row(select, R.id.rcv, "big.bin").findViewById(R.id.check_all).performClick();
        // The title's count (2) shows both ticks took.
        assertTrue(AppRun.texts(select).contains("已选中2条")); // the title counts the ticked files
        AppRun.click(select, R.id.tv_upload);
        assertTrue(AppRun.waitFor(() -> "添加到上传队列成功".equals(AppRun.toast()), 5000));
        File up = new File(home, "notes.txt");
        // 14 is the UTF-8 length of "from the phone".
        assertTrue(AppRun.waitFor(() -> up.length() == 14, 10000));
        assertEquals("from the phone", new String(Files.readAllBytes(up.toPath()), StandardCharsets.UTF_8));

        // The transfer lists (the cloud tab's sync button): each file under its finished tab.
        select.finish();
        browse.finish();
        AppRun.idle();
        // The cloud tab's sync button opens the transfer lists.
        AppRun.click(main, R.id.img_syn);
        TransferActivity transfer = run.nextUntil(TransferActivity.class, 5000);
        AppRun.clickText(transfer, "下载完成");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(transfer).contains("report.txt"), 3000));
        AppRun.clickText(transfer, "上传完成");
        assertTrue(AppRun.waitFor(() -> AppRun.texts(transfer).contains("notes.txt"), 3000));
        // Only notes.txt has finished. big.bin, at 65536 bytes per second, is still going up.
        assertTrue(AppRun.texts(transfer).contains("上传完成(1)"));

        // The big file, still going up: paused, resumed, removed.
        AppRun.clickText(transfer, "上传");
        assertTrue(AppRun.waitFor(() -> going(transfer), 5000));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_switch).performClick();
        // Lets 2 s pass after the pause so the row has time to show the paused state.
        AppRun.waitFor(() -> false, 2000);
        assertTrue(AppRun.texts(AppRun.rowOf(transfer, "big.bin")).contains("暂停"));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_switch).performClick();
        assertTrue(AppRun.waitFor(() -> going(transfer), 5000));
        AppRun.rowOf(transfer, "big.bin").findViewById(R.id.img_del).performClick();
        AppRun.idle();
        // Deleting asks for confirmation first.
        AppRun.click(transfer, R.id.tv_confirm);
        AppRun.waitFor(() -> false, 2000);
        // After the 2 s wait, the removed upload must no longer appear anywhere on the list
        // screen.
        assertFalse(AppRun.texts(transfer).contains("big.bin"));
        transfer.finish();
        AppRun.idle();

        // A document: the first tap downloads and opens it, the next opens the copy, marked downloaded.
        assertTrue(AppRun.synced("plan.doc"));
        AppRun.clickText(main, "首页");
        AppRun.row(main, R.id.rcv, "文档").performClick();
        DocActivity docs = run.nextUntil(DocActivity.class, 5000);
        AppRun.rowOf(docs, "plan.doc").performClick();
        // opened takes the next started intent out of Robolectric's queue. The second check
        // therefore sees the intent from the second tap, not the first one again.
        assertTrue(AppRun.waitFor(() -> opened("plan.doc"), 10000));
        AppRun.rowOf(docs, "plan.doc").performClick();
        // No wait here, since the second tap opens the local copy straight away without
        // downloading.
        assertTrue(opened("plan.doc"));
        docs.finish();
        AppRun.idle();
        AppRun.row(main, R.id.rcv, "文档").performClick();
        DocActivity again = run.nextUntil(DocActivity.class, 5000);
        // On a fresh list the row carries a text starting with 已下载.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(AppRun.rowOf(again, "plan.doc")).stream()
                .anyMatch(t -> t.startsWith("已下载")), 5000));
    }

    @Test
    public void anAlbumBackupIsCancelledFromTheTransferList() throws Exception {
        PhoneGallery.CAMERA.mkdirs();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            // Two 1 MiB pictures, matching the two rows PhoneGallery returns.
            Files.write(new File(PhoneGallery.CAMERA, name).toPath(), new byte[1 << 20]);
        }
        // Registers PhoneGallery under the media store's authority, so the app's media queries are
        // answered by it.
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
        // At 65536 bytes per second the two 1 MiB pictures take 32 s, long enough for the backup
        // to be seen and cancelled.
        System.setProperty("selrenex.box.link.rate", "65536");
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        home.mkdirs();
        Files.write(new File(home, "x.txt").toPath(), "x".getBytes(StandardCharsets.UTF_8));
        AppRun.homeWifi();
        MainActivity main = run.signIn();
        assertTrue(AppRun.synced("x.txt")); // the box's records are in step: a backup may start
        AppRun.row(main, R.id.rcv, "备份").performClick();
        BackupsSettingActivity settings = run.nextUntil(BackupsSettingActivity.class, 5000);
        View on = AppRun.find(settings, R.id.tb_switch);
        long t = SystemClock.uptimeMillis();
        on.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, on.getWidth() * 0.9f, 5, 0));
        // A touch at 90% of the width turns the backup switch on, as slide in ToolsTest does.
        on.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, on.getWidth() * 0.9f, 5, 0));
        AppRun.idle();
        AppRun.clickText(settings, "立即开启");
        AppRun.waitFor(() -> AppRun.dialogView() == null, 5000); // the start: a loading dialog until the box answers
        settings.finish();
        AppRun.idle();

        AppRun.clickText(main, "云盘");
        AppRun.click(main, R.id.img_syn);
        TransferActivity transfer = run.nextUntil(TransferActivity.class, 5000);
        AppRun.clickText(transfer, "上传");
        // The backup row shows both pictures still to go.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(transfer).contains("相册备份中(剩余2张)"), 5000));
        View cancel = AppRun.find(transfer, R.id.img_backup_del);
        assertTrue(AppRun.onScreen(cancel));
        cancel.performClick();
        AppRun.idle();
        AppRun.click(transfer, R.id.tv_confirm);
        // Confirming the cancel takes the backup row's delete button off the screen.
        assertTrue(AppRun.waitFor(() -> !AppRun.onScreen(AppRun.find(transfer, R.id.img_backup_del)), 3000));
        // With the limit cleared, anything still queued would finish fast. The 2 s wait then shows
        // the pictures really stopped rather than just going slowly.
        System.clearProperty("selrenex.box.link.rate");
        AppRun.waitFor(() -> false, 2000); // the pictures no longer go up
        // The album folder on the box is named after the phone's model.
        File album = new File(home, "来自手机-" + android.os.Build.MODEL + "/相册");
        assertFalse(new File(album, "a.jpg").exists() || new File(album, "b.jpg").exists());
        assertFalse(AppRun.onScreen(AppRun.find(transfer, R.id.img_backup_del)));
    }

    @Test
    public void aDownloadCutShortGoesOnWhenTheDiskIsChosenAgain() throws Exception {
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        home.mkdirs();
        Files.write(new File(home, "report.txt").toPath(), "from the box".getBytes(StandardCharsets.UTF_8));
        AppRun.homeWifi();
        MainActivity main = run.signIn();
        assertTrue(AppRun.synced("report.txt"));
        // A download that was going when the app was closed.
        File got = new File(main.mApplication.getDownLoadURL(), "report.txt");
        // A record shaped like a download cut short when the app closed: still in the Transfering
        // state, with size 12 matching the box file.
        TransferDownEntity row = new TransferDownEntity();
        row.setAppUrl(got.getPath());
        row.setBoxUrl("/mnt/usb1/" + AppRun.USER + "/report.txt");
        row.setName("report.txt");
        row.setFileId("1");
        row.setSize("12");
        row.setPause(TransferState.Transfering.ordinal());
        // Inserted straight into the app's transfer table, without going through any screen.
        DatabaseManager.INSTANCE.getDb().getTransferDownDao().insert(row);

        // Choosing the disk again is what picks the record up; the file must reach its full 12
        // bytes within 10 s.
        main.mainFra.changeDisk();
        assertTrue(AppRun.waitFor(() -> got.length() == 12, 10000));
    }

    /** Whether the transfer list shows the big file going (its speed). */
    private static boolean going(TransferActivity transfer) {
        // The row must exist and its texts must include a speed (a "/s" unit). A paused row shows
        // no speed.
        return AppRun.findText(transfer, "big.bin") != null
                && String.valueOf(AppRun.texts(AppRun.rowOf(transfer, "big.bin"))).contains("/s");
    }

    /** Whether the app asked another app to show the file of that name (an ACTION_VIEW), the next started. */
    private static boolean opened(String name) {
        // Takes the intent out of the queue, so each started activity is checked only once.
        Intent intent = shadowOf(AppRun.app()).getNextStartedActivity();
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction())
                && String.valueOf(intent.getData()).endsWith(name);
    }
}
