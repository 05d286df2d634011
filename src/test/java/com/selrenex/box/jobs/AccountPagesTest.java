/*
 * Drives the account pages of the "mine" tab end to end against the servers that AppRun starts.
 * Before each test the user signs in and the main screen switches to tab 2; after each test the
 * servers stop. Each test clicks through the activities in turn, types input with SignUpTest.type,
 * and checks three things: the toasts, the text the profile page shows once it is resumed, and
 * state read straight from the account server through lastCode and passwordIs.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.selrenex.box.jobs.SignUpTest.type;

import android.app.Activity;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.mine.activity.MineModifyPhoneActivity;
import com.selrenex.box.ui.mine.activity.MineModifyPwdActivity;
import com.selrenex.box.ui.mine.activity.MineModifySingleActivity;
import com.selrenex.box.ui.mine.activity.MinePwdActivity;
import com.selrenex.box.ui.mine.activity.MineUserinfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account pages of the "mine" tab: the nickname, the phone number and the password the account server holds. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.startServers();
        main = run.signIn();
        // Tab index 2 is where the "mine" pages are entered.
        AppRun.tab(main, R.id.tab, 2);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void changingTheNicknameShowsTheOneTheServerHolds() throws Exception {
        AppRun.click(main, R.id.rl_userinfo);
        // nextUntil waits up to 5000 ms for the named activity to start and returns it.
        Activity info = run.nextUntil(MineUserinfoActivity.class, 5000);
        AppRun.click(info, R.id.rl_username);
        Activity edit = run.nextUntil(MineModifySingleActivity.class, 5000);
        // Saving with the input still empty must bring up the toast "昵称修改失败".
        AppRun.click(edit, R.id.tv_right); // empty
        AppRun.waitFor(() -> AppRun.toast() != null, 5000);
        assertEquals("昵称修改失败", AppRun.toast());

        type(edit, R.id.edit_input, "小盒");
        AppRun.click(edit, R.id.tv_right);
        // The editor finishes only after the save goes through, so waiting on isFinishing covers
        // the round trip to the server.
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        AppRun.resume(info); // the profile is fetched again
        TextView nick = AppRun.find(info, R.id.tv_username);
        // The fetched profile arrives asynchronously, so the text is polled instead of read at
        // once.
        assertTrue(AppRun.waitFor(() -> nick.getText().toString().equals("小盒"), 5000));
    }

    @Test
    public void changingThePhoneNumberWithTheCodeSentToTheNewOne() throws Exception {
        AppRun.click(main, R.id.rl_userinfo);
        Activity info = run.nextUntil(MineUserinfoActivity.class, 5000);
        AppRun.click(info, R.id.rl_phone);
        Activity edit = run.nextUntil(MineModifyPhoneActivity.class, 5000);
        type(edit, R.id.edit_input, "13900000002");
        AppRun.click(edit, R.id.tv_code);
        // The code is sent to the new number and read back from the fake account server, not from
        // the screen.
        assertTrue(AppRun.waitFor(() -> run.account.lastCode("13900000002") != null, 5000));
        AppRun.click(edit, R.id.tv_right); // the code not typed in
        assertEquals("请输入手机号和验证码", AppRun.toast());

        type(edit, R.id.edit_code, run.account.lastCode("13900000002"));
        AppRun.click(edit, R.id.tv_right);
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        AppRun.resume(info);
        TextView phone = AppRun.find(info, R.id.tv_phone);
        // The page masks the middle four digits: 13900000002 is shown as 139****0002.
        assertTrue(AppRun.waitFor(() -> phone.getText().toString().equals("139****0002"), 5000));
    }

    @Test
    public void changingThePasswordWithTheCodeSentToThePhone() throws Exception {
        AppRun.click(main, R.id.rl_pwd);
        Activity security = run.nextUntil(MinePwdActivity.class, 5000);
        AppRun.click(security, R.id.rl_pwd);
        Activity edit = run.nextUntil(MineModifyPwdActivity.class, 5000);
        AppRun.click(edit, R.id.tv_code);
        // For a password change the code goes to AppRun.MOBILE, the signed-in user's phone, which
        // is never typed on this page.
        assertTrue(AppRun.waitFor(() -> run.account.lastCode(AppRun.MOBILE) != null, 5000));
        type(edit, R.id.edit_code, run.account.lastCode(AppRun.MOBILE));
        type(edit, R.id.edit_input, "newpass1");
        type(edit, R.id.edit_input_ver, "newpass2");
        AppRun.click(edit, R.id.tv_right);
        // The mismatch toast is read at once, without waitFor, right after the click.
        assertEquals("两次密码输入不一致", AppRun.toast());

        type(edit, R.id.edit_input_ver, "newpass1");
        AppRun.click(edit, R.id.tv_right);
        assertTrue(AppRun.waitFor(edit::isFinishing, 5000));
        assertEquals("修改密码成功", AppRun.toast());
        // passwordIs checks that the new password is the one the server now holds for the user.
        assertTrue(run.account.passwordIs(AppRun.USER, "newpass1"));
    }
}
