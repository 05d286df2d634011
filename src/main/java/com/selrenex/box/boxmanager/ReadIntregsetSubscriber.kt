/*
 * Reads the intregset value and starts the app with run only when the reply has both error 0 and
 * value 0. Any other reply, and any transport error, does nothing.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class ReadIntregsetSubscriber : MySubscriber<String>() {

    override fun _onError(code: String, msg: String) {

    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt
        val value = jsonObject.get("value").asInt
        LogUtil.logd("readIntregset----------------")
        if (error == 0 && value == 0) {
            BoxAppManage.run()
        }
    }

    override fun onComplete() {}
}
