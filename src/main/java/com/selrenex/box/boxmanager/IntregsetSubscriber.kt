/*
 * Handles the reply to the intregset request that ends the extraction chain. Error 0 reports
 * success through the shared callback and then starts the app with run, while transport errors
 * report failure with their message.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class IntregsetSubscriber : MySubscriber<String>() {


    override fun _onError(code: String, msg: String) {

        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "INTREGSET", msg)

        }
    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt

        LogUtil.logd("intregset----------------")
        // A nonzero error code neither reports nor continues, so run is never reached on that
        // path.
        if (error == 0) {
            BoxAppManage.boxAppManageCallback?.apply {
                appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "INTREGSET", "")
            }
            BoxAppManage.run()
        }
    }

    override fun onComplete() {}
}
