/*
 * Decrements fragment.count on each success. When the count reaches 0, or on any error, it calls
 * dialogDismiss and opens a REMOVE OptOfflineTaskDialog. Before that, this subscriber's single
 * CloudObjectData is stored as a one-item list under "OPT_TASK_DATA" in DataHolder.
 */
package com.selrenex.box.ui.share.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.netlisterner.utils.DataHolder

import io.reactivex.disposables.CompositeDisposable

class ShareMeToFragmentDelUserSubscriber(
    private val fragment: ShareMeToFragment,
    private val data: CloudObjectData,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {

    }

    override fun _onError(code: String?, msg: String?) {
        // An error resets count to 0 and shows the dialog without waiting for other responses.
        fragment.count = 0
        fragment.dialogDismiss()
        val list = ArrayList<CloudObjectData>()
        list.add(data)
        DataHolder.getInstance().setData("OPT_TASK_DATA", list)
        OptOfflineTaskDialog.newInstance("REMOVE", "")
            .show(fragment.requireActivity().supportFragmentManager, "")
    }

    override fun _onNext(t: String) {
        fragment.count -= 1
        // With a count of 3, only the third success shows the dialog.
        if (fragment.count == 0) {
            fragment.dialogDismiss()
            val list = ArrayList<CloudObjectData>()
            list.add(data)
            DataHolder.getInstance().setData("OPT_TASK_DATA", list)
            OptOfflineTaskDialog.newInstance("REMOVE", "")
                .show(fragment.requireActivity().supportFragmentManager, "")
        }
    }

}
