/*
 * Chains three nfAdd requests by step. Each reply with error 0 reports success with its step. Step
 * 0 then issues the next filter as step 1, step 1 issues step 2, and step 2 moves on to the ieset
 * chain at "0". Failures are reported with the step and an empty message.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.tools.LogUtil

class NfAddSubscriber(private val step: Int) : MySubscriber<String>() {


    override fun _onError(code: String, msg: String) {
        BoxAppManage.boxAppManageCallback?.apply {
            appRunState(BoxAppManageCallback.CallbackState.FAILED, "NFADD", "",step)
        }
    }

    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson<JsonObject>(t, JsonObject::class.java)
        val error = jsonObject.get("error").asInt
        LogUtil.logd("nfAdd----------------")
        if (error == 0) {
            BoxAppManage.boxAppManageCallback?.apply {
                appRunState(BoxAppManageCallback.CallbackState.SUCCESSED, "NFADD", "",step)
            }
            // Any other step value ends the chain after reporting success.
            when(step){
                0->BoxAppManage.nfAdd("1","^[.].*","0",1)
                1->BoxAppManage.nfAdd("1",".*","1",2)
                2->BoxAppManage.ieset("0")
            }
        }
    }

    override fun onComplete() {}
}
