/*
 * Handles one user-list response: it parses the string into a ShareMeToUserListBean, pairs that
 * with the given CloudObjectData and appends the pair to the fragment's mList. Errors are shown as
 * a toast with text from HttpBoxErrorMsgUtils.
 */
package com.selrenex.box.ui.share.fragment

import androidx.fragment.app.FragmentActivity
import com.selrenex.box.bean.ShareMeToBean
import com.selrenex.box.bean.ShareMeToUserListBean
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class ShareUserListCallback(
    private val fragment: ShareMeToFragment,
    private val cloudObjectData: CloudObjectData,
    private val i: Int,
    activity: FragmentActivity,
    disposable: CompositeDisposable
): MySubscriber<String>(activity, disposable) {

    override fun onComplete() {
    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(fragment.requireActivity(), HttpBoxErrorMsgUtils.getMsg(
            "/eshell",
            code,
            msg
        ))
    }

    override fun _onNext(t: String) {
        val bean = GsonUtils.fromJson(t, ShareMeToUserListBean::class.java)
        val data = cloudObjectData
        val shareMeToBean = ShareMeToBean(bean, data)
        fragment.mList.add(shareMeToBean)
        // Publish the collected list once the response for the last shared directory arrives
        if(fragment.shareDirList.size-1 == i) {
            // With three shared directories, only the callback built with i == 2 sets the list;
            // responses for i 0 or 1 that arrive after it are still appended but do not set it
            // again.
            fragment.mAdapter.setList(fragment.mList)
        }
    }
}
