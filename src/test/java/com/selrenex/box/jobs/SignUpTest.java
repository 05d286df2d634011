/*
 * Registers a new account from the sign-in screen. Asking for a code with no phone number is
 * refused, a code is then sent to PHONE, a wrong code fails, and the right one makes the account.
 * Back on the sign-in screen the new name is already filled in. Signing in with the new password
 * leads to the box-binding screen, since the new user has no box.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.bindcloud.activity.BindCloudActivity;
import com.selrenex.box.ui.login.activity.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing up from the sign-in screen: the code sent to the phone, the account made, then signing in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * A number used by no other account in these tests.
     */
    private static final String PHONE = "13900000001";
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
    public void signingUpWithTheCodeSentLetsTheNewUserSignIn() throws Exception {
        Activity login = run.openSignIn();
        AppRun.click(login, R.id.tv_reg);
        Activity reg = run.nextUntil(RegisterActivity.class, 5000);
        type(reg, R.id.edit_username, "newbie");
        type(reg, R.id.edit_pwd, "newpass1");
        AppRun.click(reg, R.id.tv_code); // no phone number yet
        assertEquals(reg.getString(R.string.input_phone_num), AppRun.toast());

        type(reg, R.id.edit_phone, PHONE);
        AppRun.click(reg, R.id.tv_code);
        assertTrue(AppRun.waitFor(() -> run.account.lastCode(PHONE) != null, 5000));
        String code = run.account.lastCode(PHONE);
        // Only the first digit changes: a leading 9 becomes 1, and any other becomes 9, so the
        // typed code always differs. For example, 123456 becomes 923456 and 912345 becomes 112345.
        type(reg, R.id.edit_code, code.charAt(0) == '9' ? "1" + code.substring(1) : "9" + code.substring(1));
        AppRun.click(reg, R.id.tv_reg);
        AppRun.waitFor(() -> String.valueOf(AppRun.toast()).startsWith("注册失败"), 5000);
        assertEquals("注册失败 :验证码错误", AppRun.toast());

        type(reg, R.id.edit_code, code);
        AppRun.click(reg, R.id.tv_reg);
        // Success finishes the register screen, and only after that is the success toast checked.
        assertTrue(AppRun.waitFor(reg::isFinishing, 5000));
        assertEquals("注册成功", AppRun.toast());
        AppRun.resume(login); // back on the sign-in screen, which shows the new user name
        assertEquals("newbie", ((EditText) AppRun.find(login, R.id.edit_username)).getText().toString());
        type(login, R.id.edit_pwd, "newpass1");
        AppRun.click(login, R.id.tv_login);
        // Up to 20 s for the sign-in to land on the bind screen.
        run.nextUntil(BindCloudActivity.class, 20000); // signed in; no box bound yet
    }

    /**
     * Sets a field's text by id, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) AppRun.find(activity, id)).setText(text);
    }
}
