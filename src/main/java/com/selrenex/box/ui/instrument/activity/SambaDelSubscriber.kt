/*
 * Handles the reply to deleting a Samba account. On success it switches the toggle off, hides the
 * Samba info panel, and clears the cached password. Errors appear as a toast with "/eshell"
 * mapping.
 */
package com.selrenex.box.ui.instrument.activity

import android.view.View

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

internal class SambaDelSubscriber(
    private val activity: InstrumentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            activity,
            HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
        )
    }

    override fun _onNext(t: String) {
        activity.mBinding.tbSamba.setTaggleState(false)
        activity.mBinding.rlSambaInfo.visibility = View.GONE
        // Clearing smbPwd keeps a stale password from being shown if Samba is enabled again.
        activity.smbPwd = ""
    }

    override fun onComplete() {}
}
