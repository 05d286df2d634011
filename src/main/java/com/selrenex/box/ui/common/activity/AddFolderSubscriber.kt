/*
 * Handles the reply to a new-folder request. On success it refreshes the activity's list and
 * reloads the cloud listing with a null offset.
 */
package com.selrenex.box.ui.common.activity

import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class AddFolderSubscriber(private val activity: BrowseFileHttpActivity, disposable: CompositeDisposable) : MySubscriber<String>(activity, disposable) {
    override fun onComplete() {

    }

    /**
     * Failures show a toast whose text comes from HttpBoxErrorMsgUtils for the /eshell path, code
     * and message.
     */
    override fun _onError(code: String, msg: String) {
        ReminderToast.show(
            activity,
            HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
        )

    }

    override fun _onNext(t: String) {
        activity.refreshList()
        activity.cloudFileList(null)
    }

}
