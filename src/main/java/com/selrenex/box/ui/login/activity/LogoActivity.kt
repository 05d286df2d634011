/*
 * Runs the splash step that decides whether the app can sign the user in on its own or must show
 * the login screen. Once the user has accepted the permission dialog, checkSrvMap resets any
 * running srvmap session, reads the saved credentials and, if auto-login applies, chains login,
 * srvMapLogin, friends, loginBox and createHome. Each step either calls the next one or falls back
 * to toLoginAct. On success the chosen box is saved into the application and MainActivity opens. A
 * delayed handler message posted in checkSrvMap sends the user to the login screen after fifteen
 * seconds unless onDestroy has cleared it first.
 */
package com.selrenex.box.ui.login.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.TransitAuthCheckBean
import com.selrenex.box.bean.UserFriendsListBean
import com.selrenex.box.bean.UserFriendsListDataBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityLogoBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.DeviceIdUtil
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.UserPeramissionDialog
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class LogoActivity : BaseActivity<ActivityLogoBinding>() {

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, LogoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Serves both as the Message what code and, read as milliseconds, as the 15000 ms delay, so
     * the handler reacts only to the message checkSrvMap posts.
     */
    private val TIME_OUT = 15 * 1000

    /**
     * Bound to the main looper, so the timeout's toLoginAct runs on the UI thread.
     */
    var mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == TIME_OUT) {
                toLoginAct();
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_logo

    override fun initView() {
    }

    /**
     * The consent flag defaults to false, so a first launch always shows the dialog; once it is
     * true, startup goes straight to init.
     */
    override fun handlerData() {
        if (!SPUtils.getBoolean("user_agree_plan", false))
            showDialog()
        else
            init()
    }

    private fun showDialog() {
        UserPeramissionDialog.newInstance().addListener(object : UserPeramissionDialog.OnBtnClick {
            // init starts before the flag is stored; storing true makes later launches skip the
            // dialog.
            override fun onConfirm() {
                init()
                SPUtils.put("user_agree_plan",true)

            }

            // Storing false and finishing means the next launch asks for consent again.
            override fun onCancel() {
                SPUtils.put("user_agree_plan",false)
                finish()
            }

        }).show(supportFragmentManager, "")
    }

    /**
     * delayedInit on the application runs only after consent, and before any srvmap or network
     * work.
     */
    private fun init() {
        mApplication.delayedInit()
        checkSrvMap()
    }


    fun checkSrvMap()  {
        lifecycleScope.launch {
            // Armed before anything else, so the timeout covers the whole chain, including every
            // network call that follows.
            mHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT.toLong())

            // Stops the client for the stored jid if it was started and logs out if logged in, so
            // auto-login starts with no session; withContext suspends until this finishes, before
            // the preferences are read.
            withContext(Dispatchers.Default) {
                if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                    if (!mApplication.iceboxJid.isNullOrEmpty()) {
                        mApplication.mMftpInstrument.srvmap_client_stop(mApplication.iceboxJid)
                    }
                }
                if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                    mApplication.mMftpInstrument.srvmap_client_logout()
                }
            }

            // Both flags default to true and the strings default to empty, so auto-login needs all
            // three strings to be saved. For example, a saved user and password with no default
            // cloud falls through to LoginActivity.
            val remember = SPUtils.getBoolean("n2_remember_password", true)
            val mAutoLogin =SPUtils.getBoolean("n2_auto_login", true)
            val username = SPUtils.getString("n2_user", "")
            val password = SPUtils.getString("n2_password", "")
            val cloudDefault = SPUtils.getString("n2_cloud_default_cloud", "")

            if (remember && mAutoLogin) {
                if (username.isNotEmpty() && password.isNotEmpty() && cloudDefault.isNotEmpty()) {
                    mBinding.llAutoLogin.visibility = View.VISIBLE
                    login(username, password)
                    return@launch
                }
            }

            // The one-second delay keeps the splash visible before the manual login screen opens.
            mBinding.llAutoLogin.visibility = View.GONE
            delay(1000)
            LoginActivity.startAction(this@LogoActivity)
            finish()
        }
    }

    /**
     * Posts the credentials to the transitAuthCheck endpoint. Code 200 stores the token and
     * userName and moves on to srvMapLogin; any other code goes to the login screen, and a request
     * error also shows its message as a toast.
     */
    private fun login(userName: String, password: String) {
        HttpHelper.getDefault()
            .transitAuthCheck(
                AppConfig.transitAuthCheck, "1",
                "APP_KEY_PLACEHOLDER", "android", "1",
                userName, password, "", "", "", ""
            ).compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String?>(this, mCompositeDisposable) {
                override fun _onNext(s: String?) {
                    val data = GsonUtils.fromJson<TransitAuthCheckBean>(
                        s,
                        object : TypeToken<TransitAuthCheckBean>() {}.type
                    )
                    if (data.code == 200) {
                        mApplication.token = data.token
                        mApplication.userName = data.userName
                        srvMapLogin()
                    } else {
                        toLoginAct()
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@LogoActivity,msg)
                    toLoginAct()
                }

                override fun onComplete() {
                }

            })
    }

    fun srvMapLogin() {
        lifecycleScope.launch(Dispatchers.Default) {
            mApplication.mMftpInstrument.srvmapClientLogin(
                mApplication.userName + "@3",
                AppConfig.TTL,
                mApplication.token
            )
            LogUtil.logd("外网映射 srvmapClientLogin ret = " + mApplication.mftpLoginState)

            if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                friends()
            } else {
                toLoginAct()
            }

        }
    }

    /**
     * Fetches the box list with userName, device type and token in the query string, then looks
     * for the entry whose jid equals the saved default cloud, ignoring case. For example, a saved
     * "Box1" matches jid "box1". The first match goes to loginBox; an empty list, no match or a
     * request error goes to toLoginAct.
     */
    private fun friends() {

        HttpHelper.getDefault()
            .get(AppConfig.friends + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token)
            .compose(RxHelper.handleResultNew()).subscribe(object :
                MySubscriber<String?>(this, mCompositeDisposable) {
                override fun _onNext(data: String?) {
                    val boxData =
                        GsonUtils.fromJson<UserFriendsListBean>(
                            data,
                            object : TypeToken<UserFriendsListBean>() {}.type
                        )
                    // Runs before the list is checked, so the database is initialised even when
                    // the list is empty.
                    DatabaseManager.initLinkDownDb()
                    if (boxData.data.isNotEmpty()) {
                        boxList = boxData.data as ArrayList<UserFriendsListDataBean>
                        var temp: UserFriendsListDataBean? = null
                        // Here i is the position and index is the element itself.
                        for ((i, index) in boxList.withIndex()) {
                            if (SPUtils.getString("n2_cloud_default_cloud", "")
                                    .equals(index.jid, true)
                            ) {
                                temp = boxList[i]
                                break
                            }
                        }
                        if (temp != null) {
                            loginBox(temp)
                        } else {
                            toLoginAct()
                        }

                    } else {
                        toLoginAct()
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                    toLoginAct()
                }

                override fun onComplete() {}
            })
    }

    var boxList = ArrayList<UserFriendsListDataBean>()


    fun loginBox(userData: UserFriendsListDataBean) {

        // If logged in but not yet started, starts the client on a background dispatcher with the
        // jid lowercased in Locale.ROOT. Back on the main thread it needs the started state and a
        // P2P session for the same jid before reporting crashes, sending device info and creating
        // the home; any failure returns to the login screen.
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                    if (mApplication.mftpStartState != SrvmapStartState.STARTED.ordinal) {
                        val jid = userData.jid
                        mApplication.mMftpInstrument.srvmapClientStart(jid.lowercase(
                            Locale.ROOT
                        ))
                    }
                    LogUtil.logd("srvMapStart mAppliation.mftpStartState = " + (mApplication.mftpStartState))
                }


            }
            if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                mApplication.mMftpInstrument.eshell_device_search()
                mApplication.p2pSession =
                    mApplication.mMftpInstrument.getP2pSeesion(userData.jid)

                // A session value of -1 is taken as no session.
                if (mApplication.p2pSession == -1L) {
                    toLoginAct()
                } else {
                    mApplication.sendCrash()
                    sendDeviceUserInfo()
                    createHome(userData)
                }
            } else {
                toLoginAct()
            }
        }

    }


    /**
     * Reports device id, OS release, app version string and model for this user. Success and error
     * are only logged, so neither changes the navigation that createHome drives.
     */
    fun sendDeviceUserInfo() {
        HttpHelper.getDefault().sendDeviceUserInfo(
            AppConfig.deviceInfo, mApplication.userName, "android", mApplication.token,
            DeviceIdUtil.getDeviceId(this), mApplication.userName, "Android" + android.os.Build.VERSION.RELEASE,
            "4.1.5", Build.MODEL
        ).compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    LogUtil.logd("sendDeviceUserInfo---")
                }

                override fun _onNext(data: String) {
                    LogUtil.logd("sendDeviceUserInfo===")
                }
            })

    }


    /**
     * Wraps the shared parameter map with cmd CREATEHOME as a UTF-8 JSON body and posts it to the
     * box's /eshell URL. Only on success does it set the LAN flag, save the box info, open
     * MainActivity and finish; an error returns to the login screen.
     */
    fun createHome(userData: UserFriendsListDataBean) {
        val map = BoxAppManage.getParamsMap()
        map["cmd"] = "CREATEHOME"
        val json: String = GsonUtils.toJson(map)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(
                BoxAppManage.mApplication.getMftpHttpUrl("/eshell"),
                requestBody
            ).compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {

                override fun _onNext(t: String) {
                    mApplication.setIsLan()
                    saveLoginInfo(userData)
                    MainActivity.startAction(this@LogoActivity)
                    finish()
                }

                override fun _onError(code: String?, msg: String?) {
                    toLoginAct()
                }

                override fun onComplete() {}
            })
    }

    /**
     * The jid is lowercased with Locale.ROOT, as in loginBox, so the stored value does not depend
     * on the device locale.
     */
    fun saveLoginInfo( userData: UserFriendsListDataBean){

        mApplication.apply {
            icebxoJid  = userData.jid.lowercase(Locale.ROOT)
            boxNickName  = userData.nick
            mBoxType  = userData.boxType
        }
    }

    /**
     * Every failure path and the timeout end here. Clearing auto-login makes the next launch show
     * the login screen instead of retrying the same chain.
     */
    fun toLoginAct() {
        SPUtils.put("n2_auto_login",false)
        LoginActivity.startAction(this)
        finish()
    }


    /**
     * Drops the pending timeout message so it cannot call toLoginAct after this activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
