/*
 * Registers watch directories in two steps for one partition uuid. After the user's own directory
 * is added, it adds "/公共文件". Only when that second add succeeds is WDADD reported as successful.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

class WdAddSubscriber(private val dir:String,private val uuid:String) : MySubscriber<String>() {


    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "WDADD", msg)
        }
    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt

        if (error == 0) {
            // The match uses the current user name at reply time, and any other dir with error 0
            // finishes silently.
            if (dir == "/${BoxAppManage.mApplication.userName}"){
                BoxAppManage.wdAdd(uuid,"/公共文件")
            }else if (dir == "/公共文件"){
                BoxAppManage.boxAppManageCallback?.apply {
                    appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "WDADD", "")
                }
            }
        }

    }

    override fun onComplete() {
    }
}
