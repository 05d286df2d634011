/*
 * Handles the roster HTTP response for MainFragment. On success it stores the parsed list on the
 * application object and shows the list's size in the user count view. On failure it shows the
 * message in a toast.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class BoxRosterSubscriber(
    private val mainFragment: MainFragment,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(
    activity,
    disposable
) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(mainFragment.requireActivity(), msg)
        // error code 1001 forces a logout
        if ("1001" == code) {
            mainFragment.logout()
        }
    }

    override fun _onNext(t: String) {
        val boxRoster = GsonUtils.fromJson(t, BoxRoster::class.java)
        // The application-level list is replaced, not merged, so the count below reflects only
        // this response.
        mainFragment.mApplication.boxRosterList = boxRoster.data as MutableList
        mainFragment.mBinding.tvUserCount.text = mainFragment.mApplication.boxRosterList.size.toString()
    }
}
