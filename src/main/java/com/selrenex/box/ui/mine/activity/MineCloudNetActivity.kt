/*
 * Shows the device's wired and wireless network interfaces as two row lists and lets the user
 * clear the WiFi configuration. Every request posts a JSON params map with a "cmd" entry to the
 * "/eshell" endpoint. Loading is chained: initView calls wificfg_list, which records the current
 * SSID and then calls getNetworkinfo, which fills lineList and wifiList. The SSID has to be known
 * before the rows are built, because the WiFi rows include it. Clearing runs as a second chain: a
 * confirm dialog, then wifiSet, then wifiRestart, then the screen closes.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.bean.ProductNetInfoBean
import com.selrenex.box.bean.WifiListCfgBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.databinding.ActivityMineCloudNetBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.mine.adapter.MineListAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import java.io.Serializable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class MineCloudNetActivity : BaseActivity<ActivityMineCloudNetBinding>() {
    private lateinit var mAdapter: MineListAdapter
    /**
     * Rows for interfaces whose type is "0", six per interface. getNetworkinfo fills it and
     * setAdapter displays it.
     */
    private var lineList: ArrayList<MineListBean> = ArrayList()
    /**
     * Rows for interfaces of any other type, seven per interface because an SSID row is added.
     */
    private var wifiList: ArrayList<MineListBean> = ArrayList()
    var isLine: Boolean = true

    /**
     * Set by wificfg_list before getNetworkinfo reads it. It stays empty if no entry is flagged
     * current or that request fails, and then the SSID row shows "--".
     */
    var ssid: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_cloud_net
    }

    override fun initView() {
        mBinding.ttv.setTitle("网络")
        mBinding.ttv.isShowLine(false)
        // The loading dialog is dismissed by getNetworkinfo's result or error, which runs after
        // WIFILISTCFG either way.
        dialogLoading()
        wificfg_list()
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.ttv.getTvWifi().setOnClickListener {
            // Guards the clear action when no wireless interface was found. In that case
            // getNetworkinfo also hides this button.
            if (wifiList.isEmpty()) return@setOnClickListener
            TipsDialog.newInstance(
                "清理WiFi配置提示",
                "请注意，清理WiFi配置有可能会导致网络重置，如果您未使用有线环境，可能会导致网络中断！请谨慎操作！如果您已经正常使用了有线环境但是清理完毕之后在外网使用出现使用异常，请退出等待2分钟之后重新登录即可"
            ).addListener(object : TipsDialog.OnBtnClick {
                override fun onConfirm() {
                    // Empty values clear the WiFi configuration
                    wifiSet("", "", "")
                }

                override fun onCancel() {
                }
            }).show(supportFragmentManager, "")
        }
        // The tab only swaps which list backs a freshly built adapter. No request is made.
        mBinding.tvLineNet.setOnClickListener {
            setAdapter(lineList)
        }
        mBinding.tvWifiNet.setOnClickListener {
            setAdapter(wifiList)
        }
    }

    /**
     * Builds a new adapter and layout manager on each call, so switching tabs redraws from the
     * given list rather than updating the old adapter.
     */
    fun setAdapter(list: ArrayList<MineListBean>) {
        mAdapter = MineListAdapter(list)
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    /**
     * Requests the interface list and sorts each interface with a non-empty IP into the wired or
     * wireless rows. It then decides which controls are visible and which list is shown first.
     */
    fun getNetworkinfo() {
        var map = mApplication.getParamsMap()
        map["cmd"] = "GETNETWORKINFO"
        val json =
            GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(object :
                MySubscriber<String>(
                    this,
                    mCompositeDisposable
                ) {

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudNetActivity, msg)

                }

                // Rows are appended without clearing the lists, so each call adds to the existing
                // rows. It runs once, after wificfg_list returns.
                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, ProductNetInfoBean::class.java)
                    if (!bean.ifinfo.isEmpty()) {
                        for (ifinfoBean in bean.ifinfo) {
                            // Interfaces without an IP add no rows at all.
                            if (ifinfoBean.ip.length > 0) {
                                // "0" is the only type treated as wired. Any other value,
                                // including an empty one, goes to the wireless branch.
                                if (ifinfoBean.type == "0") {
                                    lineList.add(
                                        MineListBean(
                                            "连接类型",
                                            "",
                                            if (ifinfoBean.type == "0") {
                                                "有线"
                                            } else {
                                                "无线"
                                            },
                                            false
                                        )
                                    )
                                    var status = "已连接"
                                    // The earlier "已连接" value is always replaced here, depending
                                    // on the up flag.
                                    status = if (ifinfoBean.up) {
                                        "已连接"
                                    } else {
                                        "未连接"
                                    }
                                    lineList.add(
                                        MineListBean(
                                            "是否连接",
                                            "",
                                            status,
                                            false
                                        )
                                    )
                                    lineList.add(
                                        MineListBean(
                                            "网卡速率",
                                            "",
                                            ifinfoBean.speed + "mb",
                                            false
                                        )
                                    )
                                    lineList.add(MineListBean("IP", "", ifinfoBean.ip, false))
                                    lineList.add(
                                        MineListBean(
                                            "网络",
                                            "",
                                            ifinfoBean.gateway,
                                            false
                                        )
                                    )
                                    lineList.add(MineListBean("Mac", "", ifinfoBean.mac, false))
                                } else {
                                    wifiList.add(
                                        MineListBean(
                                            "连接类型",
                                            "",
                                            if (ifinfoBean.type == "0") {
                                                "有线"
                                            } else {
                                                "无线"
                                            },
                                            false
                                        )
                                    )
                                    var status = "已连接"
                                    status = if (ifinfoBean.up) {
                                        "已连接"
                                    } else {
                                        "未连接"
                                    }
                                    wifiList.add(
                                        MineListBean(
                                            "是否连接",
                                            "",
                                            status,
                                            false
                                        )
                                    )
                                    wifiList.add(
                                        MineListBean(
                                            "SSID",
                                            "",
                                            ssid.ifEmpty {
                                                "--"
                                            },
                                            false
                                        )
                                    )
                                    wifiList.add(
                                        MineListBean(
                                            "网卡速率",
                                            "",
                                            ifinfoBean.speed + "mb",
                                            false
                                        )
                                    )
                                    wifiList.add(MineListBean("IP", "", ifinfoBean.ip, false))
                                    wifiList.add(
                                        MineListBean(
                                            "网络",
                                            "",
                                            ifinfoBean.gateway,
                                            false
                                        )
                                    )
                                    wifiList.add(MineListBean("Mac", "", ifinfoBean.mac, false))
                                }
                            }
                        }
                    }
                    // The loading dialog opened in initView is dismissed here on success, or in
                    // _onError on failure.
                    dialogDismiss()
                    // The tab bar appears only when both kinds exist. For example, one wired
                    // interface and no wireless one gives six lineList rows, a hidden tab bar and
                    // a hidden clear button.
                    if (lineList.isEmpty() || wifiList.isEmpty()) {
                        mBinding.llTab.visibility = View.GONE
                    } else {
                        mBinding.llTab.visibility = View.VISIBLE
                    }
                    if (wifiList.isEmpty()) {
                        mBinding.ttv.getTvWifi().visibility = View.GONE
                    } else {
                        mBinding.ttv.getTvWifi().setText("清理WiFi配置")
                        mBinding.ttv.getTvWifi().visibility = View.VISIBLE
                    }
                    // Wired rows are shown first when there are any. Otherwise the WiFi rows are
                    // shown, even if that list is empty too.
                    if (lineList.isEmpty()) {
                        setAdapter(wifiList)
                    } else {
                        setAdapter(lineList)
                    }
                }
            })
    }

    /**
     * Fetches the saved WiFi entries and keeps the SSID of the entry flagged "[CURRENT]". Success
     * and failure both continue to getNetworkinfo, so the loading dialog is still closed on either
     * path.
     */
    fun wificfg_list() {
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "WIFILISTCFG"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>() {

                override fun onComplete() {
                }

                // On failure no toast is shown and getNetworkinfo still runs, with `ssid` left
                // empty.
                override fun _onError(code: String?, msg: String?) {
                    getNetworkinfo()
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, WifiListCfgBean::class.java)
                    // If several entries carry the flag, the last one wins. If none does, ssid
                    // keeps its previous value.
                    for (wifiList in bean.wificfg_list) {
                        if (wifiList.flags == "[CURRENT]") {
                            ssid = wifiList.ssid
                        }
                    }
                    getNetworkinfo()
                }
            })
    }

    /**
     * Sends the given SSID, type and password after a leading "0" in the params array. The loading
     * dialog opened here stays up through wifiRestart when this succeeds.
     */
    fun wifiSet(ssid: String, ssidType: String, pwd: String) {
        dialogLoading()
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "WIFISET"
        map["params"] = arrayOf("0", ssid, ssidType, pwd)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>() {

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudNetActivity, msg)
                }

                override fun _onNext(t: String) {
                    // The restart is issued only after the set call succeeds. A failure stops the
                    // chain and shows the server message.
                    wifiRestart()
                }
            })
    }

    fun wifiRestart() {
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "WIFIRESTART"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(object : MySubscriber<String>() {

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudNetActivity, msg)
                }

                // The screen closes after a successful restart, so the shown lists are never
                // reloaded from this point.
                override fun _onNext(t: String) {
                    dialogDismiss()
                    ReminderToast.show(this@MineCloudNetActivity, "清理WiFi配置成功")
                    finish()
                }
            })
    }

    companion object {
        /**
         * Puts the given rows into the "list" extra. ArrayList is Serializable, so the cast holds.
         */
        fun startAction(context: Context, list: ArrayList<MineListBean>) {
            context.startActivity(
                Intent(context, MineCloudNetActivity::class.java).putExtra(
                    "list",
                    list as Serializable
                )
            )
        }
    }
}
