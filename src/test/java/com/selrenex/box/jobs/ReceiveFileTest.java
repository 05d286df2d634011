package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A file another app shares with this one (Android's 分享 to the app): shown, then uploaded to the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiveFileTest {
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
    public void aSharedFileIsShownAndUploadedToTheBox() throws Exception {
        AppRun.homeWifi();
        run.signIn();
        // The manifest takes a single shared file only.
        Intent many = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").setPackage(AppRun.app().getPackageName());
        assertNull(AppRun.app().getPackageManager().resolveActivity(many, 0));

        // By content link, as Android 7 and later share: a FileProvider gives a name and a size, no path.
        File contract = new File(AppRun.app().getCacheDir(), "合同.pdf");
        Files.write(contract.toPath(), new byte[2048]);
        receive(FileProvider.getUriForFile(AppRun.app(), "com.selrenex.box.fileprovider", contract), "合同.pdf", 2048, "2.00KB");
        // By file link.
        File notes = new File(Environment.getExternalStorageDirectory(), "Download/notes.txt");
        notes.getParentFile().mkdirs();
        Files.write(notes.toPath(), "from the phone".getBytes(StandardCharsets.UTF_8));
        receive(Uri.fromFile(notes), "notes.txt", 14, "14.00B");
        assertEquals("from the phone", new String(Files.readAllBytes(
                new File(run.boxFolder, "usb1/" + AppRun.USER + "/文档/notes.txt").toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aSecondShareWhileTheScreenIsOpenShowsTheNewFile() throws Exception {
        AppRun.homeWifi();
        run.signIn();
        File first = new File(Environment.getExternalStorageDirectory(), "Download/first.txt");
        File second = new File(Environment.getExternalStorageDirectory(), "Download/second.txt");
        first.getParentFile().mkdirs();
        Files.write(first.toPath(), "one".getBytes(StandardCharsets.UTF_8));
        Files.write(second.toPath(), "two".getBytes(StandardCharsets.UTF_8));
        Activity receive = run.start(share(Uri.fromFile(first)));
        assertTrue(AppRun.texts(receive).toString(), AppRun.waitFor(() -> AppRun.texts(receive).contains("first.txt"), 5000));
        // The screen is single-task: Android hands the next share to the open screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(receive, share(Uri.fromFile(second)));
        assertTrue(AppRun.texts(receive).toString(), AppRun.waitFor(() -> AppRun.texts(receive).contains("second.txt"), 5000));
    }

    /** A share of the uri, to the activity the manifest names for ACTION_SEND. */
    private static Intent share(Uri uri) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri)
                .setPackage(AppRun.app().getPackageName()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ActivityInfo to = AppRun.app().getPackageManager().resolveActivity(send, 0).activityInfo;
        return send.setClassName(to.packageName, to.name);
    }

    /** Shares the uri with the activity the manifest names for ACTION_SEND; checks the screen, uploads, goes back. */
    private void receive(Uri uri, String name, long length, String size) throws Exception {
        Activity receive = run.start(share(uri));
        assertTrue(AppRun.texts(receive).toString(), AppRun.waitFor(() -> AppRun.texts(receive).contains(name), 5000));
        assertTrue(AppRun.texts(receive).toString(), AppRun.texts(receive).contains("大小：" + size));
        AppRun.screenshot(receive, new File("target/screens/receive-" + name + ".png"));
        AppRun.click(receive, R.id.tv_upload);
        assertTrue(AppRun.waitFor(() -> "添加到上传队列成功".equals(AppRun.toast()), 5000));
        File up = new File(run.boxFolder, "usb1/" + AppRun.USER + "/文档/" + name);
        assertTrue(AppRun.waitFor(() -> up.length() == length, 10000));
        AppRun.click(receive, R.id.iv_head_back);
    }
}
