/*
 * Places two PNG files with chosen modification times in the user's folder on the fake box, then
 * signs in and waits until the app's index has caught up with the box. It then opens "图库", looks
 * up the year rows on the timeline and the "旅行" album in the folder view, and opens the first
 * picture in the image viewer. Native graphics mode lets the bitmaps be drawn and encoded for
 * real.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.ImageEyeActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The albums: the box's pictures, as its index answers, by year on the timeline and by folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumsTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Noon on the 15th keeps the time well inside the given month and year in the local time zone,
     * so at(2021, 6) still falls in June 2021.
     */
    private static long at(int year, int month) {
        return LocalDateTime.of(year, month, 15, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    public void theBoxsPicturesAreListedByYearAndByFolder() throws Exception {
        // usb1/USER under boxFolder is the signed-in user's home folder on the fake box.
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        AppRun.picture(new File(home, "旅行/sea.png"), 0xFF2288EE, at(2021, 6));
        AppRun.picture(new File(home, "旅行/hill.png"), 0xFF22AA44, at(2022, 3));
        MainActivity main = run.signIn();
        assertTrue(AppRun.synced("sea.png")); // the main screen brings the app's index up to the box's
        AppRun.row(main.mainFra.getView(), R.id.rcv, "图库").performClick();
        MapStorageActivity albums = run.nextUntil(MapStorageActivity.class, 5000);

        // The timeline by year: the box has no picture dates, so each counts from its file's time.
        View years = albums.timeLineFra.yearSelect.getView();
        AppRun.row(years, R.id.rcv, "2022年");
        AppRun.row(years, R.id.rcv, "2021年");

        // Tab index 1 switches the albums screen from the timeline to the folder view.
        AppRun.tab(albums.getWindow().getDecorView(), R.id.tab, 1);
        View album = AppRun.row(albums.albumFra.folderFragment.getView(), R.id.rcv, "旅行");
        // tv_info shows how many pictures the album holds; both files sit in "旅行", so it reads
        // "2".
        assertEquals("2", ((TextView) album.findViewById(R.id.tv_info)).getText().toString());
        album.performClick();
        // idle runs the pending main-thread work so the picture list loads before row 0 is looked
        // up.
        AppRun.idle();
        AppRun.row(albums.albumFra.picFragment.getView(), R.id.rcv, 0).performClick();
        ImageEyeActivity eye = run.nextUntil(ImageEyeActivity.class, 5000);
        // "(1/2)" shows the first of the album's two pictures.
        assertEquals("(1/2)", ((TextView) eye.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(AppRun.texts(eye).contains("hill.png")); // the newest first
    }
}
