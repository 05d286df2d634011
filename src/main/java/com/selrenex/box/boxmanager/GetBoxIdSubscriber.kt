/*
 * Probes whether the box is reachable on the local network, checking one IP at a time. A reply
 * whose boxid equals the part of boxJid before @ (name for name@host) stores that IP, sets
 * AppConfig.isLAN and posts ESHELL_CALLBACK. A mismatched reply does nothing. On error, the next
 * address from BoxAppManage.ipv4s is probed; when none remain, isLAN becomes false and the same
 * event is posted.
 */
package com.selrenex.box.boxmanager

import com.google.gson.JsonObject
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

import org.greenrobot.eventbus.EventBus

class GetBoxIdSubscriber(private val boxJid: String, private val ip: String) : MySubscriber<String>() {
    override fun _onNext(t: String) {
        val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
        val boxId = jsonObject["boxid"].asString
        val boxName = boxJid.substring(0, boxJid.indexOf("@"))
        if (boxId == boxName) {
            BoxAppManage.mApplication.currentIp = ip
            AppConfig.isLAN = true
            EventBus.getDefault().post(EventBean("ESHELL_CALLBACK", AppConfig.isLAN))
        }
    }

    override fun _onError(code: String?, msg: String?) {
        if (BoxAppManage.ipv4s.isNotEmpty()) {
            val nextIp = BoxAppManage.ipv4s[0]//当前取出的IP，先移除，再回调
            // The address is removed before probing, so each one is tried only once and the list
            // shrinks until it is empty.
            BoxAppManage.ipv4s.removeAt(0)
            BoxAppManage.getboxid(boxJid, nextIp)
        } else {
            AppConfig.isLAN = false
            EventBus.getDefault().post(EventBean("ESHELL_CALLBACK", AppConfig.isLAN))
        }
    }

    override fun onComplete() {

    }
}
