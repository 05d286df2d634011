/*
 * After a start request succeeds, it re-queries frpc status through the activity so the switch
 * shows the real state. On failure, code and message are mapped through HttpBoxErrorMsgUtils for
 * "/eshell".
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class FrpcStartSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
    }

    override fun _onNext(t: String) {
        activity.frpcStatus()
    }

}
