/*
 * Handles the node-list reply and decides where the user goes next. The user goes to the file
 * browser only when the current user's uid is in the list and a Baidu token is stored. If the uid
 * is there but no token is stored, the user fetches a token. Otherwise the user goes to login.
 */
package com.selrenex.box.ui.instrument.activity

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BaiduUserBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.activity.BaiDuLoginActivity
import com.selrenex.box.ui.baiducloud.activity.BaiduFileBrowseActivity
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.SPUtils

import io.reactivex.disposables.CompositeDisposable

internal class ListNodeSubscriber(
    private val activity: InstrumentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(activity, disposable) {
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(activity, msg)
    }

    override fun _onNext(t: String) {
        val bean =
            GsonUtils.fromJson<BaiduUserBean>(t, object : TypeToken<BaiduUserBean>() {}.type)
        // A null list and an empty list are treated the same: both go straight to the login
        // screen.
        if (bean.nodeList != null && bean.nodeList.isNotEmpty()) {
            var isExit = false
            // Example: userName "abc" with uids ["x", "abc"] sets isExit on the second entry and
            // stops scanning.
            for (baiduUserListBean in bean.nodeList) {
                if (baiduUserListBean.uid.equals(activity.mApplication.userName)) {
                    isExit = true
                    break
                }
            }
            if (isExit) {
                // An empty stored token means the account is bound but not yet authorised, so
                // getToken is asked for one instead of opening the browser.
                val token = SPUtils.getString("baidu_token", "")
                if (token!!.isNotEmpty()) {
                    BaiduFileBrowseActivity.startAction(activity)
                } else {
                    activity.getToken()
                }
            } else {
                BaiDuLoginActivity.startAction(activity)
            }
        } else {
            BaiDuLoginActivity.startAction(activity)
        }
    }

    override fun onComplete() {}
}
