/*
 * When a stop request succeeds, it waits one second and then re-queries frpc status so the switch
 * is refreshed. Errors show the message mapped for "/eshell".
 */
package com.selrenex.box.ui.instrument.activity

import androidx.lifecycle.lifecycleScope
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FrpcStopSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
    }

    override fun _onNext(t: String) {
        // Because the delay runs in lifecycleScope, it is cancelled along with the status call if
        // the activity is destroyed first.
        activity.lifecycleScope.launch {
            delay(1000)
            activity.frpcStatus()
        }
    }

}
