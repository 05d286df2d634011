/*
 * Handles the response to an avatar-change request. On success it asks the fragment to reload the
 * user's avatar, and on failure it shows a toast with the mapped error message.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class ModifyAvatarSubscriber internal constructor(
    private val fragment: MainFragment, activity: FragmentActivity, disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(fragment.requireActivity(), HttpErrorMsgUtils.getMsg(code, msg))
    }

    override fun _onNext(t: String) {
        // The response body is not read, so any success triggers the reload.
        fragment.userAvatar()
    }
}
