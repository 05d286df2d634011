/*
 * Shows the progress of connecting to a chosen cloud box and sends the user to the main screen
 * once the connection works. The box arrives as the "box" intent extra, and the app-wide state in
 * mApplication is read and changed along the way. initView starts a 30-second progress countdown
 * and calls loginBox, first tearing down the previous box's MQTT and srvmap client when isChange
 * is set. A successful peer-to-peer session leads to saveLoginInfo, then createHome, and then
 * MainActivity. A failure, or the 30-second Handler timeout, leads to showError, where the user
 * can retry through resetConn and resetLoginBox or go back.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.UserFriendsListDataBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityConnCloudBinding
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 连接云盘页面
 */
class ConnCloudActivity : BaseActivity<ActivityConnCloudBinding>() {
    /**
     * Used both as the Handler message code and as the delay in milliseconds, so the timeout
     * message fires 30000 ms after it is posted.
     */
    private val TIME_OUT = 30000
    lateinit var mCloud: UserFriendsListDataBean
    var isChange = false
    /**
     * Runs on the main looper, so showError can touch the views when the timeout message arrives.
     */
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == TIME_OUT) {
                showError()
            }
        }
    }

    /**
     * 获取布局ID
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_conn_cloud
    }

    /**
     * 初始化View
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.ttv.setTitle("绑定云盘")
        mBinding.ttv.setRlBgColor(R.color.base_gray_bg2)
        // The "box" extra is required; if it is missing, this throws a NullPointerException, so
        // the screen should be opened through startAction.
        mCloud = (intent.getSerializableExtra("box")
            ?: throw java.lang.NullPointerException("null cannot be cast to non-null type com.selrenex.box.bean.UserFriendsListDataBean")) as UserFriendsListDataBean
        isChange = intent.getBooleanExtra("isChange", false)
        // Matches the countdown's 30 one-second ticks, so the bar is full when the timer ends.
        mBinding.progress.max = 30
        startCountDown()
        // With an empty jid no login is attempted, and the error view is shown at once.
        if (!TextUtils.isEmpty(mCloud.jid)) {
            lifecycleScope.launch {
                // Switching boxes with the srvmap client running clears currentIp, disconnects
                // MQTT, stops the client for lastBoxJid, and refreshes the online list. It then
                // waits a second and drops the MQTT client before logging in to the new box.
                if (isChange && mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {//切换云盘
                    mApplication.currentIp = ""
                    //退出mqtt
                    mApplication.mqttManage.getMqttClient()?.disconnect()
                    mApplication.mMftpInstrument.srvmap_client_stop(mApplication.lastBoxJid)
                    //更新最新在线列表
                    mApplication.mMftpInstrument.eshell_device_search()
                    // 延迟1s
                    delay(1000)
                    //退出实例
                    mApplication.mqttManage.setMqttClient(null)
                    loginBox(mCloud)
                } else {
                    loginBox(mCloud)
                }
            }
        } else {
            ReminderToast.show(this, "用户获取失败，请重新登录")
            showError()
        }
        mBinding.ttv.imgBack.setOnClickListener {
            goBack()
        }
        // The UI and countdown are reset before the retry, which posts a fresh timeout message.
        mBinding.tvReset.setOnClickListener {
            resetConn()
            resetLoginBox(mCloud)
        }
        mBinding.tvBack.setOnClickListener {
            goBack()
        }
    }

    /**
     * 初始化数据
     */
    override fun handlerData() {
        showHead()
    }

    @SuppressLint("SetTextI18n")
    fun showHead() {
        mBinding.tvName.text = "用户名:" + mApplication.userName
        mBinding.tvDevice.text = "设备名:" + mCloud.nick
    }

    /**
     * 重连
     */
    fun resetConn() {
        mBinding.tvBack.visibility = View.GONE
        mBinding.tvReset.visibility = View.GONE
        mBinding.progress.visibility = View.VISIBLE
        mBinding.tvTips.text = "云盘正在连接中…"
        mBinding.tvTips.setTextColor(getResColor(R.color.base_text))
        mBinding.imgBg.setImageResource(R.drawable.cloud_conn_bg)
        startCountDown()

    }

    /**
     * 显示失败
     */
    fun showError() {
        // Cancels the pending timeout and the countdown so that neither updates the view after the
        // failure is shown.
        mHandler.removeMessages(TIME_OUT)
        stopCountDown()
        mBinding.progress.visibility = View.GONE
        mBinding.imgBg.setImageResource(R.drawable.cloud_connn_err_bg)
        mBinding.tvBack.visibility = View.VISIBLE
        mBinding.tvReset.visibility = View.VISIBLE
        // The message depends only on the online flag carried in the intent extra.
        if (mCloud.online) {
            mBinding.tvTips.text = "云盘连接失败"
        } else {
            mBinding.tvTips.text = "云盘离线"
        }
    }

    // 登录盒子
    private fun loginBox(userData: UserFriendsListDataBean) {
        // The srvmap client is started off the main thread, and only when already logged in and
        // not yet started. The start state is then checked back on the lifecycle scope. The
        // timeout posted here is removed only by showError or onDestroy.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT.toLong())
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                    //盒子未开启接口服务
                    if (mApplication.mftpStartState != SrvmapStartState.STARTED.ordinal) {
                        mApplication.mMftpInstrument.srvmapClientStart(userData.jid.lowercase())
                    }
                    LogUtil.logd("srvMapStart mAppliation.mftpStartState = " + mApplication.mftpStartState)
                }
            }
            if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                //判断是否连接成功
                mApplication.p2pSession = mApplication.mMftpInstrument.getP2pSeesion(userData.jid)
                // A session value of -1 is treated as no peer-to-peer connection to the box.
                if (mApplication.p2pSession == -1L) {
                    showError()
                } else {
                    //更换用户信息
                    saveLoginInfo(userData)
                    mApplication.setIsLan()
                    createHome()
                }
            } else {
                showError()
            }
        }
    }

    /**
     * 重连登录
     */
    private fun resetLoginBox(userData: UserFriendsListDataBean) {
        // Unlike loginBox, this also recovers from a lost login: it logs out, waits two seconds,
        // logs in again with the stored user name and token, and starts the client only if the
        // login state became LOGINED.
        mHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT.toLong())
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                    if (mApplication.mftpStartState != SrvmapStartState.STARTED.ordinal) {
                        mApplication.mMftpInstrument.srvmapClientStart(userData.jid.lowercase())
                    }
                    LogUtil.logd("srvMapStart mAppliation.mftpStartState = " + mApplication.mftpStartState)
                } else {
                    mApplication.mMftpInstrument.srvmap_client_logout()
                    delay(2000)
                    //检测在线状态并登陆
                    mApplication.mMftpInstrument.srvmapClientLogin(
                        mApplication.userName + "@3",
                        AppConfig.TTL,
                        mApplication.token
                    )

                    if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                        mApplication.mMftpInstrument.srvmapClientStart(userData.jid.lowercase())
                    }
                }
            }
            if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                //判断是否连接成功
                mApplication.p2pSession = mApplication.mMftpInstrument.getP2pSeesion(userData.jid)
                if (mApplication.p2pSession == -1L) {
                    showError()
                } else {
                    mApplication.setIsLan()
                    //更换用户信息
                    saveLoginInfo(userData)
                    createHome()
                }
            } else {
                showError()
            }
        }
    }

    /**
     * 倒计时
     */
    lateinit var countDown: CountDownTimer
    /**
     * Each call creates a new timer and stores it in countDown, so stopCountDown cancels the one
     * assigned last.
     */
    fun startCountDown() {
        countDown = object : CountDownTimer(30000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val count = millisUntilFinished / 1000
                // Remaining seconds are turned into elapsed steps; for example, 29400 ms left
                // gives count 29 and progress 1.
                mBinding.progress.progress = (30 - count).toInt()
            }

            // Nothing happens at the end; the failure view comes from the Handler timeout instead.
            override fun onFinish() {
            }
        }.start()
    }

    /**
     * 停止倒计时
     */
    fun stopCountDown() {
        // countDown is lateinit, so this relies on startCountDown having run, which initView does
        // before any path can reach here.
        countDown.cancel()
    }

    /**
     * 创建home
     */
    fun createHome() {
        // Adds the CREATEHOME command to the application's common parameters and posts them as
        // JSON to the box's /eshell endpoint.
        val map = mApplication.getParamsMap().apply {
            put("cmd", "CREATEHOME")
        }
        val jsonStr = GsonUtils.toJson(map)
        val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(BoxAppManage.mApplication.getMftpHttpUrl("/eshell"), requestBody)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun _onNext(t: String) {
                    // Only a successful reply opens the main screen and closes this one; any error
                    // goes back to the failure view.
                    MainActivity.startAction(this@ConnCloudActivity)
                    finish()
                }

                override fun _onError(code: String?, msg: String?) {
                    showError()
                }

                override fun onComplete() {

                }
            })
    }


    //保存登录用户信息
    fun saveLoginInfo(userData: UserFriendsListDataBean) {
        //更换用户信息
        mApplication.icebxoJid = userData.jid.lowercase()
        // The jid is stored in lowercase, as in the srvmapClientStart calls, while getP2pSeesion
        // receives it unchanged.
        mApplication.boxNickName = userData.nick
        mApplication.mBoxType = userData.boxType
        LogUtil.logd("------>dev -------N2Database.setPath(mContext, mAppliation.getUserName(), jid);----" + mApplication.userName + ";;;;" + userData.jid)
    }

    //清除登录用户信息
    fun cleanLoginInfo() {
        //更换用户信息
        mApplication.icebxoJid = ""
        // Only the jid and nickname are cleared; mBoxType keeps the value set by saveLoginInfo.
        mApplication.boxNickName = ""
    }

    /**
     * Shared by the title back icon, the back button on the failure view and the system back key.
     * It drops the chosen box and reopens the box list with argument 1.
     */
    fun goBack() {
        cleanLoginInfo()
        SelectCloudActivity.startAction(this, 1)
        finish()
    }

    /**
     * 拦截返回键
     */
    override fun onBackPressed() {
        // The system back key is routed through goBack, so the box list is always reopened.
        goBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending message, so a late timeout cannot call showError
        // after destruction.
        mHandler.removeCallbacksAndMessages(null)
        stopCountDown()
    }

    companion object {
        /**
         * Puts the two extras that initView reads back: the box, and whether this is a switch from
         * another box.
         */
        fun startAction(context: Context, cloud: UserFriendsListDataBean, isChange: Boolean) {
            val intent = Intent(context, ConnCloudActivity::class.java)
            intent.putExtra("box", cloud)
            intent.putExtra("isChange", isChange)
            context.startActivity(intent)
        }

    }
}
