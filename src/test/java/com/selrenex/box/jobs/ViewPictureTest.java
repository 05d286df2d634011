package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.BrowseFileHttpActivity;
import com.selrenex.box.ui.common.activity.ImageEyeActivity;
import com.selrenex.box.ui.main.activity.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A picture in a folder of the box, opened from the file list: the viewer shows it, loaded from the box. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPictureTest {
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
    public void aPictureOpensFromTheFileListAndShowsTheBoxsFile() throws Exception {
        AppRun.picture(new File(run.boxFolder, "usb1/" + AppRun.USER + "/相册/sky.png"), 0xFF3366CC, System.currentTimeMillis());
        MainActivity main = run.signIn();
        AppRun.tab(main.getWindow().getDecorView(), R.id.tab, 1);
        AppRun.waitFor(() -> false, 1000);
        AppRun.click(main, R.id.rl_internal_disk);
        Activity home = run.nextUntil(BrowseFileHttpActivity.class, 5000);
        AppRun.row(home.getWindow().getDecorView(), R.id.rcv, "相册").performClick();
        AppRun.idle();
        Activity folder = run.nextUntil(BrowseFileHttpActivity.class, 5000);
        AppRun.row(folder.getWindow().getDecorView(), R.id.rcv, "sky.png").performClick();
        ImageEyeActivity eye = run.nextUntil(ImageEyeActivity.class, 5000);
        assertEquals("(1/1)", ((TextView) eye.findViewById(R.id.tv_count)).getText().toString());

        // The box makes no thumbnail here: the viewer falls back to the original, from the box.
        ImageView img = eye.findViewById(R.id.img);
        assertTrue(AppRun.waitFor(() -> img.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF3366CC, 10000));
        Bitmap shown = ((BitmapDrawable) img.getDrawable()).getBitmap(); // fitted to the screen
        assertEquals(shown.getWidth() * 3, shown.getHeight() * 4);

        AppRun.click(eye, R.id.iv_right); // turn it a quarter
        assertEquals(90f, img.getRotation(), 0f);
    }
}
