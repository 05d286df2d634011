/*
 * Checks that WXEntryActivity posts a WX_LOGIN EventBean carrying the code of a granted WeChat
 * sign-in, and posts none for a denied one, by subscribing this test itself to the default
 * EventBus.
 */
package com.selrenex.box.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrenex.box.bean.EventBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat sign-in: the login screen signs in with the code this activity hands on. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    private final List<EventBean<?>> posted = new ArrayList<>();

    /**
     * With EventBus's default posting thread mode this runs on the poster's thread during post, so
     * the list is filled before onResp returns.
     */
    @Subscribe
    public void onEvent(EventBean<?> event) {
        posted.add(event);
    }

    @Test
    public void aGrantedSignInPostsItsCodeAndADeniedOneNothing() {
        // Registered before the activity is built. It is unregistered in finally, so the shared
        // default bus holds no reference to this test after a failure.
        EventBus.getDefault().register(this);
        try {
            WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
            SendAuth.Resp denied = new SendAuth.Resp();
            denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
            // The denied answer carries a code too, so the test shows that errCode, not the
            // presence of a code, decides whether anything is posted.
            denied.code = "denied";
            activity.onResp(denied);
            assertTrue(posted.isEmpty());

            SendAuth.Resp granted = new SendAuth.Resp();
            granted.errCode = BaseResp.ErrCode.ERR_OK;
            granted.code = "0a1b2c";
            activity.onResp(granted);
            assertEquals(1, posted.size());
            assertEquals("WX_LOGIN", posted.get(0).getKey());
            assertEquals("0a1b2c", posted.get(0).getValue());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
