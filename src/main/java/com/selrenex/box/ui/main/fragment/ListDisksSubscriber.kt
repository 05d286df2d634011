/*
 * Receives the disk-list response as a JSON string, parses it into DisksListBean and passes its
 * partition list to the fragment. On error it shows a toast whose text is built for the "/eshell"
 * path. Both outcomes stop the pull-to-refresh animation.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class ListDisksSubscriber internal constructor(
    private val fragment: MainFragment, activity: FragmentActivity, disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun _onNext(t: String) {
        val diskDevice: DisksListBean = GsonUtils.fromJson(t, DisksListBean::class.java)
        fragment.handlerDiskList(diskDevice.partition_list)
        fragment.mBinding.refresh.finishRefresh()
    }

    /**
     * Left empty because the success and error paths already end the refresh themselves.
     */
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            fragment.requireActivity(),
            HttpBoxErrorMsgUtils.getMsg(
                "/eshell",
                code, msg,
            ),
        )
        fragment.mBinding.refresh.finishRefresh()
    }
}
