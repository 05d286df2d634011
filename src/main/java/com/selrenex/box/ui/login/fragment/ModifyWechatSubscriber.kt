/*
 * Reacts to a String request result for a RegisterFragment: success sends XMPP message 134 through
 * the application's manager, while an error shows its message as a toast and finishes the
 * fragment's activity.
 */
package com.selrenex.box.ui.login.fragment

import androidx.fragment.app.FragmentActivity
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class ModifyWechatSubscriber(
    private val registerFragment: RegisterFragment,
    activity: FragmentActivity,
    disposables: CompositeDisposable
) : MySubscriber<String>(activity, disposables) {
    override fun onComplete() {

    }

    override fun _onError(code: String?, msg: String?) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // an error arriving after detachment fails here.
        ReminderToast.show(registerFragment.requireActivity(), msg)
        registerFragment.requireActivity().finish()
    }

    override fun _onNext(t: String) {
        registerFragment.mApplication.xmppInteractiveManager.sendMessageXpp(134)
    }
}
