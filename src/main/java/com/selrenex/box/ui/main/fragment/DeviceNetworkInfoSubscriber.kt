/*
 * Parses the network interfaces and records the first one with an IP on MainFragment as the
 * connection type, title and speed. It then calls getHddinfo with the same disk partition, even
 * when no interface qualifies. Errors end the sequence without any message.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.Ifinfo
import com.selrenex.box.bean.ProductNetInfoBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class DeviceNetworkInfoSubscriber(
    private val mainFragment: MainFragment,
    private val disksPartition: DisksPartition,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(
    activity,
    disposable
) {
    override fun onComplete() {
    }

    override fun _onError(code: String?, msg: String?) {
    }

    override fun _onNext(t: String) {
        val productNetInfo = GsonUtils.fromJson(t, ProductNetInfoBean::class.java)
        // This method empties toNetList and never adds to it, so the list is left empty here.
        mainFragment.toNetList.clear()
        if (productNetInfo.ifinfo.isNotEmpty()) {
            var ifinfo: Ifinfo? = null

            // first interface that has an IP address
            for (mIfinfo in productNetInfo.ifinfo) {
                if (mIfinfo.ip.isNotEmpty()) {
                    ifinfo = mIfinfo
                    break
                }
            }
            ifinfo?.let {
                mainFragment.type = it.type
                // Type "0" maps to the ethernet title, and any other value maps to WiFi.
                if (mainFragment.type.equals("0")) {
                    mainFragment.typetitle = "ethernet"
                } else {
                    mainFragment.typetitle = "WiFi"
                }
                // When no interface has an IP, type, title and speed keep their earlier values.
                mainFragment.speed = it.speed
            }
        }
        mainFragment.getHddinfo(disksPartition)
    }
}
