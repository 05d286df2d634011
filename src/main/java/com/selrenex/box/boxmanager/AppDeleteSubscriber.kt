/*
 * Parses the reply to an app-deletion request as JSON, reads its error code and writes a debug log
 * line. Request errors and completion take no action.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

//应用删除
class AppDeleteSubscriber : MySubscriber<String>() {
    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
        val error = jsonObject["error"].asInt
        LogUtil.logd("appDelete----------------")
    }

    override fun _onError(code: String?, msg: String?) {

    }

    override fun onComplete() {

    }
}
