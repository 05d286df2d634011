/*
 * Drives the app's safe box screens under Robolectric against the servers AppRun starts, and
 * checks both the screen reached and the files left in the box's folder on disk. Each test gets
 * fresh servers in setUp and stops them in tearDown, so no file, password or account carries over
 * from one test to the next. The first test sets a password, tries a wrong and then the right one,
 * moves a file in, and enters again. The second checks that a reset code is sent only to the
 * signed-in account's own number.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.common.activity.SelectCloudFileActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.safebox.activity.SafeBoxActivity;
import com.selrenex.box.ui.safebox.activity.SafeBoxFirstActivity;
import com.selrenex.box.ui.safebox.activity.SafeBoxInputPwdActivity;
import com.selrenex.box.ui.safebox.activity.SafeBoxResetPwdActivity;
import com.selrenex.box.ui.safebox.activity.SafeBoxSetPwdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The safe box: its password set and asked for, a file of the user's folder moved into it. */
@RunWith(RobolectricTestRunner.class)
public class SafeBoxTest {
    /**
     * Made anew for each test by setUp and stopped by tearDown; the tests read its box folder and
     * its account service through it.
     */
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
    public void aPasswordSetThenAFileMovedIntoTheSafeBox() throws Exception {
        // The user's home on the box is usb1/<user> under the box folder. The file is written
        // straight to disk before sign-in, so it is already there when the app first lists the
        // folder.
        File home = new File(run.boxFolder, "usb1/" + AppRun.USER);
        home.mkdirs();
        Files.write(new File(home, "note.txt").toPath(), "secret".getBytes());
        MainActivity main = run.signIn();
        AppRun.clickText(main, "云盘");
        // Waits up to 10 s for the internal storage line to show a size in GB, meaning the cloud
        // tab has had the box's answer. The result is not asserted; if it times out, the steps
        // after it fail instead.
        AppRun.waitFor(() -> String.valueOf(((TextView) main.findViewById(R.id.tv_internal_info)).getText()).contains("GB"), 10000);

        // No password yet: the box says so, and the first visit asks for one.
        AppRun.click(main, R.id.rl_safe_box);
        // This screen comes up only because no password exists yet; a later visit goes straight to
        // the password input.
        SafeBoxFirstActivity first = run.nextUntil(SafeBoxFirstActivity.class, 5000);
        AppRun.click(first, R.id.tv_confirm);
        SafeBoxSetPwdActivity set = run.nextUntil(SafeBoxSetPwdActivity.class, 5000);
        ((EditText) AppRun.find(set, R.id.edit_new_pwd1)).setText("safe1234");
        ((EditText) AppRun.find(set, R.id.edit_new_pwd2)).setText("safe1234");
        // Both fields hold the same value. Setting the password makes the hidden .safebox folder
        // in the user's home, which is checked once the input screen is up.
        AppRun.click(set, R.id.tv_confirm);
        SafeBoxInputPwdActivity input = run.nextUntil(SafeBoxInputPwdActivity.class, 5000);
        assertTrue(new File(home, ".safebox").isDirectory());

        ((EditText) AppRun.find(input, R.id.edit_new_pwd1)).setText("wrong123");
        // A wrong password keeps the same input screen open and only shows a toast. The same
        // activity is then used for the right password.
        AppRun.click(input, R.id.tv_confirm);
        assertTrue(AppRun.waitFor(() -> "保险箱密码错误".equals(AppRun.toast()), 5000));
        ((EditText) AppRun.find(input, R.id.edit_new_pwd1)).setText("safe1234");
        AppRun.click(input, R.id.tv_confirm);
        SafeBoxActivity safe = run.nextUntil(SafeBoxActivity.class, 5000);

        // Its + picks from the user's folder; the chosen file goes into the safe box.
        AppRun.click(safe, R.id.iv_right);
        SelectCloudFileActivity pick = run.nextUntil(SelectCloudFileActivity.class, 5000);
        AppRun.row(pick.getWindow().getDecorView(), R.id.rcv, "note.txt").findViewById(R.id.check).performClick();
        AppRun.click(pick, R.id.tv_add_safe_box);
        // Moving a file in keeps it inside .safebox under its name plus the .hyencrypt_v3 suffix,
        // and the original leaves the home folder. The content read back is still the plain bytes
        // "secret".
        File kept = new File(home, ".safebox/note.txt.hyencrypt_v3");
        assertTrue(AppRun.waitFor(kept::exists, 10000));
        assertFalse(new File(home, "note.txt").exists());
        assertEquals("secret", new String(Files.readAllBytes(kept.toPath())));

        // Entered again (the password asked again), the safe box lists it under its own name.
        AppRun.click(pick, R.id.iv_head_back);
        // Backing out of the picker and the safe box, then tapping the row again, brings the input
        // screen rather than the first-visit one, since a password now exists.
        AppRun.click(safe, R.id.iv_head_back);
        AppRun.click(main, R.id.rl_safe_box);
        SafeBoxInputPwdActivity again = run.nextUntil(SafeBoxInputPwdActivity.class, 5000);
        ((EditText) AppRun.find(again, R.id.edit_new_pwd1)).setText("safe1234");
        AppRun.click(again, R.id.tv_confirm);
        SafeBoxActivity reopened = run.nextUntil(SafeBoxActivity.class, 5000);
        // The list shows the name without the suffix. If it fails, the message is every text on
        // the screen, to help diagnose what was shown instead.
        assertTrue(AppRun.texts(reopened).toString(), AppRun.waitFor(() -> AppRun.findText(reopened, "note.txt") != null, 10000));
    }

    @Test
    public void theResetCodeGoesOnlyToTheSignedInAccount() throws Exception {
        // A second account with its own phone number. It is never signed in, so its number is not
        // the current account's.
        run.account.addUser("other", "other123", "13900000000", null);
        run.signIn();
        // The reset screen is started directly by an intent after sign-in, not reached through the
        // safe box.
        SafeBoxResetPwdActivity reset = (SafeBoxResetPwdActivity) run.start(new Intent(AppRun.app(), SafeBoxResetPwdActivity.class));
        EditText phone = AppRun.find(reset, R.id.edit_phone);

        // Another account's number is refused; the signed-in account's own number gets the code.
        phone.setText("13900000000");
        AppRun.click(reset, R.id.tv_code);
        assertTrue(AppRun.waitFor(() -> "不是当前账号的手机号或邮箱".equals(AppRun.toast()), 5000));
        // lastCode gives null when no code went to that number, so this proves the refused number
        // got nothing.
        assertNull(run.account.lastCode("13900000000"));
        // AppRun.MOBILE is the signed-in account's number, so this time the service must record a
        // code.
        phone.setText(AppRun.MOBILE);
        AppRun.click(reset, R.id.tv_code);
        assertTrue(AppRun.waitFor(() -> run.account.lastCode(AppRun.MOBILE) != null, 5000));
    }
}
