/*
 * Handles the app-list reply and decides whether the current user's app named everything must be
 * created. With error code 0 it reports SUCCESSED for APPLIST, then looks for an entry whose uid
 * equals the application's userName and whose app_name is everything. Status 0 calls nfAdd, and
 * status 1 reports the RUN state. If the list is empty or has no such entry, it calls appCreate,
 * whose reply AppCreateSubscriber handles. Request errors report FAILED.
 */
package com.selrenex.box.boxmanager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.bean.BoxAppListBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

class AppListSubscriber : MySubscriber<String>() {
    override fun _onNext(
        t: String,
    ) {
        // Set once the user's everything app is found, so appCreate is skipped.
        var isEverything = false
        val appList: BoxAppListBean = GsonUtils.fromJson(t, object :
            TypeToken<BoxAppListBean>() {}.type)
        if (appList.error == 0) {
            val apps = appList.app_list
            BoxAppManage.boxAppManageCallback?.appRunState(
                BoxAppManageCallback.CallbackState.SUCCESSED,
                "APPLIST",
                ""
            )
            if (apps.isNotEmpty()) {
                for (bean in apps) {
                    if (bean.uid == BoxAppManage.mApplication.userName) {//判断是否自己
                        if (bean.app_name == "everything") {
                            when (bean.status) {
                                0 -> BoxAppManage.nfAdd("0", "^[.].*", "0", 0)
                                1 -> {
                                    BoxAppManage.boxAppManageCallback?.appRunState(
                                        BoxAppManageCallback.CallbackState.SUCCESSED,
                                        "APPLIST",
                                        "",
                                        BoxAppManageCallback.RunState.RUN
                                    )
                                }
                            }
                            isEverything = true
                            // Stops at the first match; a status other than 0 or 1 neither adds
                            // nor reports, but still blocks creation.
                            break
                        }
                    }
                }
                if (!isEverything) {//判断是否创建过app
                    BoxAppManage.appCreate()
                }
            } else {
                BoxAppManage.appCreate()
            }
        }
    }

    override fun _onError(code: String?, msg: String?) {
        BoxAppManage.boxAppManageCallback?.appRunState(
            BoxAppManageCallback.CallbackState.FAILED,
            "APPLIST",
            msg
        )
    }

    override fun onComplete() {

    }
}
