/*
 * Handles the reply to adding a Samba account. On success it switches the Samba toggle on and asks
 * the activity to load the password. Errors appear as a toast with text mapped for "/eshell".
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

internal class SambaAddSubscriber(
    private val activity: InstrumentActivity,
    disposable: CompositeDisposable
) :
    MySubscriber<String>(activity, disposable) {
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            activity,
            HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
        )
    }

    override fun _onNext(t: String) {
        activity.mBinding.tbSamba.setTaggleState(true)
        activity.smbGetPwd()
    }

    override fun onComplete() {}
}
