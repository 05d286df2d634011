/*
 * Exercises folder sharing between the signed-in user and a second account, FRIEND, which setUp
 * binds to the same box. A shared folder lives under the owner's 我的分享 folder. Sharing it with a
 * user puts a link under that user's .share2me/<owner> folder, and the tests check these paths on
 * disk alongside the screens. The first test shares a folder, then signs out and in as the friend
 * to find it. The second deletes a shared folder by long press and checks that the folder, the
 * link and the list row all go.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.login.activity.LoginActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.share.activity.ShareActivity;
import com.selrenex.box.ui.share.activity.ShareMeToDirActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a folder with another user of the box, who then finds it among the folders shared with them. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The second account's name and password, used both to create it and to sign in as it.
     */
    private static final String FRIEND = "friend", FRIEND_PASSWORD = "secret456";
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        run.account.addUser(FRIEND, FRIEND_PASSWORD, "13900000000", "friend@mail.example");
        // After addUser, binding puts the friend on the same box (AppRun.BOX) as the signed-in
        // user.
        run.account.bind(FRIEND, AppRun.BOX);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** A finger on the view past the long-press time, then lifted. */
    private static void hold(View v) {
        // Both events carry the same downTime. Between them the paused main looper is advanced by
        // the long-press timeout plus 200 ms, so the long-press callback runs before the finger
        // lifts.
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        // The up event takes the clock after idling, so its event time is later than the down's by
        // that interval.
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs whatever the long press and the lift posted to the main thread, such as a dialog.
        AppRun.idle();
    }

    private static ShareActivity openShares(Activity main, AppRun run) throws Exception {
        // Finds the 分享 row in the main fragment's list and clicks it, then waits up to 5 s for
        // ShareActivity.
        AppRun.row(((MainActivity) main).mainFra.getView(), R.id.rcv, "分享").performClick();
        return run.nextUntil(ShareActivity.class, 5000);
    }

    @Test
    public void aFolderSharedWithAFriendIsSharedWithThem() throws Exception {
        new File(run.boxFolder, "usb1/" + FRIEND).mkdirs(); // the friend has used the box before
        MainActivity main = run.signIn();
        // The condition is never true, so this simply lets 3 s pass after sign-in before the
        // shares screen opens.
        AppRun.waitFor(() -> false, 3000);
        ShareActivity shares = openShares(main, run);
        AppRun.click(shares, R.id.tv_add_dir);
        ((EditText) AppRun.find(shares, R.id.edit_name)).setText("旅行照片");
        AppRun.click(shares, R.id.tv_confirm);
        File folder = new File(run.boxFolder, "usb1/" + AppRun.USER + "/我的分享/旅行照片");
        // The owner's folder, and where the friend's link to it appears once shared.
        File link = new File(run.boxFolder, "usb1/" + FRIEND + "/.share2me/" + AppRun.USER + "/旅行照片");

        // No friend ticked: the dialog closes and nothing is shared.
        AppRun.row(shares.meTo.getView(), R.id.rcv, "旅行照片").findViewById(R.id.tv_edit).performClick();
        AppRun.idle();
        // Only looks up the friend's row in the dialog and does not click it, so nothing is ticked
        // when 确定 is pressed.
        AppRun.row(AppRun.dialogView(), R.id.rcv, FRIEND);
        AppRun.click(shares, R.id.tv_confirm);
        assertTrue(folder.isDirectory());
        // With NOFOLLOW_LINKS, exists is true even for a link whose target is gone. False
        // therefore means nothing at all is at the link path.
        assertFalse(Files.exists(link.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS));

        AppRun.row(shares.meTo.getView(), R.id.rcv, "旅行照片").findViewById(R.id.tv_edit).performClick();
        AppRun.idle();
        AppRun.row(AppRun.dialogView(), R.id.rcv, FRIEND).performClick();
        AppRun.click(shares, R.id.tv_confirm);
        // isDirectory follows a link, so it turns true once the link exists and points at a
        // folder.
        assertTrue(AppRun.waitFor(() -> link.isDirectory(), 5000));
        // one user shares it, once the list has reloaded after the box's answer
        assertTrue(AppRun.waitFor(() -> AppRun.row(shares.meTo.getView(), R.id.rcv, "旅行照片")
                .findViewById(R.id.fl_head_one).getVisibility() == View.VISIBLE, 10000));

        // The friend signs in on this phone and finds it among the folders shared with them.
        AppRun.click(shares, R.id.iv_head_back);
        // Tab index 2 is the tab holding the sign-out button, as in SignOutTest.
        AppRun.tab(main.getWindow().getDecorView(), R.id.tab, 2);
        AppRun.click(main, R.id.tv_logout);
        AppRun.clickText(main, "确定");
        LoginActivity login = run.nextUntil(LoginActivity.class, 10000);
        ((EditText) AppRun.find(login, R.id.edit_username)).setText(FRIEND);
        ((EditText) AppRun.find(login, R.id.edit_pwd)).setText(FRIEND_PASSWORD);
        AppRun.click(login, R.id.tv_login);
        // Sign-in as the friend is given up to 20 s, like the password sign-in in SignInTest.
        MainActivity friend = run.nextUntil(MainActivity.class, 20000);
        AppRun.waitFor(() -> false, 3000);
        ShareActivity theirs = openShares(friend, run);
        // Tab 1 of the shares screen lists the folders shared with this user, grouped under the
        // owner's name. Tapping the owner opens that owner's folders.
        AppRun.tab(theirs.getWindow().getDecorView(), R.id.tab, 1);
        AppRun.row(theirs.toMe.getView(), R.id.rcv, AppRun.USER).performClick();
        ShareMeToDirActivity dir = run.nextUntil(ShareMeToDirActivity.class, 5000);
        AppRun.row(dir.getWindow().getDecorView(), R.id.rcv, "旅行照片");
    }

    @Test
    public void aShareFolderDeletedByItsOwnerLeavesTheBoxAndTheList() throws Exception {
        new File(run.boxFolder, "usb1/" + FRIEND).mkdirs();
        MainActivity main = run.signIn();
        AppRun.waitFor(() -> false, 3000);
        ShareActivity shares = openShares(main, run);
        AppRun.click(shares, R.id.tv_add_dir);
        ((EditText) AppRun.find(shares, R.id.edit_name)).setText("旧照片");
        AppRun.click(shares, R.id.tv_confirm);
        AppRun.row(shares.meTo.getView(), R.id.rcv, "旧照片").findViewById(R.id.tv_edit).performClick();
        AppRun.idle();
        AppRun.row(AppRun.dialogView(), R.id.rcv, FRIEND).performClick();
        // The folder is first shared with the friend, so the delete has a link to remove as well.
        AppRun.click(shares, R.id.tv_confirm);
        File folder = new File(run.boxFolder, "usb1/" + AppRun.USER + "/我的分享/旧照片");
        File link = new File(run.boxFolder, "usb1/" + FRIEND + "/.share2me/" + AppRun.USER + "/旧照片");
        assertTrue(AppRun.waitFor(() -> link.isDirectory(), 5000));

        // Long-press the folder, 删除该文件夹, 确定: the friend's link and the folder leave the box, the row the list.
        hold(AppRun.row(shares.meTo.getView(), R.id.rcv, "旧照片"));
        // The long press shows a dialog holding this text.
        assertTrue(AppRun.texts(shares).contains("删除该文件夹"));
        assertNull(run.next()); // the finger lifted opens no folder screen under the dialog
        AppRun.clickText(shares, "确定");
        // The delete is waited on for up to 10 s. The link is then checked with NOFOLLOW_LINKS, so
        // a dangling link would still be caught.
        assertTrue(AppRun.waitFor(() -> !folder.exists(), 10000));
        assertFalse(Files.exists(link.toPath(), java.nio.file.LinkOption.NOFOLLOW_LINKS));
        // Reads the adapter's data rather than the screen; no entry may still carry the folder's
        // name.
        assertTrue(AppRun.waitFor(() -> shares.meTo.mAdapter.getData().stream()
                .noneMatch(b -> b.getCloudObjectData().getName().equals("旧照片")), 5000));
    }
}
