/*
 * Handles the reply to an app-creation request by reading its JSON error code. Code 0 reports
 * SUCCESSED for APPCREATE through the BoxAppManage callback and then calls nfAdd. A request error
 * reports FAILED with its message, and any nonzero code does nothing.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

//应用创建
class AppCreateSubscriber : MySubscriber<String>() {
    override fun _onNext(t: String) {
        LogUtil.logd("-------appCreate------------")
        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
        val error = jsonObject["error"].asInt
        if (error == 0) {
            BoxAppManage.run {
                boxAppManageCallback?.appRunState(
                    BoxAppManageCallback.CallbackState.SUCCESSED,
                    "APPCREATE", ""
                )
                // Runs only after the success report, inside BoxAppManage's scope.
                nfAdd("0", "^[.].*", "0", 0)
            }
        }
    }

    override fun _onError(code: String?, msg: String?) {
        BoxAppManage.run {
            boxAppManageCallback?.appRunState(
                BoxAppManageCallback.CallbackState.FAILED,
                "APPCREATE", msg
            )
        }
    }

    override fun onComplete() {

    }
}
