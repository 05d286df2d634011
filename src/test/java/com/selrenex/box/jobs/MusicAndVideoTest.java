/*
 * setUp writes songs under 音乐 and videos under 视频 in the user's home on the box. The tests sign
 * in, wait until the app's index holds those files, and open the music list, a folder, or the
 * video list. assertPlays ties the player to the box by fetching the player's media URI and
 * comparing the bytes with the file on disk. Playing, pausing and moving to the next file are
 * therefore all checked against real content. Casting goes through DLNAActivity to the first
 * renderer listed, and DeviceManager's current device shows the URL and transport state it
 * received.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.boxmanager.BoxAppManage;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.music.activity.MusicListActivity;
import com.selrenex.box.ui.music.activity.MusicPlayerActivity;
import com.selrenex.box.ui.video.activity.DLNAActivity;
import com.selrenex.box.ui.video.activity.DlnaControlActivity;
import com.selrenex.box.ui.video.activity.VLCPlayActivity;
import com.selrenex.box.ui.video.activity.VideoListActivity;
import com.selrenex.box.ui.video.view.VLCView;
import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.videolan.libvlc.MediaPlayer;

/**
 * Music and video: the box's audio and video files listed as its index answers, each played in
 * its player (libVLC's, its native part the stand-in stubs/libvlc) from the URL the player works
 * out from the file's path on the box, paused, played again and moved on to the next file; and a
 * video cast to the DLNA renderer stand-in (stubs/lib_screen).
 */
@RunWith(RobolectricTestRunner.class)
public class MusicAndVideoTest {
    private AppRun run;
    private File home;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        // The home folder is named after AppRun.USER, so every path built here follows the user
        // the run signs in.
        home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        new File(home, "音乐").mkdirs();
        // The zero-filled files differ in length, so comparing bytes in assertPlays tells one file
        // from another.
        Files.write(new File(home, "音乐/海风.mp3").toPath(), new byte[2048]);
        Files.write(new File(home, "音乐/海浪.mp3").toPath(), new byte[1024]);
        Files.write(new File(home, "音乐/晚安.flac").toPath(), new byte[4096]);
        new File(home, "视频").mkdirs();
        Files.write(new File(home, "视频/clip.mp4").toPath(), new byte[8192]);
        Files.write(new File(home, "视频/trip.mp4").toPath(), new byte[3072]);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Signs in, then asserts that the index already knows clip.mp4, so the music and video lists
     * have data before a test opens them.
     */
    private MainActivity signInSynced() throws Exception {
        MainActivity main = run.signIn();
        assertTrue(AppRun.synced("clip.mp4"));
        return main;
    }

