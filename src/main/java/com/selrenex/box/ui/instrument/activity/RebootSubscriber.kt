/*
 * Handles the reply to the reboot request. On success it sends the user back to the login screen
 * and closes both this activity and MainActivity. Errors appear as a toast with text mapped for
 * the "/eshell" endpoint.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

internal class RebootSubscriber(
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
        // The login screen is started before the two activities are finished, so the task always
        // keeps a screen.
        LoginActivity.startAction(activity)
        activity.finish()
        AppManager.getAppManager().finishActivity(MainActivity::class.java)
    }

    override fun onComplete() {}
}
