/*
 * Reports the outcome of the run request that intregset or readIntregset issue. Transport errors
 * report RUN as failed with their message, error 0 reports success, and a nonzero code reports
 * nothing. No further request follows.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class RunSubscriber : MySubscriber<String>() {
    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED,"RUN",msg)
        }
    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt

        LogUtil.logd("应用运行run----------------")
        if (error == 0) {
            BoxAppManage.boxAppManageCallback?.apply {
                appRunState(BoxAppManageCallback.CallbackState.SUCCESSED,"RUN","")
            }
        }
    }

    override fun onComplete() {
    }
}
