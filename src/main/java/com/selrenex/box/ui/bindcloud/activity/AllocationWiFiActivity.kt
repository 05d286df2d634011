/*
 * Collects the Wi-Fi name, password and encryption type that the cloud disk should use. It then
 * joins the phone to the disk's own "N1-Cloud" hotspot and hands those values, plus the launch
 * type, to AllocationWiFiLoadActivity. The name and type fields each open a dropdown list: the
 * name list is filled from a scan once location permission is granted, and the type list is fixed.
 * Next checks the fields and shows a tips dialog, and only its confirm button calls autoConnWifi.
 * On success the screen finishes; on failure AllocationWiFiDialog is shown.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.NetworkSpecifier
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.os.PatternMatcher
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.connwifi.IWifiConnectListener
import com.selrenex.box.connwifi.WifiManagerProxy
import com.selrenex.box.databinding.ActivityAllocationWiFiBinding
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.bindcloud.dialog.AllocationWiFiDialog
import com.selrenex.box.ui.common.adapter.WifiListAdapter
import com.selrenex.box.ui.common.adapter.WifiTypeAdapter
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.view.RecycleViewDivider
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SizeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//配置云盘wifi页面
class AllocationWiFiActivity : BaseActivity<ActivityAllocationWiFiBinding>(),CoroutineScope by MainScope() {
    lateinit var wifiTypeAdapter: WifiTypeAdapter
    lateinit var wifiAdapter: WifiListAdapter
    /**
     * Launch mode read from the "type" extra in initView; nothing here branches on it, and it is
     * only forwarded unchanged to AllocationWiFiLoadActivity.
     */
    var type=0
    companion object{
        /**
         * Stores the given type under the "type" extra; callers that omit it get 0, the same
         * default initView uses when reading it back.
         */
        fun startAction(context: Context,type:Int=0) {
            val intent = Intent(context, AllocationWiFiActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    /**
     * SSID prefix of the disk's hotspot; below Android 10 it is the exact name passed to the
     * proxy, and from Android 10 on any SSID beginning with it matches.
     */
    private val WIFI_NAME = "N1-Cloud"
    private val UPDATE_TIME = 65537
    /**
     * Raw scan results and current connection info, both written by getWifiList; only the SSID
     * strings from the results reach the UI.
     */
    private var wifiList: MutableList<ScanResult>? = null
    private var mWifiInfo: WifiInfo? = null
    /**
     * SSIDs shown in the name dropdown. It starts as the list handed to WifiListAdapter, but
     * getWifiList replaces it with a new list, so the adapter sees new contents only through the
     * later setList call.
     */
    var SSIDList = ArrayList<String>()
    /**
     * Callback currently registered with ConnectivityManager, kept so a repeated request can
     * unregister the old one and so onUnavailable unregisters only the one still pending.
     */
    private var pendingNetworkCallback: ConnectivityManager.NetworkCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_allocation_wi_fi
    }

    override fun initView() {
        mBinding.titleview.setTitle("配置云盘WiFi")
        mBinding.titleview.setRlBgColor(R.color.base_gray_bg2)
        type=intent.getIntExtra("type",0)
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editWifiPwd)
            .setBtn(mBinding.tvNext)
            .build()
        // The proxy is initialised here, before its isWifiEnabled is read on the next line and
        // before autoConnWifi uses it.
        WifiManagerProxy.get().init(application)
        LogUtil.logd(" WifiManagerProxy.isWifiEnabled : ${ WifiManagerProxy.get().isWifiEnabled}")
        // Both adapters must exist before the permission result arrives, because the granted
        // branch calls setList on the lateinit wifiAdapter.
        setWifiAdapter()
        setWifiTypeAdapter()
        // Scanning starts only when both location permissions are granted; if either is denied,
        // the name dropdown stays empty and only a toast is shown.
        requestPermission("android.permission.ACCESS_FINE_LOCATION","android.permission.ACCESS_COARSE_LOCATION")
            .request{ allGranted, grantedList, deniedList ->
                if (allGranted){
                    lifecycleScope.launch(Dispatchers.Main){
                        // getWifiList works on Dispatchers.Default, but this coroutine resumes on
                        // Main, so the adapter is updated on the UI thread.
                        SSIDList= getWifiList()
                        wifiAdapter.setList(SSIDList)
                    }
                }else{
                    ReminderToast.show(this,"权限未开启，功能将不能正常运行")
                }
            }
    }

    override fun handlerData() {
        val tips =
            "选择 5GHz 的无线网络并输入密码，如果您的正在配置的是拾光坞 N2 云盘，请选择 2.4 GHz 的无线网络。"
        val tipsSpannable = SpannableString(tips)
        // The highlight starts at the hard-coded character offset 29 and ends before the last
        // character, so the closing full stop keeps the plain style; the bold span below uses the
        // same range, and both need new offsets if the text changes.
        tipsSpannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            29,
            tips.length - 1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tipsSpannable.setSpan(StyleSpan(Typeface.BOLD), 29, tips.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTips.text = tipsSpannable
    }

    override fun initClick() {
        // The scanned-name dropdown appears only while the field has focus and the scan found at
        // least one SSID.
        mBinding.editWifi.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus &&SSIDList.size!=0){
                    mBinding.rcvWifi.visibility=View.VISIBLE
                }else{
                    mBinding.rcvWifi.visibility=View.GONE
                }
            }

        })
        mBinding.editWifi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing any character hides the name dropdown and clearing the field shows it again,
            // so the list acts as suggestions for an empty field only.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty()==true){
                    mBinding.rcvWifi.visibility=View.VISIBLE
                }else{
                    mBinding.rcvWifi.visibility=View.GONE
                }
            }

        })
        // The type dropdown opens on every focus, since its options are fixed and never empty.
        mBinding.editWifiType.setOnFocusChangeListener(object :View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus){
                    mBinding.rcvWifiType.visibility=View.VISIBLE
                }else{
                    mBinding.rcvWifiType.visibility=View.GONE
                }
            }

        })
        mBinding.editWifiType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty()==true){
                    mBinding.rcvWifiType.visibility=View.VISIBLE
                }else{
                    mBinding.rcvWifiType.visibility=View.GONE
                }
            }

        })
        // Set after the watcher is attached, so the watcher runs on this default and hides the
        // type dropdown; WPA-PSK is what gets sent unless the user picks another type.
        mBinding.editWifiType.setText("WPA-PSK")
        // Checks name, password and type in that order and stops at the first empty one with a
        // toast; the values are read again from the fields when the connection succeeds, not
        // captured here.
        mBinding.tvNext.setOnClickListener {
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            //  wifi名称不能为空
            val mWifiName: String = mBinding.editWifi.getText().toString()
            if (mWifiName.length == 0) {
                ReminderToast.show(this,"请输入wifi名称")
                return@setOnClickListener
            }
            // wifi密码不能为空
            val mWifiPsd: String = mBinding.editWifiPwd.getText().toString()
            if (mWifiPsd.length == 0) {
                ReminderToast.show(this,"请输入wifi密码")
                return@setOnClickListener
            }
            // wifi加密类型不能为空
            val mWifiType: String = mBinding.editWifiType.getText().toString()
            if (mWifiType.length == 0) {
                ReminderToast.show(this,"请输入wifi加密类型")
                return@setOnClickListener
            }
            // The connection starts only from the confirm button; cancel just closes the dialog
            // and nothing else happens.
            TipsDialog.newInstance("WIFI配置提示","请确认云盘正常开机，网络指示灯处于闪烁状态！\n然后在弹框中选择'N1-Cloud'网络点击加入")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        autoConnWifi()
                    }
                    override fun onCancel() {

                    }
                })
                .show(supportFragmentManager, "")
        }
    }

     /**
      * Builds the name dropdown over SSIDList; picking a row copies that SSID into the name field
      * and closes the list.
      */
     fun setWifiAdapter(){
        wifiAdapter = WifiListAdapter(SSIDList)
        mBinding.rcvWifi.layoutManager = LinearLayoutManager(this@AllocationWiFiActivity)
        mBinding.rcvWifi.addItemDecoration(
            RecycleViewDivider(
                this@AllocationWiFiActivity, LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(4F), getResColor(R.color.base_line)
            )
        )
        mBinding.rcvWifi.adapter = wifiAdapter
        wifiAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editWifi.setText(wifiAdapter.getItem(position))
            mBinding.rcvWifi.visibility=View.GONE
        }
    }

    fun setWifiTypeAdapter(){
        // Fixed encryption options; whichever is chosen is passed on trimmed as the type.
        val arrayListOf:ArrayList<String> = arrayListOf("WPA-PSK","WPA2-PSK","WEP","WPA","WPA2","WAPI")
         wifiTypeAdapter   = WifiTypeAdapter(arrayListOf)
        mBinding.rcvWifiType.layoutManager = LinearLayoutManager(this@AllocationWiFiActivity)
        mBinding.rcvWifiType.addItemDecoration(
            RecycleViewDivider(
                this@AllocationWiFiActivity, LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(4F), getResColor(R.color.base_line)
            )
        )
        mBinding.rcvWifiType.adapter = wifiTypeAdapter
        wifiTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editWifiType.setText(wifiTypeAdapter.getItem(position))
            mBinding.rcvWifiType.visibility=View.GONE
        }
    }

    /**
     * Joins the disk's hotspot; the first branch returns, so only one of the two paths runs per
     * call.
     */
    fun autoConnWifi(){
        // Below Android 10 the proxy is asked to connect to the exact SSID with an empty password
        // string.
        if (Build.VERSION.SDK_INT <Build.VERSION_CODES.Q) {
            WifiManagerProxy.get().connect(WIFI_NAME,"",object :IWifiConnectListener{
                //开始连接wifi
                override fun onConnectStart() {
                    LogUtil.logd("onConnectStart")
                }

                //连接wifi成功
                override fun onConnectSuccess() {
                    LogUtil.logd("onConnectSuccess")
                    // Passes the SSID and password as typed and the encryption type trimmed, then
                    // finishes so back navigation skips this screen.
                    AllocationWiFiLoadActivity.startAction(this@AllocationWiFiActivity,mBinding.editWifi.text.toString(),mBinding.editWifiType.text.toString().trim(),mBinding.editWifiPwd.text.toString(),type)
                    finish()
                }

                //连接wifi失败
                override fun onConnectFail(errorMsg: String) {
                    LogUtil.logd("onConnectFail: $errorMsg")
                    XPopup.Builder(this@AllocationWiFiActivity).asCustom(
                        AllocationWiFiDialog(
                            this@AllocationWiFiActivity
                        )
                    ).show()
                }
            })
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With Wi-Fi off no request is made, and the failure dialog is shown instead.
            if(!WifiManagerProxy.get().isWifiEnabled){
                XPopup.Builder(this@AllocationWiFiActivity).asCustom(
                    AllocationWiFiDialog(
                        this@AllocationWiFiActivity
                    )
                ).show()
                return
            }
            // Prefix matching means, for example, both "N1-Cloud" and "N1-Cloud2" would satisfy
            // the request; the system then asks the user to pick one, as the tips dialog
            // describes.
            val specifier: NetworkSpecifier = WifiNetworkSpecifier.Builder()
                .setSsidPattern(PatternMatcher(WIFI_NAME, PatternMatcher.PATTERN_PREFIX))
                .build()
            // The hotspot is not expected to reach the internet, so the INTERNET capability is
            // removed; otherwise a network without it would not satisfy the request.
            val request: NetworkRequest = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier)
                .build()
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Binding the whole process routes its later sockets through the hotspot, so
                    // the next screen can reach the disk even though the system default network
                    // may differ.
                    connectivityManager.bindProcessToNetwork(network)
                    Log.i("TAG", "onAvailable: ")
                    AllocationWiFiLoadActivity.startAction(this@AllocationWiFiActivity,mBinding.editWifi.text.toString(),mBinding.editWifiType.text.toString().trim(),mBinding.editWifiPwd.text.toString(),type)
                    finish()
                }

                // Runs on the connectivity callback thread, so runOnUiThread moves both the
                // unregister and the dialog onto the main thread; the identity check skips
                // unregistering if a newer request has replaced this callback.
                override fun onUnavailable() {
                    Log.i("TAG", "onUnavailable: ")
                    val callback = this
                    runOnUiThread {
                        if (pendingNetworkCallback === callback) {
                            connectivityManager.unregisterNetworkCallback(callback)
                            pendingNetworkCallback = null
                        }
                        XPopup.Builder(this@AllocationWiFiActivity).asCustom(
                            AllocationWiFiDialog(
                                this@AllocationWiFiActivity
                            )
                        ).show()
                    }
                }
            }
            // Dropping a previous request before registering the new one keeps at most one
            // callback from this screen registered when the user confirms more than once.
            pendingNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
            pendingNetworkCallback = networkCallback
            connectivityManager.requestNetwork(request, networkCallback)
        }
    }

    /**
     * 搜索到的wifi列表
     */
    suspend fun getWifiList():ArrayList<String>{
        // Runs off the main thread and returns SSIDList, which stays empty when Wi-Fi is disabled
        // because it is cleared first.
        return withContext(Dispatchers.Default){
            SSIDList.clear()
            val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // startScan only asks for a new scan; scanResults below returns whatever results the
            // system currently holds.
            wifiManager.startScan()
            mWifiInfo = wifiManager.connectionInfo
            //判断wifi是否开启
            if (wifiManager.isWifiEnabled) {
                wifiList = wifiManager.scanResults
                val SSIDs: MutableList<String> = java.util.ArrayList()
                for (i in 0 until wifiList!!.size) {
                    SSIDs.add(wifiList!![i].SSID)
                }
                //去除重复值
                for (i in 0 until SSIDs.size - 1) {
                    for (j in SSIDs.size - 1 downTo i + 1) {
                        if (SSIDs[j] == SSIDs[i]) {
                            SSIDs.removeAt(j)
                        }
                    }
                }
                // The cast holds because SSIDs was created as a java.util.ArrayList.
                SSIDList = SSIDs as ArrayList<String>
            }
            SSIDList
        }
    }

}
