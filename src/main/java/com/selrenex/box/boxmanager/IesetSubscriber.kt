/*
 * Drives a three-step extraction chain keyed by pos. Each reply with error 0 reports success for
 * that step and requests the next one, "0" then "1" then "2", and the last step hands over to
 * intregset. A nonzero error code stops the chain without any callback, while transport errors
 * report failure together with pos.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class IesetSubscriber(private val pos: String) : MySubscriber<String>() {
    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "IESET", msg,pos)
        }
    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt

        LogUtil.logd("ieset----------------")
        if (error == 0) {
            BoxAppManage.boxAppManageCallback?.apply {
                appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "IESET", "",pos)
            }
            // A pos other than "0", "1" or "2" reports success but starts no further step.
            when (pos) {
                "0" -> {
                    LogUtil.logd("基础功能信息提取成功")
                    BoxAppManage.ieset("1")
                }
                "1" -> {
                    LogUtil.logd("提取exif信息成功")
                    BoxAppManage.ieset("2")
                }
                "2" -> {
                    LogUtil.logd("提取缩略图信息成功")
                    BoxAppManage.intregset()
                }
            }
        }
    }

    override fun onComplete() {}
}
