/*
 * Stores one message for the user in the account server, signs in and opens the message list from
 * the reminder icon. The row starts as 未读; opening it shows the full text in the detail screen,
 * and back on the list the row reads 已读. A second detail screen deletes the message, after which
 * the list shows its empty view. Tapping 已读 with nothing left opens no dialog. state reads the one
 * row's read label.
 */
package com.selrenex.box.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selrenex.box.AppRun;
import com.selrenex.box.R;
import com.selrenex.box.ui.main.activity.MainActivity;
import com.selrenex.box.ui.mymsg.MsgActivity;
import com.selrenex.box.ui.mymsg.MsgDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My messages: a message the service holds for the user is listed, opened (then read) and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final String NOTICE = "有人绑定了云盒 box1";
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
    public void aMessageIsListedReadAndDeleted() throws Exception {
        // The message is stored before sign-in, so the first load of the list already holds it.
        run.account.addMessage(AppRun.USER, 1, AppRun.BOX, NOTICE);
        MainActivity main = run.signIn();
        AppRun.click(main, R.id.img_remind);
        Activity list = run.nextUntil(MsgActivity.class, 5000);
        assertTrue(AppRun.waitFor(() -> AppRun.texts(list).contains(NOTICE), 5000));
        assertEquals("未读", state(list));

        AppRun.clickText(list, NOTICE);
        Activity detail = run.nextUntil(MsgDetailActivity.class, 5000);
        assertEquals(NOTICE, ((TextView) AppRun.find(detail, R.id.tv_content)).getText().toString());
        detail.finish(); // back
        AppRun.idle();
        // The list is resumed by hand after the detail closes, and the new state is then awaited
        // rather than read at once.
        AppRun.resume(list);
        assertTrue(AppRun.waitFor(() -> "已读".equals(state(list)), 5000));

        AppRun.clickText(list, NOTICE);
        Activity again = run.nextUntil(MsgDetailActivity.class, 5000);
        AppRun.click(again, R.id.tv_right);
        AppRun.click(again, R.id.tv_confirm); // 确定删除此消息么？
        // Once the delete is confirmed, the detail screen finishes itself.
        assertTrue(AppRun.waitFor(again::isFinishing, 5000));
        AppRun.resume(list);
        View empty = AppRun.find(list, R.id.layout_empty);
        assertTrue(AppRun.waitFor(() -> empty.getVisibility() == View.VISIBLE, 5000));
        assertTrue(!AppRun.texts(list).contains(NOTICE));
        AppRun.click(list, R.id.tv_right); // 已读 with no message left: nothing to confirm
        assertNull(AppRun.dialogView());
    }

    /** The read state shown on the (one) row. */
    private static String state(Activity list) {
        TextView state = AppRun.find(list, R.id.tv_state);
        // Returns null while no row is shown, so a wait on the label keeps polling instead of
        // failing.
        return state == null ? null : state.getText().toString();
    }
}
