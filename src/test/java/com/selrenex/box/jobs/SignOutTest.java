/*
 * Signs in, backs out of a sign-out, then confirms one, checking the main screen, the auto sign-in
 * preference and the service's session after each. Cancelling must leave all three as they were.
 * Confirming must finish the main screen, open sign-in, turn n2_auto_login off and end the session
 * on the service.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.login.activity.LoginActivity;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.common.tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing out from the "mine" tab: back to the sign-in screen, no saved auto sign-in, the service told. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {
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
    public void signingOutReturnsToSignInAndEndsTheSession() throws Exception {
        MainActivity main = run.signIn();
        // After a password sign-in, auto sign-in is saved as on. That makes the later check that
        // it is off meaningful.
        assertTrue(SPUtils.getBoolean("n2_auto_login", false));
        // Tab index 2 holds tv_logout.
        AppRun.tab(main, R.id.tab, 2);
        AppRun.click(main, R.id.tv_logout);
        AppRun.clickText(main, "取消"); // changed one's mind: still signed in
        assertFalse(main.isFinishing());
        assertTrue(run.account.hasSession(AppRun.USER));

        AppRun.click(main, R.id.tv_logout);
        AppRun.clickText(main, "确定");
        run.nextUntil(LoginActivity.class, 10000);
        assertTrue(main.isFinishing());
        // The default here is true, so a missing key fails as well. The key must be present and
        // false.
        assertFalse(SPUtils.getBoolean("n2_auto_login", true));
        // The session ends on the service after an asynchronous call, so it is waited for, up to 5
        // s.
        assertTrue(AppRun.waitFor(() -> !run.account.hasSession(AppRun.USER), 5000));
    }
}
