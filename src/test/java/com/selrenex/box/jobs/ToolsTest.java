/*
 * Checks the tools page against the box's state. Two files with the same content sit in different
 * folders. The Samba and remote-assist switches start off, are turned on, and are read back on a
 * second opening of the page. It also runs a database sync and the duplicate check, which must
 * find the two copies. The switches are moved with raw touch events at one end (slide), and the
 * password field is found inside the dialog's view tree (input).
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.instrument.activity.InstrumentActivity;
import com.selrenex.box.ui.instrument.activity.InstrumentDupListActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.view.HyToggleButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/** The tools page: the Samba account and remote assist as the box holds them, a database sync, the duplicate check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ToolsTest {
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
    public void theToolsShowTheBoxsStateAndDoTheirWork() throws Exception {
        File home = new File(run.boxFolder, "usb1/tester");
        new File(home, "备份").mkdirs();
        Files.write(new File(home, "歌单.txt").toPath(), "same".getBytes());
        Files.write(new File(home, "备份/歌单.txt").toPath(), "same".getBytes());
        MainActivity main = run.signIn();
        // AppRun.synced must report the file before the tools open, so the duplicate check works
        // on records that include both copies.
        assertTrue(AppRun.synced("歌单.txt"));
        Activity tools = open(main);
        assertFalse(toggle(tools, R.id.tb_samba).getTaggleState());
        assertFalse(toggle(tools, R.id.tb_assist_switch).getTaggleState());

        // Turning Samba on asks for its password in a dialog; input digs the text field out of
        // that dialog's views.
        slide(toggle(tools, R.id.tb_samba), true); // 设置Samba密码
        input(AppRun.dialogView()).setText("smb4321");
        AppRun.clickText(tools, "确定");
        slide(toggle(tools, R.id.tb_assist_switch), true);
        View info = AppRun.find(tools, R.id.rl_samba_info);
        // The info block appears only after the box has answered the change.
        assertTrue(AppRun.waitFor(() -> info.getVisibility() == View.VISIBLE, 5000));
        // Finishing and reopening the page makes it ask the box again, so the switch states
        // checked next come from the box, not from the old screen.
        tools.finish();
        AppRun.idle();

        Activity again = open(main); // the box's state, asked for again
        assertTrue(AppRun.waitFor(() -> toggle(again, R.id.tb_samba).getTaggleState()
                && toggle(again, R.id.tb_assist_switch).getTaggleState(), 5000));
        TextView pwd = AppRun.find(again, R.id.tv_samba_pwd);
        // The eye shows the stored password in clear text.
        AppRun.click(again, R.id.img_samba_eye);
        assertTrue(AppRun.waitFor(() -> pwd.getText().toString().equals("smb4321"), 5000));
        slide(toggle(again, R.id.tb_samba), false);
        View againInfo = AppRun.find(again, R.id.rl_samba_info);
        // Turning Samba off hides its info block again.
        assertTrue(AppRun.waitFor(() -> againInfo.getVisibility() == View.GONE, 5000));

        AppRun.click(again, R.id.rl_syn_database);
        assertTrue(AppRun.waitFor(() -> AppRun.findText(again, "云盘文件同步完毕") != null, 10000));

        assertTrue(AppRun.waitFor(() -> AppRun.dialogView() == null, 3000)); // then the dialog closes
        AppRun.click(again, R.id.rl_duplicate);
        Activity dup = run.nextUntil(InstrumentDupListActivity.class, 5000);
        TextView tips = dup.findViewById(R.id.tv_tips);
        // Both 歌单.txt copies hold "same", so the tips start with a count of 2.
        assertTrue(AppRun.waitFor(() -> tips.getText().toString().startsWith("2个重复文件"), 5000));
    }

    /**
     * Selects the home tab, taps 工具 there, and waits up to 5 s for the tools page.
     */
    private Activity open(MainActivity main) throws Exception {
        AppRun.clickText(main, "首页");
        AppRun.clickText(main, "工具");
        return run.nextUntil(InstrumentActivity.class, 5000);
    }

    /**
     * The generic find, typed as the app's switch so the test can read getTaggleState.
     */
    private static HyToggleButton toggle(Activity activity, int id) {
        return AppRun.find(activity, id);
    }

    /** Slides the switch to its on (right) or off (left) end, as a finger does. */
    private static void slide(View toggle, boolean on) {
        // Touches at 90% of the width for on and 10% for off. On a 200 px switch that is x = 180
        // or x = 20, with y = 5.
        float x = toggle.getWidth() * (on ? 0.9f : 0.1f);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same time and place, so the switch sees a tap at that point.
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        toggle.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        AppRun.idle();
    }

    /**
     * A depth-first search that returns the first EditText in the tree, or null. A null view fails
     * both instanceof tests and returns null.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
