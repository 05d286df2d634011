/*
 * Turns the network info response into label/value rows for display. It picks the first interface
 * with an IP, adds five rows describing it to MainFragment's toNetList, and opens
 * MineCloudNetActivity with that list. Errors and an empty result end with a toast instead.
 */
package com.selrenex.box.ui.main.fragment

import androidx.fragment.app.FragmentActivity

import com.selrenex.box.bean.Ifinfo
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.bean.ProductNetInfoBean
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.mine.activity.MineCloudNetActivity
import com.selrenex.common.http.MySubscriber

import io.reactivex.disposables.CompositeDisposable

class NetworkInfoSubscriber(
    private val mainFragment: MainFragment,
    activity: FragmentActivity,
    disposable: CompositeDisposable
) : MySubscriber<String>(
    activity,
    disposable
) {
    override fun onComplete() {
    }

    /**
     * HttpBoxErrorMsgUtils builds the message for the "/eshell" path from the server's code and
     * message.
     */
    override fun _onError(code: String?, msg: String?) {
        ReminderToast.show(
            mainFragment.requireActivity(),
            HttpBoxErrorMsgUtils.getMsg(
                "/eshell",
                code, msg
            )
        )
    }

    override fun _onNext(t: String) {
        val productNetInfo = GsonUtils.fromJson(t, ProductNetInfoBean::class.java)
        // Clearing first keeps rows from an earlier response from being shown again.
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
            // If no interface has an IP, no rows are added and the empty check below stops the
            // flow.
            ifinfo?.let {
                // Type "0" is shown with the wired label, and any other type with the wireless
                // label.
                mainFragment.toNetList.add(
                    MineListBean(
                        "连接类型", "",
                        if (it.type.equals("0")) "有线" else "无线",
                        false
                    )
                )
                mainFragment.toNetList.add(
                    MineListBean(
                        "网卡速率", "", it.speed, false
                    )
                )
                mainFragment.toNetList.add(MineListBean("IP", "", it.ip, false))
                mainFragment.toNetList.add(MineListBean("网络", "", it.gateway, false))
                mainFragment.toNetList.add(MineListBean("Mac", "", it.mac, false))
            }
        }
        // The list is empty when the response has no interfaces or none of them has an IP.
        if (mainFragment.toNetList.isEmpty()) {
            ReminderToast.show(
                mainFragment.requireActivity(),
                "网络数据未获取到,请重试"
            )
            return
        }
        MineCloudNetActivity.startAction(
            mainFragment.requireActivity(), mainFragment.toNetList
        )
    }
}
