/*
 * Sends a Wi-Fi name, encryption type and password to the box as a WIFISET command on its /eshell
 * endpoint, and can also clear the box's Wi-Fi setting. initView builds both dropdown lists and,
 * once location permission is granted, fills the name list from a scan that runs off the main
 * thread. Each dropdown is a RecyclerView that its EditText's focus and text listeners show or
 * hide, and picking a row writes that row's text into the field. Submitting the form or confirming
 * the clear dialog calls wifiSet, whose success starts wifiRestart; the loading dialog opened in
 * wifiSet is closed by whichever request ends the chain, and the screen finishes only when the
 * restart succeeds.
 */
package com.selrenex.box.ui.main.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.databinding.ActivityMineNetBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.WifiListAdapter
import com.selrenex.box.ui.common.adapter.WifiTypeAdapter
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.view.RecycleViewDivider
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SizeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MineNetActivity : BaseActivity<ActivityMineNetBinding>() {

    /**
     * getWifiList replaces this list with the deduplicated scan result, and the caller then pushes
     * it into wifiAdapter with setList; the focus listener reads its size to decide whether the
     * name dropdown may open.
     */
    var SSIDList = arrayListOf<String>()
    lateinit var wifiAdapter: WifiListAdapter
    lateinit var wifiTypeAdapter: WifiTypeAdapter

    /**
     * Filled with scanResults inside getWifiList and only read there, while the deduplicated names
     * are built from it.
     */
    private var wifiList: MutableList<ScanResult>? = null // 扫描出的网络连接列表
    private var mWifiInfo // 已连接的wifi
            : WifiInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_net
    }

    override fun initView() {
        mBinding.titleview.setTitle("配置WIFI")
        mBinding.titleview.setRlBgColor(R.color.base_gray_bg2)
        mBinding.titleview.getTvWifi().text ="清理WIFI配置"
        mBinding.titleview.getTvWifi().setTextColor(getResColor(R.color.main_text))
        mBinding.titleview.getTvWifi().visibility = View.VISIBLE

        // Only the name and password fields are registered with tvNext here; the encryption type
        // field is not passed in.
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editWifi)
            .addEditView(mBinding.editWifiPwd)
            .setBtn(mBinding.tvNext)
            .build()

        // 设置下拉列表
        setWifiAdapter()
        // Both adapters must exist before the permission callback runs, because the coroutine
        // below calls wifiAdapter.setList and reading an uninitialized lateinit property throws.
        setWifiTypeAdapter()

        requestPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
            ,Manifest.permission.ACCESS_COARSE_LOCATION
        ).request { allGranted, _, _ ->
            if (allGranted) {
                // getWifiList does its work on Dispatchers.Default, so launching on Main brings
                // the assignment and setList back to the UI thread; lifecycleScope cancels the job
                // if the activity is destroyed first.
                lifecycleScope.launch(Dispatchers.Main) {
                    SSIDList = getWifiList()
                    wifiAdapter.setList(SSIDList)
                }
            }else{
                ReminderToast.show(this,"权限未开启，功能将不能正常运行")
            }
        }
    }

    override fun handlerData() {
        val tips: SpannableString = SpannableString("选择 5GHz 的无线网络并输入密码，如果您的正在配置的是拾光坞 N2 云盘，请选择 2.4 GHz 的无线网络。")
        // Colour and bold cover the same range, from index 29 up to but not including the last
        // character, so for a text of length L the styled span is [29, L-1).
        tips.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            29,
            tips.length - 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tips.setSpan(StyleSpan(Typeface.BOLD), 29, tips.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvTips.setText(tips)
    }

    override fun initClick() {
        mBinding.titleview.getTvWifi().setOnClickListener {
            TipsDialog.newInstance(
                "清理WiFi配置提示",
                "请注意，清理WiFi配置有可能会导致网络重置，" +
                        "如果您未使用有线环境，可能会导致网络中断！" +
                        "请谨慎操作！如果您已经正常使用了有线环境但是清理完毕之后在外网使用出现使用异常，" +
                        "请退出等待2分钟之后重新登录即可"
            ).addListener(object :TipsDialog.OnBtnClick{
                override fun onConfirm() {
                    // Three empty strings go through the same wifiSet then wifiRestart chain, so a
                    // successful clear also shows the success toast and closes the screen.
                    wifiSet("","","")
                }

                override fun onCancel() {

                }
            }).show(supportFragmentManager,"")
        }
        // The dropdown opens on focus only when the scan produced at least one name; losing focus
        // always hides it.
        mBinding.editWifi.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && SSIDList.size!=0) {
                mBinding.rcvWifi.visibility = View.VISIBLE
            } else {
                mBinding.rcvWifi.visibility = View.GONE
            }
        }
        mBinding.editWifi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Emptying the field reopens the dropdown and any typed text hides it; this check does
            // not look at SSIDList, so clearing the field shows the list even when the scan found
            // nothing.
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isEmpty() == true) {
                    mBinding.rcvWifi.visibility = View.VISIBLE
                } else {
                    mBinding.rcvWifi.visibility = View.GONE
                }
            }
        })

        mBinding.editWifiType.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mBinding.rcvWifiType.visibility = View.VISIBLE
            } else {
                mBinding.rcvWifiType.visibility = View.GONE
            }
        }

        mBinding.editWifiType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.isEmpty() == true) {
                    mBinding.rcvWifiType.visibility = View.VISIBLE
                } else {
                    mBinding.rcvWifiType.visibility = View.GONE
                }
            }
        })
        // The watcher is attached before this default is set, so afterTextChanged sees non-empty
        // text and the type dropdown stays hidden.
        mBinding.editWifiType.setText("WPA-PSK")

        // Fields are checked in the order name, password, type, and the first empty one stops the
        // click with its own toast; an empty password is rejected, so a network with no password
        // can't be sent from this form.
        mBinding.tvNext.setOnClickListener {
            val wifi = mBinding.editWifi.text.toString().trim()
            val wifiType = mBinding.editWifiType.text.toString().trim()
            val wifiPwd = mBinding.editWifiPwd.text.toString().trim()
            if (wifi.isEmpty()) {
                ReminderToast.show(this, "请输入wifi名称")
                return@setOnClickListener
            }
            if (wifiPwd.isEmpty()) {
                ReminderToast.show(this, "请输入wifi密码")
                return@setOnClickListener
            }
            if (wifiType.isEmpty()) {
                ReminderToast.show(this, "请输入wifi加密类型")
                return@setOnClickListener
            }
            var type = wifiType
            if (wifiType.isEmpty()) {
                type = "WPA-PSK"
            }
            wifiSet(wifi, type, wifiPwd)
            lifecycleScope.launch {
            }
        }
    }

    fun setWifiAdapter() {
        wifiAdapter = WifiListAdapter(SSIDList)
        mBinding.rcvWifi.layoutManager = LinearLayoutManager(this)
        mBinding.rcvWifi.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(4f),
                getResColor(R.color.base_line)
            )
        )
        mBinding.rcvWifi.adapter = wifiAdapter
        // setText also fires the name field's afterTextChanged, which hides the list because the
        // text is non-empty; the explicit GONE hides it as well.
        wifiAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editWifi.setText(wifiAdapter.getItem(position))
            mBinding.rcvWifi.visibility = View.GONE
        }
    }

    fun setWifiTypeAdapter() {
        // These six strings are fixed, and the one the user picks is sent unchanged as the third
        // element of the WIFISET params.
        wifiTypeAdapter = WifiTypeAdapter(
            arrayListOf(
                "WPA-PSK",
                "WPA2-PSK",
                "WEP",
                "WPA",
                "WPA2",
                "WAPI"
            )
        )
        mBinding.rcvWifiType.layoutManager = LinearLayoutManager(this)
        mBinding.rcvWifiType.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                SizeUtils.dp2px(4f),
                getResColor(R.color.base_line)
            )
        )
        mBinding.rcvWifiType.adapter = wifiTypeAdapter
        wifiTypeAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.editWifiType.setText(wifiTypeAdapter.getItem(position))
            mBinding.rcvWifiType.visibility = View.GONE
        }
    }

    // 获取wifi ssId列表
    suspend fun getWifiList(): ArrayList<String> = withContext(Dispatchers.Default){
        // 清空wifi列表
        SSIDList.clear()
        // 对WIFI进行操作的对象（实例）
        val wifiManager =
            applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // 开始扫描网络
        wifiManager.startScan()
        // 获取已连接的wifi
        mWifiInfo = wifiManager.connectionInfo
        // When Wi-Fi is off no results are read and SSIDList stays cleared, so the caller gets an
        // empty list. startScan is not awaited, so scanResults returns whatever results the system
        // last held.
        if (wifiManager.isWifiEnabled) {
            wifiList = wifiManager.scanResults
            val wifiSSIDLIST: MutableList<String?> = ArrayList<String?>()
            for (i in 0 until wifiList!!.size) {
                val ssid: String = wifiList!![i].SSID
                wifiSSIDLIST.add(ssid)
            }
            // 去除重复的SSID
            for (i in 0 until wifiSSIDLIST.size - 1) {
                // For each i, j walks from the end down to i+1 and removes later copies of element
                // i, so the first occurrence and the order are kept. Example: [A,B,A,C,B] → i=0
                // removes index 2 → [A,B,C,B] → i=1 removes index 3 → [A,B,C]. The outer range is
                // fixed at the start, but once i passes the shrunk size, j starts at or below i
                // and the inner loop does nothing.
                var j: Int = wifiSSIDLIST.size - 1
                while (j > i) {
                    if (wifiSSIDLIST[j] == wifiSSIDLIST[i]) {
                        wifiSSIDLIST.removeAt(j)
                    }
                    j--
                }
            }
            // This deduplicated list becomes the value that withContext returns to the coroutine
            // in initView.
            SSIDList = wifiSSIDLIST as ArrayList<String>;
        }
        SSIDList
    }


    /**
     * The params array is always "0", then ssid, ssidType and pwd in that order. The loading
     * dialog opened here stays up on success and is closed by wifiRestart's callbacks.
     */
    fun wifiSet(ssid: String,ssidType :String,pwd: String) {
        dialogLoading()
        // The cmd and params keys are added to the map from getParamsMap, and Gson serializes the
        // whole map as the JSON request body.
        val paramsMap = BoxAppManage.getParamsMap()
        paramsMap["cmd"] = "WIFISET"
        paramsMap["params"] = arrayOf("0", ssid, ssidType, pwd)
        val json: String = GsonUtils.toJson(paramsMap)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                // Failure closes the loading dialog and shows the box's message; the screen stays
                // open.
                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    LogUtil.logd(msg)
                    ReminderToast.show(this@MineNetActivity, HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg))
                }

                override fun _onNext(t: String) {
                    // Success does not dismiss the dialog; the restart request runs under the same
                    // loading dialog.
                    wifiRestart()
                }
            })
    }

    /**
     * Only cmd is set here, with no params key. A failure closes the dialog and logs the message
     * without a toast and leaves the screen open; success shows the toast and finishes.
     */
    fun wifiRestart() {
        val paramsMap = BoxAppManage.getParamsMap()
        paramsMap["cmd"] = "WIFIRESTART"
        val json: String = GsonUtils.toJson(paramsMap)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    LogUtil.logd(msg)
                }

                override fun _onNext(t: String) {
                    dialogDismiss()
                    ReminderToast.show(this@MineNetActivity, "Wifi配置成功")
                    finish()
                }
            })
    }


    companion object {
        /**
         * The intent carries no extras, so everything this screen shows comes from the scan, the
         * fixed type list and the user's input.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MineNetActivity::class.java)
            context.startActivity(intent)
        }
    }
}
