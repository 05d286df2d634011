/*
 * Subscriber used by InstrumentActivity for a request whose success needs no UI change. Errors
 * become a toast worded by HttpBoxErrorMsgUtils for the /eshell path.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class SmbRebootSubscriber(
    private val activity: InstrumentActivity,
    disposabl: CompositeDisposable
) : MySubscriber<String>(activity, disposabl) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
    }

    /**
     * The response body is ignored.
     */
    override fun _onNext(t: String) {
    }

}
