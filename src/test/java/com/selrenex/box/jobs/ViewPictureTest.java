package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.db.DatabaseManager;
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

/**
 * Pictures in a folder of the box, opened from the file list: a downloaded one drawn from its copy on
 * the phone, its neighbour loaded from the box.
 */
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
    public void aDownloadedPictureShowsItsCopyAndItsNeighbourTheBoxsFile() throws Exception {
        File album = new File(run.boxFolder, "usb1/" + AppRun.USER + "/相册");
        AppRun.picture(new File(album, "red.png"), 0xFFCC3333, System.currentTimeMillis());
        AppRun.picture(new File(album, "sky.png"), 0xFF3366CC, System.currentTimeMillis());
        AppRun.homeWifi();
        MainActivity main = run.signIn();
        AppRun.tab(main.getWindow().getDecorView(), R.id.tab, 1);
        AppRun.waitFor(() -> false, 1000);
        AppRun.click(main, R.id.rl_internal_disk);
        Activity home = run.nextUntil(BrowseFileHttpActivity.class, 5000);
        AppRun.row(home.getWindow().getDecorView(), R.id.rcv, "相册").performClick();
        AppRun.idle();
        BrowseFileHttpActivity folder = run.nextUntil(BrowseFileHttpActivity.class, 5000);

        // red.png downloaded first (a long press, 下载); its copy on the phone is then repainted
        // green, so that the viewer's pixels tell the copy from the box's file.
        AppRun.row(folder, R.id.rcv, "red.png").performLongClick();
        AppRun.click(folder, R.id.rl_copy);
        File copy = new File(main.mApplication.getDownLoadURL(), "red.png");
        assertTrue(AppRun.waitFor(() -> DatabaseManager.INSTANCE.getDb().getFileDownPathDao().getAll().stream()
                .anyMatch(d -> new File(d.getAppUrl()).equals(copy)), 10000));
        AppRun.picture(copy, 0xFF22AA44, System.currentTimeMillis());

        AppRun.row(folder, R.id.rcv, "red.png").performClick();
        ImageEyeActivity eye = run.nextUntil(ImageEyeActivity.class, 5000);
        assertEquals("(1/2)", ((TextView) eye.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(AppRun.waitFor(() -> shows(eye, 0xFF22AA44), 10000));

        // Its neighbour, paged to: the box makes no thumbnail here, so the original, from the box.
        ViewPager2 pager = eye.findViewById(R.id.vp);
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        assertTrue(AppRun.waitFor(() -> "(2/2)".equals(((TextView) eye.findViewById(R.id.tv_count)).getText().toString()), 5000));
        assertTrue(AppRun.waitFor(() -> shows(eye, 0xFF3366CC), 10000));
        ImageView img = page(eye);
        Bitmap shown = ((BitmapDrawable) img.getDrawable()).getBitmap(); // fitted to the screen
        assertEquals(shown.getWidth() * 3, shown.getHeight() * 4);

        AppRun.click(eye, R.id.iv_right); // turn it a quarter
        assertEquals(90f, img.getRotation(), 0f);
    }

    /** The picture of the viewer's current page. */
    private static ImageView page(ImageEyeActivity eye) {
        ViewPager2 pager = eye.findViewById(R.id.vp);
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return page == null ? null : page.findViewById(R.id.img);
    }

    private static boolean shows(ImageEyeActivity eye, int color) {
        ImageView img = page(eye);
        return img != null && img.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) img.getDrawable()).getBitmap().getPixel(0, 0) == color;
    }
}
