/*
 * Handles the Samba user list and sets the toggle to match whether the current user has an
 * account. The toggle is switched on, and the password loaded, only when the current user is found
 * in the list.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.bean.SmbaListBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

internal class SambaListSubscriber(
    private val activity: InstrumentActivity,
    disposable: CompositeDisposable
) :
    MySubscriber<String>(activity, disposable) {
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            activity,
            HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
        )
    }

    override fun _onNext(t: String) {
        val smbaListBean = GsonUtils.fromJson(t, SmbaListBean::class.java)
        var isExistSmb = false
        // The scan compares each listed name with the application's userName and stops at the
        // first match. An empty list leaves isExistSmb false.
        for (smbUser in smbaListBean.smb_list) {
            if (smbUser.equals(activity.mApplication.userName)) {
                isExistSmb = true
                break
            }
        }
        if (isExistSmb) {
            activity.mBinding.tbSamba.setTaggleState(true)
            activity.smbGetPwd()
        } else {
            // No password is fetched here, so the toggle stays off without any further request.
            activity.mBinding.tbSamba.setTaggleState(false)
        }
    }

    override fun onComplete() {}
}
