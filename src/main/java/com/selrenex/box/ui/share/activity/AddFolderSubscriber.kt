/*
 * Receives a String result for ShareFolderActivity through MySubscriber. On success it refreshes
 * the list, turns load-more back on and requests the listing again with a null argument. On error
 * it shows a toast built by HttpBoxErrorMsgUtils.
 */
package com.selrenex.box.ui.share.activity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class AddFolderSubscriber constructor(
    private val activity: ShareFolderActivity,
    disposable: CompositeDisposable?
) :
    MySubscriber<String>(activity, disposable) {
    override fun onComplete() {}
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(activity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
    }

    override fun _onNext(t: String) {
        activity.refreshList()
        // Load-more is switched back on because CloudFileListSubscriber turns it off after a short
        // page.
        activity.mBinding.refresh.setEnableLoadMore(true)
        activity.cloudFileList(null)
    }
}
