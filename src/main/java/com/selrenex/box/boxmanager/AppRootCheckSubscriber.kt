/*
 * Handles the root-check reply. With error code 0 it reports SUCCESSED for APPROOTCHECK. Only when
 * status is also 0 does it request the app list, which AppListSubscriber then handles; any other
 * status ends the chain here. A request error reports FAILED with its message.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

class AppRootCheckSubscriber : MySubscriber<String>() {
    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
        val error = jsonObject["error"].asInt
        val status = jsonObject["status"].asInt
        if (error == 0) {
            BoxAppManage.boxAppManageCallback?.appRunState(
                BoxAppManageCallback.CallbackState.SUCCESSED,
                "APPROOTCHECK", ""
            )
            when (status) {
                0 -> {
                    BoxAppManage.appList()
                }
            }

        }
    }

    override fun _onError(code: String?, msg: String?) {
        BoxAppManage.boxAppManageCallback?.appRunState(
            BoxAppManageCallback.CallbackState.FAILED,
            "APPROOTCHECK", msg
        )
    }

    override fun onComplete() {

    }
}
