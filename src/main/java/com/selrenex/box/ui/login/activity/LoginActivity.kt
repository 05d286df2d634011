/*
 * Runs the sign-in screen. It hosts the password and code sign-in fragments, ends and clears any
 * previous session, checks for an app update, and signs the user in by one of four login types.
 * login() posts a 10-second timeout message to mHandler and calls the auth check. On code 200 it
 * stores the token and user name in mApplication, saves credentials through rememberData, and
 * hands off to srvMapLogin, which logs into the mapping client off the main thread; success there
 * reports device info and loads the friend list, which decides between the bind and select
 * screens. onResume tears down MQTT clients and pending transfers through checkSrvMap and reloads
 * saved preferences into the password fragment, and auto-login runs only after the version check
 * decides not to show an update dialog.
 */
package com.selrenex.box.ui.login.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.TransitAuthCheckBean
import com.selrenex.box.bean.UserFriendsListBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.UserData
import com.selrenex.box.databinding.ActivityLoginBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.DeviceIdUtil
import com.selrenex.box.tools.DownloadTools
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.Util
import com.selrenex.box.ui.bindcloud.activity.AllocationWiFiActivity
import com.selrenex.box.ui.bindcloud.activity.BindCloudActivity
import com.selrenex.box.ui.bindcloud.activity.SelectCloudActivity
import com.selrenex.box.ui.dialog.UpdateTipsDialog
import com.selrenex.box.ui.login.fragment.LoginCodeFragment
import com.selrenex.box.ui.login.fragment.LoginPwdFragment
import com.selrenex.box.ui.login.fragment.UpdateDialogFragment
import com.selrenex.box.ui.main.activity.WebViewActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.FileUtils
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Set by regToWx, which handlerData calls before initListener wires the WeChat button, so a
     * click never reaches this before it is initialized.
     */
    lateinit var api: IWXAPI
    lateinit var loginPwdFragment: LoginPwdFragment
    lateinit var loginCodeFragment: LoginCodeFragment
    /**
     * Built in initView through showUpdateDialog but shown only when the user confirms an update;
     * down() writes download progress into its binding.
     */
    lateinit var updateDialog: UpdateDialogFragment
    /**
     * 0 while the password fragment is visible, 1 for the code fragment; rememberData uses it to
     * pick where the saved auto-login flag comes from.
     */
    var curIndex = 0
    /**
     * These four are reloaded from SPUtils on every onResume, and autologin reads them from there.
     */
    private var password = ""
    private var userName = ""
    private var autoLogin = true
    private var rememberPassword = true
    var mList = ArrayList<UserData>()
    private var deviceName = ""
    /**
     * Starts as the saved auto-login preference in onResume and is then overwritten by
     * AUTOLOGIN_STATE events; rememberData saves it when the code tab is active.
     */
    var checkAutoLogin = false
    /**
     * onEvent sets this to 1 for a WeChat code, and the login call that follows immediately resets
     * it to 0.
     */
    var loginFlag = 0
    private var wxCode = ""
    /**
     * 10 * 1000 = 10000 ms, the delay before the TIME_FLAG message fires if no answer has
     * cancelled it.
     */
    private val TIME_OUT = 10 * 1000
    private val TIME_FLAG = 100
    lateinit var mHandler: Handler
    /**
     * Holds the "flag" intent extra, 0 when the extra is absent.
     */
    private var flag = 0

    companion object {

        /**
         * Puts the extras under the keys "flag", "autoLogin" and "DeviceName"; handlerData reads
         * back "flag" and "DeviceName".
         */
        fun startAction(context: Context, flag: Int = 0, autoLogin: Boolean = false, deviceName: String = "") {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("flag", flag)
            intent.putExtra("autoLogin", autoLogin)
            intent.putExtra("DeviceName", deviceName)
            context.startActivity(intent)
        }
    }

    init {
        // Runs on the main looper, so the timeout toast and dialog dismissal happen on the UI
        // thread. mCompositeDisposable is only touched when a message arrives, not while the
        // handler is being built.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // TIME_FLAG is posted by login and removed by both outcomes of the auth check and
                // by a failed srvmap login, so this branch runs only when none of those happened
                // within 10 s.
                if (msg.what == TIME_FLAG) {
                    // With RxJava, clear() disposes every in-flight subscription but leaves the
                    // container usable, so later requests can still be added to it.
                    if (!mCompositeDisposable.isDisposed) mCompositeDisposable.clear()
                    ReminderToast.show(this@LoginActivity, "登录超时")
                    dialogDismiss()
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {
        // Registration lets onEvent receive WeChat codes and auto-login changes; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        AppManager.getAppManager()
            .wipeOffFinishAll(LoginActivity::class.java)

        loginPwdFragment = LoginPwdFragment.newInstance()
        loginCodeFragment = LoginCodeFragment.newInstance()
        // Both fragments sit in the same container and are only hidden or shown, so text typed in
        // one survives switching tabs. commitAllowingStateLoss avoids the exception a plain commit
        // throws after state has been saved.
        supportFragmentManager.beginTransaction()
            .add(R.id.fl, loginPwdFragment)
            .add(R.id.fl, loginCodeFragment)
            .hide(loginCodeFragment)
            .show(loginPwdFragment)
            .commitAllowingStateLoss()

        // A session that led here (signing out, a refused token) is ended at the service too.
        if (mApplication.token.isNotEmpty()) transitAuthLogout()
        // Clearing is safe after transitAuthLogout because its arguments, user name and token, are
        // read when the request is built inside that call, before these lines blank them.
        mApplication.password = ""
        mApplication.token = ""
        mApplication.userName = ""
        mApplication.icebxoJid = ""

        // The IP found here is pinged, and the ping's ttl sets AppConfig.TTL, which srvMapLogin
        // later passes to the mapping login.
        getMyIp()
        showUpdateDialog()
    }

    override fun handlerData() {
        // On Android 11 and later, without all-files access, the system settings page for this
        // package opens with request code 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, 17)
            }
        }

        // Besides offering an update, checkVersion is what starts auto-login when no update dialog
        // is shown.
        checkVersion() // app更新
        flag = intent.getIntExtra("flag", 0)
        deviceName = intent.getStringExtra("DeviceName") ?: ""
        regToWx()
        initListener()
        clearCache()

        // Only a denial has an effect: a toast warns that some features will not work.
        requestPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                if (!allGranted) {
                    ReminderToast.show(this, "权限未开启，某些功能将不能正常运行")
                }
            }
    }

    fun initListener() {
        // Both tabs go through showLogin, which also records the choice in curIndex.
        mBinding.tvLoginPwd.setOnClickListener { showLogin(0) }
        mBinding.tvLoginCode.setOnClickListener { showLogin(1) }
        mBinding.imgWxLogin.setOnClickListener {
            wxLogin()
        }

        mBinding.tvForgetPwd.setOnClickListener { ForgetActivity.startAction(this) }
        mBinding.tvReg.setOnClickListener { RegisterActivity.startAction(this, 0) }
        mBinding.tvWifi.setOnClickListener { AllocationWiFiActivity.startAction(this, 2) }
        mBinding.tvHelp.setOnClickListener {
            WebViewActivity.startAction(this, "帮助手册", AppConfig.HELP)
        }
    }

    /** Shows the sign-in by password (0) or by code (1) in the frame. */
    fun showLogin(index: Int) {
        curIndex = index
        // Hiding one fragment and showing the other keeps both alive; index 0 shows the password
        // fragment, any other value the code fragment.
        supportFragmentManager.beginTransaction()
            .hide(if (index == 0) loginCodeFragment else loginPwdFragment)
            .show(if (index == 0) loginPwdFragment else loginCodeFragment)
            .commitAllowingStateLoss()
    }

    fun clearCache() {
        // Deletion runs on the IO dispatcher so the file walk does not block the UI; the directory
        // is cacheDir plus "/compress/".
        lifecycleScope.launch(Dispatchers.IO) {
            val tagPath = "${mApplication.cacheDir.absolutePath}/compress/"
            FileUtils.deleteFile(File(tagPath))
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen from elsewhere also drops the old
        // connections and transfers.
        checkSrvMap()

        // Remember-password and auto-login default to true when never saved; user and password
        // default to empty.
        rememberPassword = SPUtils.getBoolean("n2_remember_password", true)
        autoLogin = SPUtils.getBoolean("n2_auto_login", true)
        userName = SPUtils.getString("n2_user", "")
        password = SPUtils.getString("n2_password", "")

        loginPwdFragment.mBinding.editUsername.setText(userName)
        loginPwdFragment.mBinding.editPwd.setText(password)
        loginPwdFragment.mBinding.checkPwd.setChecked(rememberPassword)
        loginPwdFragment.mBinding.checkAutoLogin.setChecked(autoLogin)
        checkAutoLogin = autoLogin

        // Saves as soon as the box is toggled: checking it stores the password field's current
        // trimmed text, and unchecking it wipes the stored password.
        loginPwdFragment.mBinding.checkPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.put("n2_remember_password", isChecked)
            if (isChecked) {
                val pwd = loginPwdFragment.mBinding.editPwd.text.toString().trim()
                SPUtils.put("n2_password", pwd)
            } else {
                SPUtils.put("n2_password", "")
            }
        }

        loginPwdFragment.mBinding.tvLogin.setOnClickListener {
            val username = loginPwdFragment.mBinding.editUsername.text.toString().trim()
            val pwd = loginPwdFragment.mBinding.editPwd.text.toString().trim()
            // The empty user name is checked before the password, so with both empty only the user
            // name message shows; either case returns before any request.
            if (username.isEmpty()) {
                ReminderToast.show(this, R.string.login_sign_username)
                return@setOnClickListener
            }
            if (pwd.isEmpty()) {
                ReminderToast.show(this, R.string.login_sign_password)
                return@setOnClickListener
            }
            // Login type 1 sends user name and password; the keyboard is closed after the request
            // has been started.
            login(1, username, pwd)
            Util.closeSoftKey(this, loginPwdFragment.mBinding.editPwd)
        }

        loginCodeFragment.mBinding.tvNext.setOnClickListener {
            // An "@" makes the account a mail address (type 3), else a phone number (type 2).
            val account = loginCodeFragment.mBinding.editPhone.text.toString().trim()
            val code = loginCodeFragment.mBinding.editCode.text.toString().trim()
            login(if (account.contains("@")) 3 else 2, account, code)
            Util.closeSoftKey(this, loginCodeFragment.mBinding.editCode)
        }
    }

    fun checkSrvMap() {
        // The public client is disconnected before both client references are set to null, because
        // once cleared it can no longer be reached to disconnect.
        mApplication.mqttManage.getMqttPublicClient()?.disconnect()
        mApplication.mqttManage.setMqttClient(null)
        mApplication.mqttManage.setMqttPublicClient(null)

        // The coroutine runs on the main thread: it empties the transfer queues first, then
        // cancels on IO, then stops and logs out on Default.
        lifecycleScope.launch {
            mApplication.transmitManager.mftpUpRemoveAll()
            mApplication.transmitManager.mftpDownRemoveAll()
            mApplication.transmitManager.mftpUpThumbRemoveAll()
            mApplication.transmitManager.mftpBackupRemoveAll()

            withContext(Dispatchers.IO) {
                mApplication.mMftpInstrument.cancel(
                    0,
                    3
                )
                mApplication.mMftpInstrument.cancel(
                    0,
                    2
                )
            }
            withContext(Dispatchers.Default) {
                // The client is stopped only when the start state is STARTED and iceboxJid is
                // non-empty, and logout runs only when the login state is LOGINED; the states are
                // stored as ordinals and compared that way.
                if (SrvmapStartState.STARTED.ordinal
                    == mApplication.mftpStartState && !mApplication.iceboxJid.isNullOrEmpty()
                ) {
                    mApplication.mMftpInstrument.srvmap_client_stop(mApplication.iceboxJid)
                }
                if (SrvmapLoginState.LOGINED.ordinal
                    == mApplication.mftpLoginState
                ) {
                    mApplication.mMftpInstrument.srvmap_client_logout()
                }
            }
        }
    }

    private fun regToWx() {
        // The third argument asks the WeChat SDK to check the app signature; registerApp must
        // follow before any request is sent.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        api.registerApp("WX_APP_ID_PLACEHOLDER");// 将该app注册到微信
    }

    private fun wxLogin(): Boolean {
        // Returns false with a toast when WeChat is missing; otherwise it sends an auth request
        // with the "snsapi_userinfo" scope, and the resulting code comes back later as a WX_LOGIN
        // event.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show()
            return false
        }

        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        return api.sendReq(req)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventBean: EventBean<Any>) {
        // Events are ignored unless this activity is the current one, so a LoginActivity sitting
        // in the back stack does not start a second login.
        if (AppManager.getAppManager()
                .currentActivity() !== this
        ) {
            return
        }

        if ("WX_LOGIN" == eventBean.key) { // 微信登录，返回code
            loginFlag = 1
            // The casts assume a String value for WX_LOGIN and a Boolean for AUTOLOGIN_STATE; any
            // other type throws ClassCastException.
            wxCode = eventBean.value as String
            LogUtil.logd("wxLogin")
            login(4, wxCode)
        } else if ("AUTOLOGIN_STATE" == eventBean.key) {
            checkAutoLogin = eventBean.value as Boolean
        }
    }

    private fun gotoBack() {
        dialogDismiss()
        logout()
    }

    override fun onPause() {
        super.onPause()
        dialogDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun autologin() {
        // Needs auto-login on, a saved user name and a non-empty password, all as loaded in
        // onResume; otherwise nothing happens.
        if (autoLogin) {
            val name = SPUtils.getString("n2_user", "")
            if (name.isNotEmpty() && password.isNotEmpty()) {
                login(1, userName, password)
            }
        }
    }

    /**
     * param is read by type: 1 takes user name then password, 2 takes mobile then code, 3 takes
     * email then code, and 4 takes the WeChat code. Fields the type does not use go out as empty
     * strings, and too few params throws ArrayIndexOutOfBoundsException. For example, login(3,
     * account, code) fills email and code and sends the other four fields empty.
     */
    private fun login(logintype: Int, vararg param: String) {
        // 设置网络请求超时报错10s
        mHandler.sendEmptyMessageDelayed(TIME_FLAG, TIME_OUT.toLong())
        loginFlag = 0
        // The loading dialog stays up until a callback or the timeout dismisses it.
        dialogLoading()
        var userName = ""
        var pwd = ""
        var mobile = ""
        var email = ""
        var code = ""
        var vxcode = ""
        when(logintype){
            1->{
                userName = param[0]
                pwd = param[1]
            }
            2->{
                mobile = param[0]
                code = param[1]
            }
            3->{
                email = param[0]
                code = param[1]
            }
            4->{
                vxcode = param[0]
            }
            else->{}
        }


        // Sends "1", an app id, "android" and the login type as a string, followed by all six
        // credential fields in a fixed order.
        val observable = HttpHelper.getDefault()
            .transitAuthCheck(
                AppConfig.transitAuthCheck,
                "1",
                "TRANSIT_APP_ID_PLACEHOLDER",
                "android",
                logintype.toString(),
                userName, pwd,
                mobile, email, code, vxcode
            )
            .compose(RxHelper.handleResultNew())
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {
                mHandler.removeMessages(TIME_FLAG)
                ReminderToast.show(this@LoginActivity, "登录失败 :" + HttpErrorMsgUtils.getMsg(code, msg))
                dialogDismiss()
            }

            override fun _onNext(t: String?) {
                // 取消网络请求超时报错
                mHandler.removeMessages(TIME_FLAG)

                val bean: TransitAuthCheckBean = GsonUtils.fromJson(t,object :
                    TypeToken<TransitAuthCheckBean?>() {}.type)
                // Only code 200 stores the token and user name and continues; other codes leave
                // the session untouched.
                if (bean.code == 200) {
                    mApplication.token = bean.token
                    mApplication.userName = bean.userName
                    // The password is passed only for login type 1. Other types pass null, so
                    // rememberData keeps whatever password is already stored.
                    rememberData(mApplication.userName, if (logintype == 1) pwd else null)
                    srvMapLogin()
                }
            }
        })
    }

    fun srvMapLogin() {
        // The client login runs on Default because it blocks. Its outcome is read afterwards from
        // mApplication.mftpLoginState on the main thread rather than from a return value.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // The login id is the user name with "@3" appended, and the TTL comes from the
                // earlier ping, or its prior value if the ping never set one.
                mApplication.mMftpInstrument.srvmapClientLogin(
                    "${mApplication.userName}@3",
                    AppConfig.TTL,
                    mApplication.token
                )
            }

            LogUtil.logd("外网映射 srvmapClientLogin ret = ${mApplication.mftpLoginState}")
            if (SrvmapLoginState.LOGINED.ordinal == mApplication.mftpLoginState) {
                // On success it sends crash reports, reports device info and fetches the friend
                // list. On failure it cancels the timeout, shows a toast and dismisses the dialog.
                mApplication.sendCrash()
                sendDeviceUserInfo()
                friends()
            } else {
                mHandler.removeMessages(TIME_FLAG)
                ReminderToast.show(this@LoginActivity, "登录失败")
                dialogDismiss()
            }
        }
    }

    private fun friends() {
        val observable = HttpHelper.getDefault()
            .get(AppConfig.friends + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token)
            .compose(RxHelper.handleResultNew())
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {
                dialogDismiss()
                ReminderToast.show(this@LoginActivity, "云盘列表获取失败 :" + HttpErrorMsgUtils.getMsg(code, msg))
            }

            override fun _onNext(t: String?) {
                val bean: UserFriendsListBean = GsonUtils.fromJson(t,object :
                    TypeToken<UserFriendsListBean?>() {}.type)

                // The link-down database is set up before either destination screen opens.
                DatabaseManager.initLinkDownDb()

                // 判断是否有绑定的云盒
                dialogDismiss()
                // An empty data list sends the user to bind a box; otherwise the select screen
                // opens with false.
                if (bean.data.isEmpty()) {
                    BindCloudActivity.startAction(this@LoginActivity)
                } else {
                    SelectCloudActivity.startAction(this@LoginActivity, false)
                }
            }
        })
    }

    fun sendDeviceUserInfo() {
        // This request is not added to mCompositeDisposable, so the timeout's clear() does not
        // cancel it; both outcomes are only logged.
        HttpHelper.getDefault()
            .sendDeviceUserInfo(
                AppConfig.deviceInfo,
                mApplication.userName,
                "android",
                mApplication.token,
                DeviceIdUtil.getDeviceId(this),
                mApplication.userName,
                "Android" + Build.VERSION.RELEASE,
                "4.1.5",
                Build.MODEL
            )
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    LogUtil.logd("sendDeviceUserInfo---")
                }

                override fun _onNext(t: String) {
                    LogUtil.logd("sendDeviceUserInfo===")
                }
            })
    }

    private fun transitAuthLogout() {
        // The result is ignored either way; it runs from initView while the old user name and
        // token are still set.
        val observable = HttpHelper.getDefault()
            .transitAuthLogout(
                AppConfig.transitAuthLogout, "1",
                "TRANSIT_APP_ID_PLACEHOLDER", "android", mApplication.userName, mApplication.token
            )
            .compose(RxHelper.handleResultNew<String>())
        observable.subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {}
            override fun _onNext(t: String?) {}
        })
    }

    fun rememberData(appUser: String, password: String?) {
        // Example: if user A was stored and user B signs in, B is stored and the saved password is
        // blanked, then refilled only if remember is checked and a password was passed.
        if (SPUtils.getString("n2_user", "") != appUser) {
            SPUtils.put("n2_user", appUser)
            // A password kept for another account does not go with this one.
            SPUtils.put("n2_password", "")
        }
        // The remember-password box is read from the password fragment even when the code tab was
        // used.
        val state = loginPwdFragment.mBinding.checkPwd.isChecked
        SPUtils.put("n2_remember_password", state)
        if (state) {
            if (password != null) {
                SPUtils.put("n2_password", password)
            }
        } else {
            SPUtils.put("n2_password", "")
        }
        // On the password tab the fragment's auto-login box is saved; otherwise checkAutoLogin,
        // the last value from events or onResume, is saved.
        if (curIndex == 0) {
            SPUtils.put(
                "n2_auto_login",
                loginPwdFragment.mBinding.checkAutoLogin.isChecked
            )
        } else {
            LogUtil.logd("rememberData state = $checkAutoLogin")
            SPUtils.put("n2_auto_login", checkAutoLogin)
        }
    }

    private fun logout() {}

    fun getMyIp() {
        val observable = HttpHelper.getDefault()
            .getMyIp(AppConfig.MY_IP)
            .compose(RxHelper.handleResult<String?>())
        observable.subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {}
            override fun _onNext(t: String?) {
                var ip = t?.replace(" ", "")
                try {
                    ip = ip?.substring(ip.lastIndexOf("当前IP：") + 5, ip.lastIndexOf("来自于"))
                } catch (e: Exception) {
                    ip = ""
                    e.printStackTrace()
                }
                if (!ip.isNullOrEmpty()) {
                    ping(ip)
                }
            }
        })
    }

    /**
     * The counter is shared across calls and starts at 1: failures at 1 and 2 each retry, and the
     * third failure stops, so there are at most three pings in total.
     */
    var pCount = 1
    fun ping(ip: String) {
        // An empty address is skipped, and one starting with "-" would be read by ping as an
        // option.
        if (ip.isEmpty() || ip.startsWith("-")) {
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val process = Runtime.getRuntime()
                        .exec(arrayOf("ping", "-c", "1", "-w", "100", ip))
                    val status = process.waitFor()
                    val input = process.inputStream
                    val reader = BufferedReader(InputStreamReader(input))
                    val buffer = StringBuffer()
                    var line = ""
                    // Output lines are joined without separators; only the ttl field is needed
                    // from them.
                    while (reader.readLine().also {
                            if (it != null) {
                                line = it
                            }
                        } != null) {
                        buffer.append(line)
                    }
                    reader.close()
                    process.destroy()
                    if (status == 0) {
                        // Example: "...ttl=52time=12.3ms" with spaces removed yields "52" between
                        // "ttl=" (+4 skips the key) and "time=", and that is passed to
                        // Util.ttl2rn.
                        val content = buffer.toString().replace(" ", "")
                        if (content.contains("ttl")) {
                            val ttl = content.substring(
                                content.lastIndexOf("ttl=") + 4,
                                content.lastIndexOf("time=")
                            )
                            LogUtil.logd("ttl ============   $ttl")
                            // AppConfig.TTL is a global value, read by srvMapLogin when it logs
                            // in.
                            AppConfig.TTL = Util.ttl2rn(ttl.toInt())
                        }
                    } else {
                        if (pCount <= 2) {
                            pCount += 1
                            // The retry launches a new coroutine from inside the IO block.
                            ping(ip)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun checkVersion() {
        // Expects JSON with VerCode, Message and ForceVerCode as strings of integers, plus a
        // boolean isShowDialog; a JSONException is printed and ends the check without auto-login.
        val observable = HttpHelper.getDefault()
            .get(AppConfig.HTTP_URL)
            .compose(RxHelper.handleResult<String?>())
        observable.subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {}
            override fun _onNext(t: String?) {
                val json: JSONObject
                try {
                    json = JSONObject(t)
                    val ver = json.getString("VerCode").toInt()
                    val meaasge = json.getString("Message")
                    val ForceVerCode = json.getString("ForceVerCode").toInt()
                    val isShowDialog = json.getBoolean("isShowDialog")
                    val curVer: Int = getVersion()
                    // Example: current 40, VerCode 42 and ForceVerCode 41 gives a forced update,
                    // so the dialog is built with false as its third argument; with ForceVerCode
                    // 39 it would be true.
                    val isForceVerCode = ForceVerCode >= curVer
                    if ((ver > curVer) && isShowDialog && mApplication.isShowUpdateDialog) {
                        // The flag lives on mApplication, so the dialog is offered at most once
                        // per application process, not per visit to this screen.
                        mApplication.isShowUpdateDialog = false
                        val tipsdialog = UpdateTipsDialog.newInstance(
                            "版本更新",
                            meaasge,
                            !isForceVerCode
                        )
                        tipsdialog.addListener(object : UpdateTipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                // Confirming shows the progress dialog and starts the download;
                                // cancelling does nothing, and auto-login is not started in either
                                // case.
                                updateDialog.show(supportFragmentManager, "")
                                down()
                            }

                            override fun onCancel() {}
                        })
                        tipsdialog.show(supportFragmentManager, "")
                    } else {
                        lifecycleScope.launch {
                            // Auto-login starts after a 500 ms delay, only on this branch.
                            delay(500)
                            autologin()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun getVersion(): Int {
        var mCurrverCode = 0
        val manager = packageManager
        try {
            // Any exception leaves the code at 0, and then every VerCode above 0 counts as newer.
            val info = manager.getPackageInfo(packageName, 1)
            if (info != null) {
                mCurrverCode = info.versionCode // 获取当前程序的版本号
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mCurrverCode
    }

    fun showUpdateDialog() {
        updateDialog = UpdateDialogFragment.newInstance()
    }

    /**
     * Evaluated once when the activity is constructed; downloads go to the "N1" folder under
     * external storage.
     */
    val APK_PATH = Environment.getExternalStorageDirectory().absolutePath + "/N1/"
    fun down() {
        DownloadTools.get()
            .download(AppConfig.HTTP_APK,
                APK_PATH,
                object : DownloadTools.DownloadListener {
                    override fun onDownloadSuccess(path: String) {
                        val file = File(path)
                        if (file.exists() && file.length() > 0) {
                            runOnUiThread {
                                val install = Intent(Intent.ACTION_VIEW)
                                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // 7.0及以上
                                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    val contentUri = FileProvider.getUriForFile(
                                        this@LoginActivity,
                                        "$packageName.fileprovider",
                                        file
                                    );
                                    install.setDataAndType(
                                        contentUri,
                                        "application/vnd.android.package-archive"
                                    );
                                } else {
                                    install.setDataAndType(
                                        Uri.fromFile(file),
                                        "application/vnd.android.package-archive"
                                    );
                                }
                                startActivity(install)
                            }
                        } else {
                            runOnUiThread { ReminderToast.show(this@LoginActivity, "文件不存在") }
                        }
                    }

                    override fun onDownloading(progress: Int) {
                        // Download callbacks may arrive off the main thread, so the progress bar
                        // update is posted to the UI thread.
                        runOnUiThread { updateDialog.mBinding.pgs.progress = progress }
                    }

                    override fun onDownloadFailed() {
                        runOnUiThread { ReminderToast.show(this@LoginActivity, "下载失败") }
                    }
                })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // For request code 17, both read and write storage must be granted to log success;
        // otherwise a failure toast shows.
        if (requestCode == 17) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                PackageManager.PERMISSION_GRANTED) {
                LogUtil.logd("存储权限获取成功")
            } else {
                ReminderToast.show(this, "存储权限获取失败")
            }
        }
    }
}
