/*
 * Checks that a server reply passed through the RxHelper transformers reaches MySubscriber either
 * as the plain text or as a status and message. It also checks that HttpBoxErrorMsgUtils and
 * HttpErrorMsgUtils turn those into the text shown to the user. Schedulers are made synchronous so
 * a reply is fully handled before answer returns.
 */
package com.selrenex.box.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrenex.common.http.MySubscriber;
import com.selrenex.common.http.RxHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed request shows the message of the code its server answered. */
@RunWith(RobolectricTestRunner.class)
public class ErrorMessageTest {

    /**
     * Trampoline schedulers run the chain on the calling thread, so answer's array is filled when
     * subscribe returns; reset afterwards keeps other tests on the real schedulers.
     */
    @Before
    public void inline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The reply's text, or the code and message of its failure. */
    private static String[] answer(String reply, ObservableTransformer<ResponseBody, String> check) {
        // Index 0 holds the onNext value, and 1 and 2 hold onError's status and message; an array
        // lets the anonymous subscriber write results the method can return.
        String[] got = new String[3];
        Observable.just(ResponseBody.create(reply, MediaType.get("application/json")))
                .compose(check)
                .subscribe(new MySubscriber<String>() {
                    @Override
                    protected void _onNext(String s) {
                        got[0] = s;
                    }

                    @Override
                    protected void _onError(String status, String msg) {
                        got[1] = status;
                        got[2] = msg;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return got;
    }

    @Test
    public void theBoxErrorCodeBecomesItsMessage() {
        // A nonzero error field sends the reply down the error path, so onNext is never called.
        String[] got = answer("{\"error\":10,\"info\":\"no such user\"}", RxHelper.handleResultMftpHttp());
        assertNull(got[0]);
        assertEquals("用户没找到", HttpBoxErrorMsgUtils.Companion.getMsg("/eshell", got[1], got[2]));
        // a code the path does not list shows the box's own text
        assertEquals("no such user", HttpBoxErrorMsgUtils.Companion.getMsg("/fsnotify", "99", got[2]));
        // Error 0 counts as success, and the raw JSON text is passed on unchanged.
        assertEquals("{\"error\":0}", answer("{\"error\":0}", RxHelper.handleResultMftpHttp())[0]);
    }

    @Test
    public void theAccountServerCodeBecomesItsMessage() {
        String[] got = answer("{\"code\":1001,\"msg\":\"token expired\"}", RxHelper.handleResultNew());
        assertNull(got[0]);
        assertEquals("身份校验失败,请重新登录", HttpErrorMsgUtils.Companion.getMsg(got[1], got[2]));
        // Code 200 is the success case for this transformer, and the body passes through
        // unchanged.
        assertEquals("{\"code\":200}", answer("{\"code\":200}", RxHelper.handleResultNew())[0]);
    }

    @Test
    public void aBoxTaskErrorCarriesItsCodeAsTheMessage() {
        // For task replies the status is the fixed res_err, and the error number travels as the
        // message text.
        String[] got = answer("{\"error\":6}", RxHelper.handleResultMftpTaskHttp());
        assertEquals("res_err", got[1]);
        assertEquals("6", got[2]);
    }
}
