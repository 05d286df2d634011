/*
 * Reacts to a String response: a success calls refreshList on the fragment and then requests the
 * cloud file list again with a null argument. An error shows a toast whose text
 * HttpBoxErrorMsgUtils builds from the code, the message and the "/eshell" path.
 */
package com.selrenex.box.ui.share.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class ShareMeToFragmentAddFolderSubscriber(
    private val fragment: ShareMeToFragment,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {

    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            fragment.requireActivity(),
            HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
        )
    }

    override fun _onNext(t: String) {
        fragment.refreshList()
        fragment.cloudFileList(null)
    }

}