    /** The file on the box, and what the box serves at the location of the player's media. */
    private void assertPlays(String boxFile, MediaPlayer player) throws IOException {
        // The URI is the one the player derived from the file's path; opening it reads what the
        // box serves there.
        try (InputStream in = new URL(player.getMedia().getUri().toString()).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(home, boxFile).toPath()), in.readAllBytes());
        }
    }

    private VLCPlayActivity playClip() throws Exception {
        MainActivity main = signInSynced();
        // The category rows sit in the main fragment's recycler and are found by their text.
        AppRun.row(main.mainFra.getView(), R.id.rcv, "视频").performClick();
        VideoListActivity videos = run.nextUntil(VideoListActivity.class, 5000);
        AppRun.row(videos.getWindow().getDecorView(), R.id.rcv, "clip.mp4").performClick();
        return run.nextUntil(VLCPlayActivity.class, 2000);
    }

    @Test
    public void theMusicListPlaysASongOfTheBox() throws Exception {
        MainActivity main = signInSynced();
        AppRun.row(main.mainFra.getView(), R.id.rcv, "音乐").performClick();
        MusicListActivity music = run.nextUntil(MusicListActivity.class, 5000);
        // The row is only looked up, to be sure the list has loaded; the result is not used.
        AppRun.row(music.getWindow().getDecorView(), R.id.rcv, "晚安.flac");
        assertTrue(AppRun.waitFor(() -> BoxAppManage.INSTANCE.getDiffState(), 10000)); // the sign-in's sync has ended
        AppRun.waitFor(() -> false, 500); // and the list it reloads is in

        ((EditText) music.findViewById(R.id.edit_search)).setText("晚");
        AppRun.click(music, R.id.tv_search);
        // With 晚, only 晚安.flac matches, giving one row.
        assertTrue(AppRun.waitFor(() -> music.mAdapter.getData().size() == 1, 2000));
        ((EditText) music.findViewById(R.id.edit_search)).setText("海"); // a second search, over all the songs
        AppRun.click(music, R.id.tv_search);
        assertTrue(AppRun.waitFor(() -> music.mAdapter.getData().size() == 2, 2000)); // 晚安.flac left out
        // The first row is tapped and the song's name is read back from the player, so the test
        // holds whichever of 海风.mp3 and 海浪.mp3 comes first.
        AppRun.row(music.getWindow().getDecorView(), R.id.rcv, 0).performClick();
        MusicPlayerActivity player = run.nextUntil(MusicPlayerActivity.class, 2000);
        String first = player.mBinding.tvName.getText().toString();
        assertPlays("音乐/" + first, player.mMediaPlayer);
        assertTrue(player.isPlaying());

        // img_play toggles: the first tap pauses and the second resumes.
        AppRun.click(player, R.id.img_play);
        assertFalse(player.isPlaying());
        AppRun.click(player, R.id.img_play);
        assertTrue(player.isPlaying());

        // Next must move to a different song, play it at once, and serve that song's bytes.
        AppRun.click(player, R.id.img_player_next);
        String second = player.mBinding.tvName.getText().toString();
        assertNotEquals(first, second);
        assertPlays("音乐/" + second, player.mMediaPlayer);
        assertTrue(player.isPlaying());
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp") // all four rows on the screen
    public void aSongTappedInAFolderPlaysThatSong() throws Exception {
        File songs = new File(home, "歌单");
        // The rows are a subfolder, a song, a text file and the tapped song, so the player must
        // open on c.mp3 itself rather than on the first audio file.
        new File(songs, "旧").mkdirs();
        Files.write(new File(songs, "a.mp3").toPath(), new byte[1024]);
        Files.write(new File(songs, "b.txt").toPath(), new byte[16]);
        Files.write(new File(songs, "c.mp3").toPath(), new byte[2048]);
        BrowseFileHttpActivity browse = run.openHome(run.signIn());
        assertTrue(AppRun.waitFor(() -> AppRun.findText(browse, "歌单") != null, 5000));
        AppRun.clickText(browse, "歌单");
        BrowseFileHttpActivity folder = run.nextUntil(BrowseFileHttpActivity.class, 5000);
        assertTrue(AppRun.texts(folder).toString(), AppRun.waitFor(() -> AppRun.findText(folder, "c.mp3") != null, 5000));
        AppRun.rowOf(folder, "c.mp3").performClick(); // the rows: 旧, a.mp3, b.txt, c.mp3
        MusicPlayerActivity player = run.nextUntil(MusicPlayerActivity.class, 2000);
        assertEquals("c.mp3", player.mBinding.tvName.getText().toString());
        assertPlays("歌单/c.mp3", player.mMediaPlayer);
    }

    @Test
    public void theVideoListPlaysAVideoOfTheBox() throws Exception {
        VLCPlayActivity player = playClip();
        // The video player's state lives in its VLCView, which holds the media player and the
        // title view.
        VLCView view = player.findViewById(R.id.vlcview);
        assertPlays("视频/clip.mp4", view.mMediaPlayer);
        assertTrue(view.isPlaying());

        AppRun.click(player, R.id.play_pause);
        assertFalse(view.isPlaying());
        AppRun.click(player, R.id.play_pause);
        assertTrue(view.isPlaying());

        // From clip.mp4, next leads to trip.mp4, the only other file in 视频.
        AppRun.click(player, R.id.tv_play_next);
        assertEquals("trip.mp4", view.tv_title.getText().toString());
        assertPlays("视频/trip.mp4", view.mMediaPlayer);
        assertTrue(view.isPlaying());

        AppRun.click(player, R.id.img_more); // cast: the video now playing reaches the renderer
        AppRun.clickText(player, "无线投屏");
        DLNAActivity dlna = run.nextUntil(DLNAActivity.class, 2000);
        // The first row of the renderer list is tapped.
        AppRun.row(dlna.getWindow().getDecorView(), R.id.rcv_list, 0).performClick();
        run.nextUntil(DlnaControlActivity.class, 2000);
        // The renderer receives the box path, under /mnt/usb1/ and the user, of the video playing
        // at the time of the cast: trip.mp4, not the clip first opened.
        assertEquals("/mnt/usb1/" + AppRun.USER + "/视频/trip.mp4", DeviceManager.getInstance().getCurrClingDevice().getUrl());
    }

    @Test
    public void aVideoCastReachesTheRenderer() throws Exception {
        VLCPlayActivity player = playClip();
        AppRun.click(player, R.id.img_more);
        AppRun.clickText(player, "无线投屏");
        DLNAActivity dlna = run.nextUntil(DLNAActivity.class, 2000);
        AppRun.row(dlna.getWindow().getDecorView(), R.id.rcv_list, 0).performClick(); // the renderer found
        DlnaControlActivity control = run.nextUntil(DlnaControlActivity.class, 2000);

        ClingDevice renderer = DeviceManager.getInstance().getCurrClingDevice();
        assertEquals("/mnt/usb1/" + AppRun.USER + "/视频/clip.mp4", renderer.getUrl()); // off the LAN: the path on the box
        // Casting starts playback at once; img_play_pause then toggles between the UPnP transport
        // states PLAYING and PAUSED_PLAYBACK.
        assertEquals("PLAYING", renderer.getTransportState());
        AppRun.click(control, R.id.img_play_pause);
        assertEquals("PAUSED_PLAYBACK", renderer.getTransportState());
        AppRun.click(control, R.id.img_play_pause);
        assertEquals("PLAYING", renderer.getTransportState());
    }
}
