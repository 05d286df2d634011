package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.air2.activity.Air2DownActivity;
import com.selrenex.box.ui.air2.activity.Air2DownSettinsActivity;
import com.selrenex.box.ui.air2.activity.Aria2BTServerActivity;
import com.selrenex.box.ui.air2.activity.Ari2TransferActivity;
import com.selrenex.box.ui.common.activity.SelecFilePathActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * An offline download: a link handed to the box's aria2, which fetches it into the user's folder;
 * a torrent on the box handed to it too, listed while it waits for peers, and removed.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineDownloadTest {
    private AppRun run;
    private HttpServer web;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        // A web server with a file to fetch.
        web = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        web.createContext("/film.txt", ex -> {
            byte[] body = "a small film".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        web.start();
    }

    @After
    public void tearDown() {
        web.stop(0);
        run.stop();
    }

    @Test
    public void aLinkIsFetchedAndListedAsDoneATorrentIsListedThenRemoved() throws Exception {
        MainActivity main = run.signIn();
        AppRun.row(main, R.id.rcv, "离线下载").performClick();
        Air2DownActivity down = run.nextUntil(Air2DownActivity.class, 5000);
        AppRun.click(down, R.id.tv_confirm);
        assertEquals("下载地址不能为空", AppRun.toast());

        String link = "http://127.0.0.1:" + web.getAddress().getPort() + "/film.txt";
        AppRun.type(AppRun.find(down, R.id.edit_input), link);
        AppRun.click(down, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> "添加到下载队列".equals(AppRun.toast()), 5000));
        File film = new File(run.boxFolder, "usb1/" + AppRun.USER + "/离线下载/film.txt");
        assertTrue(AppRun.waitFor(() -> film.length() == 12, 5000));
        assertEquals("a small film", new String(Files.readAllBytes(film.toPath()), StandardCharsets.UTF_8));

        // A torrent on the box, opened from there: a task that waits for peers (there is no swarm here).
        Files.write(new File(run.boxFolder, "usb1/" + AppRun.USER + "/film.torrent").toPath(),
                "d4:infod6:lengthi1048576e4:name8:film.mkvee".getBytes(StandardCharsets.US_ASCII));
        AppRun.click(down, R.id.tv_open_file);
        AppRun.row(run.nextUntil(SelecFilePathActivity.class, 5000), R.id.rcv, "内置硬盘（主分区）").performClick();
        AppRun.row(run.nextUntil(SelecFilePathActivity.class, 5000), R.id.rcv, "film.torrent").performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.toasts().stream().filter("添加到下载队列"::equals).count() == 2, 10000));

        ImageView lists = AppRun.find(down, R.id.img_transfer); // the task lists, shown as a picture
        assertTrue(AppRun.onScreen(lists) && lists.getDrawable() != null);
        AppRun.click(down, R.id.img_transfer);
        Ari2TransferActivity tasks = run.nextUntil(Ari2TransferActivity.class, 5000);
        View active = AppRun.find(tasks, R.id.rcv);
        AppRun.row(active, R.id.rcv, "film.mkv").findViewById(R.id.img_del).performClick();
        AppRun.idle();
        AppRun.click(tasks, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> !AppRun.texts(active).contains("film.mkv"), 5000));
        AppRun.clickText(tasks, "传输完成");
        // The finished task shows the file's path on the box and its size.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(tasks).contains("/mnt/usb1/tester//离线下载/film.txt"), 3000));
        assertTrue(AppRun.texts(tasks).contains("12.00B"));
    }

    @Test
    public void savingTheTrackersForGoodClosesItsSpinnerWhenTheConfigFetchFails() throws Exception {
        MainActivity main = run.signIn();
        AppRun.row(main, R.id.rcv, "离线下载").performClick();
        AppRun.click(run.nextUntil(Air2DownActivity.class, 5000), R.id.img_settings);
        AppRun.click(run.nextUntil(Air2DownSettinsActivity.class, 5000), R.id.rl_tracker);
        Activity trackers = run.nextUntil(Aria2BTServerActivity.class, 5000);
        AppRun.clickText(trackers, "永久保存");
        AppRun.click(trackers, R.id.tv_confirm);
        // The box has no /root/.etc/aria2.conf to hand over, so the fetch fails.
        assertTrue(AppRun.waitFor(() -> AppRun.dialogView() == null, 5000));
    }

    @Test
    public void theTrackerInitSaysItFailedWhenTheConfigFetchFails() throws Exception {
        MainActivity main = run.signIn();
        AppRun.row(main, R.id.rcv, "离线下载").performClick();
        AppRun.click(run.nextUntil(Air2DownActivity.class, 5000), R.id.img_settings);
        Activity settings = run.nextUntil(Air2DownSettinsActivity.class, 5000);
        AppRun.click(settings, R.id.rl_init_tracker);
        AppRun.clickText(settings, "确定");
        // The box has no /etc/aria2.conf to hand over, so the fetch fails.
        assertTrue(AppRun.waitFor(() -> AppRun.dialogView() == null && "设置失败".equals(AppRun.toast()), 5000));
    }
}
