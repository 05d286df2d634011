/*
 * Picks a box address from an IP list reply. It rebuilds BoxAppManage.ipv4s from the first IPv4
 * entry of each interface and passes the head of that list, with the box jid, to getboxid. A
 * transport error instead marks the app as off the LAN and posts that state on EventBus.
 */
package com.selrenex.box.boxmanager

import com.selrenex.box.bean.BoxIpListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber
import org.greenrobot.eventbus.EventBus

class IpaddrSubscriber(private val boxJid: String) : MySubscriber<String>() {


    override fun _onError(code: String, msg: String) {
        AppConfig.isLAN = false
        EventBus.getDefault().post(EventBean("ESHELL_CALLBACK", AppConfig.isLAN))
    }

    override fun _onNext(t: String) {
        val ipList = GsonUtils.fromJson<BoxIpListBean>(t, BoxIpListBean::class.java)
        // Cleared first so only addresses from this reply remain queued.
        BoxAppManage.ipv4s.clear()
        // The first IPv4 address of each interface is kept, in the listed order
        for (ipInfo in ipList.ipinfo_list) {
            val iterator = ipInfo.ipaddrs?.iterator() ?: continue
            while (iterator.hasNext()) {
                val ipaddr = iterator.next()
                if (ipaddr.v == 4) {
                    BoxAppManage.ipv4s.add(ipaddr.ip)
                    break
                }
            }
        }
        if (BoxAppManage.ipv4s.isNotEmpty()) {
            val ipv4 = BoxAppManage.ipv4s[0]
            // Removing the head leaves the rest queued, so [a, b, c] sends a to getboxid and keeps
            // [b, c].
            BoxAppManage.ipv4s.removeAt(0)
            BoxAppManage.getboxid(boxJid, ipv4)
        }

    }

    override fun onComplete() {
    }
}
