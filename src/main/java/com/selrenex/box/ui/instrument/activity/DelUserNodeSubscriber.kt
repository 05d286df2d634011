/*
 * Handles the delete-user-node response. A success shows a logout toast and blanks the stored
 * "baidu_token". Errors show the server message.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.SPUtils
import io.reactivex.disposables.CompositeDisposable

class DelUserNodeSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(activity, msg)
    }

    override fun _onNext(t: String) {
        // The body t is never read. Reaching _onNext alone counts as success.
        ReminderToast.show(activity, "百度云账号退出")
        SPUtils.put("baidu_token", "")
    }

}
