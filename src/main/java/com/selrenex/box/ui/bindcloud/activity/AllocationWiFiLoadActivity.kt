/*
 * Sends Wi-Fi credentials to a box in two ways at once. One is an HTTP WIFISET command, followed
 * by WIFIRESTART if it succeeds. The other is a background thread that writes a JSON line over a
 * socket once a second while the phone stays on the box's hotspot. The thread and the UI share the
 * mDone and mSent flags. After six seconds, a coroutine reads those flags to show either failure
 * or the "sent" state with a checkbox-gated Next button, whose dialog can exit the app.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.net.wifi.WifiManager
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityAllocationWiFiLoadBinding
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.PrintWriter
import java.net.Socket

class AllocationWiFiLoadActivity : BaseActivity<ActivityAllocationWiFiLoadBinding>() {


    companion object {
        /**
         * The extra keys here must match the ones initView reads; a missing type falls back to 0
         * there.
         */
        fun startAction(context: Context, ssid: String, ssidType: String, pwd: String, type: Int) {
            val intent = Intent(context, AllocationWiFiLoadActivity::class.java)
            intent.putExtra("ssid", ssid)
            intent.putExtra("ssidType", ssidType)
            intent.putExtra("pwd", pwd)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in setAnim during initView; onStop reads it, so it must be set before the activity
     * can stop.
     */
    lateinit var anim: AnimationDrawable

    var type: Int = 0

    var ssid: String = ""
    var ssidType: String = ""
    var pwd: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_allocation_wi_fi_load
    }

    override fun initView() {
        mBinding.titleview.setTitle("平台配置云盘")
        mBinding.titleview.imgBack.visibility = View.GONE
        ssid = intent.getStringExtra("ssid") ?: ""
        pwd = intent.getStringExtra("pwd") ?: ""
        ssidType = intent.getStringExtra("ssidType") ?: ""
        type = intent.getIntExtra("type", 0)

        // Next starts hidden and only appears when the timer reveals it; this checkbox decides
        // whether it is enabled.
        mBinding.checkNext.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setBtnAvailable()
            } else {
                setBtnUnavailable()
            }
        }

        setAnim()
        wifiSet()
        // Must be set before the thread starts, because the thread's while (mDone) loop would
        // otherwise exit at its first check.
        mDone = true
        SendWifiInformation().start()
        // After a fixed wait, show the "sent" state and let the user continue, unless the sender
        // stopped before any send went through
        lifecycleScope.launch {
            delay(6000)
            launch(Dispatchers.Main) {
                // Failure is shown only if the sender has already stopped and never completed a
                // send. For example, a wrong hotspot SSID leaves both flags false. A thread still
                // running without a send yet falls through to the success state.
                if (!mDone && !mSent) {
                    mBinding.tvTips.text = "Wi-Fi配置信息发送失败"
                    anim.stop()
                    return@launch
                }
                mBinding.imgBg.setImageDrawable(getResDra(R.drawable.send_wifi))
                mBinding.checkNext.visibility = View.VISIBLE
                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvTips.text = "Wi-Fi配置信息已发送"
                anim.stop()
            }
        }

        mBinding.tvNext.setOnClickListener {
            TipsDialog.newInstance("提示", "配置wifi后需要重启app", false)
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Only confirming exits the app; cancel just closes the dialog.
                        AppManager.getAppManager().AppExit(mApplication, false);
                    }

                    override fun onCancel() {}
                })
                .show(supportFragmentManager, "")
        }

    }

    fun setAnim() {

        // The cast needs imgBg's layout drawable to be an AnimationDrawable, or it throws
        // ClassCastException.
        anim = mBinding.imgBg.drawable as AnimationDrawable
        anim?.start()

    }


    override fun onStop() {
        super.onStop()
        if (anim.isRunning) {
            anim.stop()
        }
    }


    /**
     * Gives Next a bottom-left to top-right two-colour gradient and enables it.
     */
    private fun setBtnAvailable() {
        val intColor = intArrayOf(
            ContextCompat.getColor(HybroadApplication.getContext(), R.color.main_color),
            ContextCompat.getColor(HybroadApplication.getContext(), R.color.main_gradient)
        )
        mBinding.tvNext.getHelper().setBackgroundColorNormalArray(intColor)
            .setGradientOrientation(GradientDrawable.Orientation.BL_TR)
        mBinding.tvNext.isEnabled = true
    }

    /**
     * Gives Next a flat single colour and disables it.
     */
    private fun setBtnUnavailable() {
        val intColor = intArrayOf(
            ContextCompat.getColor(HybroadApplication.getContext(), R.color.dusty_blue),
            ContextCompat.getColor(HybroadApplication.getContext(), R.color.dusty_blue)
        )
        mBinding.tvNext.getHelper().setBackgroundColorNormalArray(intColor)
        mBinding.tvNext.isEnabled = false
    }

    override fun handlerData() {

    }

    /**
     * Keeps the sender loop alive. The thread clears it on a wrong SSID, a socket error or the
     * send limit, and onDestroy clears it too.
     */
    private var mDone = false
    /**
     * Set after the first successful socket write and never reset, so later failures do not undo
     * it.
     */
    private var mSent = false

    /**
     * An empty security type defaults to WPA-PSK. The credentials go to BOX_AP_ESHELL as a JSON
     * params array, and wifiRestart runs only from a successful result. Errors are only logged.
     */
    fun wifiSet() {
        if (ssidType.isEmpty()) {
            ssidType = "WPA-PSK"
        }
        var map = BoxAppManage.getParamsMap()
        map["cmd"] = "WIFISET"
        map["params"] = arrayOf("0", ssid, ssidType, pwd)
        var json = GsonUtils.toJson(map)
        val requestBody: RequestBody
        requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(AppConfig.BOX_AP_ESHELL, requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    LogUtil.logd("")
                }

                override fun _onNext(t: String) {
                    wifiRestart()
                }
            })

    }

    /**
     * Posts WIFIRESTART to the same endpoint with no params; the result is only logged.
     */
    fun wifiRestart() {

        var map = BoxAppManage.getParamsMap()
        map["cmd"] = "WIFIRESTART"
        var json = GsonUtils.toJson(map)
        val requestBody: RequestBody
        requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(AppConfig.BOX_AP_ESHELL, requestBody)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    LogUtil.logd("")
                }

                override fun _onNext(t: String) {
                    LogUtil.logd("")
                }
            })

    }

    // Repeatedly sends the Wi-Fi credentials to the box while connected to its hotspot
    inner class SendWifiInformation : Thread() {
        private var mSendCount = 0
        private val MAX_SEND_COUNT = 1000

        /**
         * Backslashes are escaped before quotes so the added escape characters are not doubled.
         * For example, a"b\ becomes a"b\\ after the first step, then a\"b\\ after the second.
         */
        private fun jsonEscape(s: String): String = s.replace("\\", "\\\\").replace("\"", "\\\"")

        /**
         * Copies the field values into locals, so each send uses the credentials as they were when
         * the thread started.
         */
        override fun run() {
            super.run()
            Log.i("SendWifiInformation", "SendWifiInformation start")
            val SSID = ssid
            val password = pwd
            mSendCount = 0
            while (mDone) {
                var wifiManager = applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                var wifiInfo = wifiManager.connectionInfo
                // This local shadows the ssid field; the target network is held in SSID from
                // above.
                var ssid = wifiInfo.ssid
                ssid = ssid.replace("\"", "")
                LogUtil.logd("SendWifiInformation  ssid = " + ssid)
                // The current connection's SSID, with its quotes stripped, must equal N1-Cloud;
                // anything else ends the loop with no send.
                if ("N1-Cloud" != ssid) {
                    Log.e("SendWifiInformation", "SSID  is error")
                    mDone = false
                    return
                }
                try {
                    // BOX_AP_WIFI is split at its first colon into host and port, so host:1234
                    // connects to host on port 1234. A non-numeric port throws and is caught
                    // below.
                    var socket = Socket(AppConfig.BOX_AP_WIFI.substringBefore(":"), AppConfig.BOX_AP_WIFI.substringAfter(":").toInt())
                    var writer = PrintWriter(socket.getOutputStream())
                    // Produces one line of the form
                    // {"Function":"ConfigureWifi","SSID":"…","Password":"…"}, which println
                    // terminates.
                    var sendmessage =
                        "{" + "\"Function\":" + "\"ConfigureWifi\"," +
                                "\"SSID\":" + "\"" + jsonEscape(SSID) + "\"," +
                                "\"Password\"" + ":" + "\"" + jsonEscape(password) + "\"" + "}"
                    writer.println(sendmessage)
                    writer.flush()
                    writer.close()
                    socket.close()
                    mSent = true
                    Log.i("SendWifiInformation", "socket -> send: SSID=$SSID")
                } catch (e: Exception) {
                    // Any connect or write failure stops the loop, even after earlier sends
                    // succeeded.
                    mDone = false
                    e.printStackTrace()
                }
                // The check runs before the increment, so the iteration where the count is 1000
                // still sends. The counts 0 to 1000 give at most 1001 sends, about one per second.
                if (mSendCount >= MAX_SEND_COUNT) {
                    mDone = false
                }
                try {
                    // Paces sends one second apart; an interrupt is only logged and the loop
                    // continues.
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                mSendCount++
            }
        }
    }


    override fun onDestroy() {
        // The thread notices this only at its next loop check, so a send already in progress still
        // finishes.
        mDone = false
        super.onDestroy()
    }

}
