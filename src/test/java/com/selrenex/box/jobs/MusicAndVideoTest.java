package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.data.CloudObjectData;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.music.activity.MusicListActivity;
import com.selrenex.box.ui.music.activity.MusicPlayerActivity;
import com.selrenex.box.ui.video.activity.VLCPlayActivity;
import com.selrenex.box.ui.video.activity.VideoListActivity;
import com.selrenex.common.netlisterner.utils.DataHolder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Music and video: the box's audio and video files listed as its index answers, and the player
 * started with the file's path on the box. The players are libVLC's, whose native code and video
 * surface the host (Robolectric on the JVM) can't run, so each test stops at the intent that
 * starts the player; the player itself turns the path into the box's mapped HTTP URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAndVideoTest {
    private AppRun run;
    private File home;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        new File(home, "音乐").mkdirs();
        Files.write(new File(home, "音乐/海风.mp3").toPath(), new byte[2048]);
        Files.write(new File(home, "音乐/晚安.flac").toPath(), new byte[4096]);
        new File(home, "视频").mkdirs();
        Files.write(new File(home, "视频/clip.mp4").toPath(), new byte[8192]);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private MainActivity signInSynced() throws Exception {
        MainActivity main = run.signIn();
        assertTrue(AppRun.synced("clip.mp4"));
        return main;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theMusicListPlaysASongOfTheBox() throws Exception {
        MainActivity main = signInSynced();
        AppRun.row(main.mainFra.getView(), R.id.rcv, "音乐").performClick();
        MusicListActivity music = run.nextUntil(MusicListActivity.class, 5000);
        AppRun.row(music.getWindow().getDecorView(), R.id.rcv, "晚安.flac");

        ((EditText) music.findViewById(R.id.edit_search)).setText("海");
        AppRun.click(music, R.id.tv_search);
        assertTrue(AppRun.waitFor(() -> music.mAdapter.getData().size() == 1, 2000)); // 晚安.flac left out
        AppRun.row(music.getWindow().getDecorView(), R.id.rcv, "海风.mp3").performClick();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null, 2000);

        Intent player = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/mnt/usb1/" + AppRun.USER + "/音乐/海风.mp3", player.getStringExtra("url"));
        List<CloudObjectData> list = (List<CloudObjectData>) DataHolder.getInstance().getData("AUDIO_TO_DATA");
        assertEquals("海风.mp3", list.get(player.getIntExtra("curPos", -1)).getName());
    }

    @Test
    public void theVideoListPlaysAVideoOfTheBox() throws Exception {
        MainActivity main = signInSynced();
        AppRun.row(main.mainFra.getView(), R.id.rcv, "视频").performClick();
        VideoListActivity videos = run.nextUntil(VideoListActivity.class, 5000);
        AppRun.row(videos.getWindow().getDecorView(), R.id.rcv, "clip.mp4").performClick();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null, 2000);

        Intent player = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(VLCPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/mnt/usb1/" + AppRun.USER + "/视频/clip.mp4", player.getStringExtra("Path"));
        assertEquals("clip.mp4", player.getStringExtra("Name"));
    }
}
