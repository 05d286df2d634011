/*
 * Covers the first-run path and the two ways of signing in, against the account service AppRun
 * starts. The first test checks that the agreement must be ticked on the splash screen before
 * sign-in opens, and that the consent is saved in preferences. The second tries an empty, a wrong
 * and the right password, then checks the saved user and the share-gold total. The third signs in
 * by a code to a phone number, then to a mail address, with sendCode reading each code the service
 * recorded.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.instrument.activity.ShareGoldActivity;
import com.selrenex.box.ui.login.activity.LoginActivity;
import com.selrenex.box.ui.login.activity.LogoActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.common.tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** The start: the agreement, the splash, the sign-in screen; signing in reaches the main tabs (and the box's share gold). */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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
    public void openingTheAppAsksForTheAgreementThenShowsSignIn() throws Exception {
        // launch starts the app at its entry point, and the first activity must be the splash
        // LogoActivity.
        Activity logo = run.launch();
        assertTrue(logo instanceof LogoActivity);
        AppRun.click(logo, R.id.tv_confirm); // not ticked: the dialog stays
        assertEquals("请同意隐私协议及用户协议", AppRun.toast());
        AppRun.click(logo, R.id.ll_check);
        AppRun.click(logo, R.id.tv_confirm);
        run.nextUntil(LoginActivity.class, 10000);
        // The consent is stored under user_agree_plan.
        assertTrue(SPUtils.getBoolean("user_agree_plan", false));
    }

    @Test
    public void signingInReachesTheMainTabs() throws Exception {
        // Bound to a box, the user reaches the main tabs. In SignUpTest a new user with no box
        // lands on BindCloudActivity instead.
        run.account.bind(AppRun.USER, AppRun.BOX);
        // Two entries, 12.5 yesterday and 3.25 today. The total shown is 12.5 + 3.25 = 15.75, and
        // today's 3.25 shows on a line of its own.
        run.account.addGold(AppRun.BOX, LocalDate.now().minusDays(1).toString(), 12.5);
        run.account.addGold(AppRun.BOX, LocalDate.now().toString(), 3.25);
        Activity login = run.openSignIn();
        ((EditText) AppRun.find(login, R.id.edit_username)).setText(AppRun.USER);
        ((EditText) AppRun.find(login, R.id.edit_pwd)).setText("");
        AppRun.click(login, R.id.tv_login);
        // An empty password is caught before any request, so the toast is checked at once with no
        // wait. The toast text is the login_sign_password string.
        assertEquals(login.getString(R.string.login_sign_password), AppRun.toast());

        ((EditText) AppRun.find(login, R.id.edit_pwd)).setText("wrong");
        AppRun.click(login, R.id.tv_login);
        // This toast comes only after the service answers, hence the wait. The text ends with the
        // service's reason.
        AppRun.waitFor(() -> String.valueOf(AppRun.toast()).startsWith("登录失败"), 5000);
        assertEquals("登录失败 :密码错误", AppRun.toast());

        ((EditText) AppRun.find(login, R.id.edit_pwd)).setText(AppRun.PASSWORD);
        AppRun.click(login, R.id.tv_login);
        MainActivity main = run.nextUntil(MainActivity.class, 20000);
        assertEquals(AppRun.USER, main.mApplication.getUserName());
        // The name is kept in two places: the application object and the preference n2_user.
        assertEquals(AppRun.USER, SPUtils.getString("n2_user", ""));

        // The box's share gold: all of it, today's still frozen.
        AppRun.click(main, R.id.ll_credits);
        Activity gold = run.nextUntil(ShareGoldActivity.class, 5000);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(gold).contains("15.75"), 5000));
        assertTrue(AppRun.texts(gold).contains("活动奖励星光币3.25"));
    }

    @Test
    public void signingInByCodeByPhoneThenByMailReachesTheMainTabs() throws Exception {
        run.account.bind(AppRun.USER, AppRun.BOX);
        SPUtils.put("n2_user", AppRun.USER); // remembered from an earlier sign-in by password
        SPUtils.put("n2_password", AppRun.PASSWORD);
        // These preferences are stored before the screen opens, so sign-in starts with a
        // remembered user and password. The code sign-in must leave n2_password as it was, which
        // is checked after the main tabs appear.
        SPUtils.put("n2_auto_login", false);
        Activity login = run.openSignIn();
        // Switches the form to signing in by code.
        AppRun.click(login, R.id.tv_login_code);
        String code = sendCode(login, AppRun.MOBILE);
        ((EditText) AppRun.find(login, R.id.edit_code)).setText(code + "1");
        AppRun.click(login, R.id.tv_next);
        AppRun.waitFor(() -> String.valueOf(AppRun.toast()).startsWith("登录失败"), 5000);
        assertEquals("登录失败 :验证码错误", AppRun.toast());

        ((EditText) AppRun.find(login, R.id.edit_code)).setText(code);
        AppRun.click(login, R.id.tv_next);
        MainActivity main = run.nextUntil(MainActivity.class, 20000);
        assertEquals(AppRun.USER, main.mApplication.getUserName());
        assertEquals(AppRun.PASSWORD, SPUtils.getString("n2_password", "")); // still remembered

        AppRun.tab(main, R.id.tab, 2); // signed out, then in again by mail
        AppRun.click(main, R.id.tv_logout);
        AppRun.clickText(main, "确定");
        Activity again = run.nextUntil(LoginActivity.class, 10000);
        AppRun.click(again, R.id.tv_login_code);
        ((EditText) AppRun.find(again, R.id.edit_code)).setText(sendCode(again, "tester@mail.example"));
        AppRun.click(again, R.id.tv_next);
        assertEquals(AppRun.USER, run.nextUntil(MainActivity.class, 20000).mApplication.getUserName());
    }

    /** Asks for a code to that phone or mail; the code the service would send. */
    private String sendCode(Activity login, String to) {
        ((EditText) AppRun.find(login, R.id.edit_phone)).setText(to);
        // Asks for the code, waits up to 5 s for the service to record one for that address, and
        // returns it. If none came in time, it returns null.
        AppRun.click(login, R.id.tv_code);
        AppRun.waitFor(() -> run.account.lastCode(to) != null, 5000);
        return run.account.lastCode(to);
    }
}
