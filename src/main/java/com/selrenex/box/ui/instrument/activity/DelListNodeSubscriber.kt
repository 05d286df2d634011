/*
 * Handles a node-list response. It parses the body as a BaiduUserBean and checks whether the app's
 * current user name appears among the node uids. If it does, a confirmation dialog is shown before
 * calling the activity's delUserNode. Otherwise a not-logged-in toast is shown. Request errors
 * appear as toasts, and completion is ignored.
 */
package com.selrenex.box.ui.instrument.activity

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BaiduUserBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.MySubscriber
import io.reactivex.disposables.CompositeDisposable

class DelListNodeSubscriber(private val activity: InstrumentActivity, mCompositeDisposable: CompositeDisposable) :
    MySubscriber<String>(activity, mCompositeDisposable) {

    override fun onComplete() {

    }

    override fun _onError(code: String, msg: String) {
        ReminderToast.show(activity, msg)
    }

    override fun _onNext(t: String) {
        val bean: BaiduUserBean = GsonUtils.fromJson(t, object : TypeToken<BaiduUserBean>() {}.type)
        if (bean.nodeList != null && bean.nodeList.isNotEmpty()) {
            // The scan stops at the first uid equal to mApplication.userName. For example, uids
            // [a, b] with userName b set isExit on the second entry.
            var isExit = false
            for (baiduUserListBean in bean.nodeList) {
                if (baiduUserListBean.uid == activity.mApplication.userName) {
                    isExit = true
                    break
                }
            }
            if (isExit) {
                val dialog = TipsDialog.newInstance("退出百度云账号", "将清空登录在拾光坞网盘的百度账号，确定退出么？")
                    .addListener(object : TipsDialog.OnBtnClick{
                        override fun onConfirm() {
                            // The qualified this is needed because a plain this inside the
                            // anonymous object would be the listener.
                            this@DelListNodeSubscriber.activity.delUserNode()
                        }

                        override fun onCancel() {

                        }
                    })
                dialog.show(this@DelListNodeSubscriber.activity.supportFragmentManager, "")
            } else {
                ReminderToast.show(activity, "未登录百度云账号")
            }
        } else {
            // A null or empty nodeList gets the same toast as a list with no matching uid.
            ReminderToast.show(activity, "未登录百度云账号")
        }
    }

}
