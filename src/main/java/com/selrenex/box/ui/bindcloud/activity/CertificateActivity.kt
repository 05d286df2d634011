/*
 * Runs the verification-code and certificate step before opening a box account, with the box's
 * XMPP replies driving the login. Replies come in through authentication, transfer and callback,
 * which mostly post message codes to mUIHandler. The handler then dismisses dialogs, shows toasts,
 * or moves to MainActivity or LoginActivity. A successful certificate download calls login, which
 * points application state and the database at the box, sends a login request and arms a 15-second
 * timeout that login replies cancel. The screen joins EventBus in initView and sets itself as the
 * XMPP callback on each onResume; onDestroy drops EventBus and the pending timeout.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.data.UserData
import com.selrenex.box.databinding.ActivityCertificateBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.inface.XMPPCallback
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.ExternalDiskManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.box.xmpp.ParseAppCommand
import com.selrenex.box.xmpp.XmppConstant
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * The box answers this screen over XMPP (code sent, certificate obtained, login), so it is the
 * XMPP callback while in front, as the old AuthenticationActivity screens were.
 */
class CertificateActivity : BaseActivity<ActivityCertificateBinding>(), XMPPCallback {

    /**
     * The box account passed in by startAction. Its jid goes with every code and certificate
     * request, and saveLoginInfo stores it once login finishes.
     */
    lateinit var cloud: UserData
    private val MESSAGE_LOGIN_SUCCESSED = 4097
    /**
     * Serves twice: as the handler's message code for the login timeout, and as that timeout's
     * delay in milliseconds.
     */
    private val TIME_OUT = 15000
    private val MESSAGE_OBTAIN_CERT = 4098
    private val MESSAGE_LOGOUT_SUCCCEDD = 4099
    private val MESSAGE_GET_SPACEINFO_FAILED = 0x1006
    private val MESSAGE_CHECK_FIALED = 0x1007
    private val MESSAGE_LOGIN_FIAL = 0x2001
    private val VERIFY_CODE_ERROR = 0x2002
    /**
     * Read from the launch intent. On login success, when the srvmap client is started, it sends
     * the handler down the stop-and-search path instead of opening MainActivity directly.
     */
    var isChange = false
    lateinit var mCountTimerView: CountTimerView

    /**
     * Bound to the main looper, so work posted from the XMPP callbacks touches views and dialogs
     * on the main thread; each branch keys on msg.what.
     */
    private val mUIHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (TIME_OUT == msg.what) {
                dialogDismiss()
                ReminderToast.show(this@CertificateActivity, R.string.error_30001)
            } else if (MESSAGE_OBTAIN_CERT == msg.what) {
                dialogDismiss()
                // arg1 is 0 when the LoginBox error-code branch posts this (sendEmptyMessage) and
                // 1 when transfer posts it, so only a transfer failure shows the toast.
                if (msg.arg1 != 0) {
                    ReminderToast.show(
                        this@CertificateActivity,
                        R.string.bind_download_cert_fail
                    )
                }
            } else if (MESSAGE_LOGIN_SUCCESSED == msg.what) {
                if (isChange) {
                    // This branch stays on the screen; srvmapConnectRelease opens MainActivity
                    // later, when the SRVMAP_CONNECT_ON_RELEASE event arrives.
                    if (mApplication.getMftpStartState() == SrvmapStartState.STARTED.ordinal) {
                        mApplication.currentIp = ""
                        mApplication.mMftpInstrument
                            .srvmap_client_stop(mApplication.lastBoxJid)
                        mApplication.mMftpInstrument.eshell_device_search()
                    } else {
                        MainActivity.startAction(this@CertificateActivity)
                        finish()
                        // finish only schedules destruction, so saving afterwards still runs with
                        // cloud set.
                        saveLoginInfo(cloud)
                    }
                } else {
                    MainActivity.startAction(this@CertificateActivity)
                    finish()
                    saveLoginInfo(cloud)
                }

            } else if (MESSAGE_LOGIN_FIAL == msg.what) {
                dialogDismiss()
                // Undoes the jid and nickname that login set on the application.
                cleanLoginInfo()
                ReminderToast.show(this@CertificateActivity, "登录失败")
            } else if (MESSAGE_LOGOUT_SUCCCEDD == msg.what) {
                LoginActivity.startAction(this@CertificateActivity)
                finish()
            } else if (MESSAGE_GET_SPACEINFO_FAILED == msg.what) {
                ReminderToast.show(this@CertificateActivity, R.string.error_30250)
                // A successful Authentication_Logout reply then posts MESSAGE_LOGOUT_SUCCCEDD,
                // which returns to LoginActivity.
                mApplication.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_LogoutBox, "")
            } else if (MESSAGE_CHECK_FIALED == msg.what) {
                LogUtil.logd("没有数据库信息，发送登录信息")
                // Reposts into the login-success branch above.
                sendEmptyMessage(MESSAGE_LOGIN_SUCCESSED)
            } else if (VERIFY_CODE_ERROR == msg.what) {
                dialogDismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_certificate

    override fun initView() {
        // Needed for srvmapConnectRelease; unregistered in onDestroy.
        EventBus.getDefault().register(this)

        // Casting a missing extra to the non-null UserData throws, so the screen must be launched
        // with a "cloud" extra, as startAction does.
        cloud = (intent.getSerializableExtra("cloud")) as UserData
        isChange = intent.getBooleanExtra("isChange", false)

        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editCode)
            .setBtn(mBinding.tvConfirm)
            .build()

        mBinding.titleview.setTitle("用户身份验证")
        mBinding.tvName.text = SPUtils.getString("n2_user", "")
        
        mCountTimerView = CountTimerView(mBinding.tvCode)
        // The countdown on tvCode starts on creation and restarts on each tap of tvCode.
        mCountTimerView.start()
        
        mBinding.tvCode.setOnClickListener {
            dialogLoading("发送中")
            mCountTimerView.start()
            // A resend reuses the Authentication_LoginBox request with only the box jid; its reply
            // is handled in authentication's LoginBox branch.
            mApplication.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_LoginBox, cloud.jid)
        }
        
        mBinding.tvConfirm.setOnClickListener {
            dialogLoading("证书下载中,请勿退出应用...")
            val code = mBinding.editCode.text.toString().trim()
            // A successful DownLoadCert reply reaches authentication, which calls login with the
            // reply's DeviceID.
            mApplication.getXmppInteractiveManager().sendMessageXpp(XmppConstant.Authentication_DownLoadCert, code, cloud.jid)
        }
    }

    override fun handlerData() {

    }


    companion object {
        /**
         * Puts the two extras that initView reads back.
         */
        fun startAction(context: Context, cloud: UserData, isChange: Boolean) {
            val intent = Intent(context, CertificateActivity::class.java)
            intent.putExtra("cloud", cloud)
            intent.putExtra("isChange", isChange)
            context.startActivity(intent)
        }
    }

    /**
     * Does nothing unless a password is stored under n2_password and the box has a jid and is
     * online. Otherwise it points application state and the database at this box, clears the
     * external disk state and sends the login request with the DeviceID.
     */
    private fun login(userData: UserData, deviceID: String) {
        val password = SPUtils.getString("n2_password", null) ?: return
        if (userData.jid != null) {
            if (userData.onlineState) {
                // Cleared so that saveLoginInfo's comparison finds a difference and writes this
                // jid.
                SPUtils.put("n2_icebox", "")
                mApplication.setIcebxoJid(userData.jid)
                mApplication.setIsLan()
                mApplication.setBoxNickName(userData.nickName)
                N2Database.setPath(this, mApplication.getUserName(), userData.jid)
                LogUtil.logd("------>dev -------N2Database.setPath(mContext, mAppliation.getUserName(), jid);----" + mApplication.getUserName() + ";;;;" + userData.jid)
                ExternalDiskManager.clean(true)
                N2Database.setDiscChange()
                mApplication.getXmppInteractiveManager()
                    .sendMessageXpp(XmppConstant.Authentication_LoginBox, userData.jid, deviceID)
                // Cancelled by LoginBox replies, except error 30250, and by onDestroy. Otherwise
                // it fires after 15000 ms and the handler shows error_30001.
                mUIHandler.sendEmptyMessageDelayed(TIME_OUT, TIME_OUT.toLong())
            }
        }
    }

    /**
     * Marks the application logged in, and writes the box jid to n2_icebox only when it differs
     * from the stored value.
     */
    fun saveLoginInfo(userData: UserData) {
        mApplication.setLoginState(true)
        if (SPUtils.getString("n2_icebox", "") != userData.jid) {
            SPUtils.put("n2_icebox", userData.jid)
        }
    }

    /**
     * Only the application jid and nickname are reset; n2_icebox and the database path stay as
     * login set them.
     */
    fun cleanLoginInfo() {
        mApplication.setIcebxoJid("")
        mApplication.setBoxNickName("")
    }

    /**
     * Events with any other key are ignored. This one ends the isChange path the same way the
     * direct branch does: MainActivity, finish, then save.
     */
    @Subscribe
    fun srvmapConnectRelease(event: EventBean<String>) {
        if (event.key == "SRVMAP_CONNECT_ON_RELEASE") {
            LogUtil.logd("srvmapConnectRelease")
            MainActivity.startAction(this)
            finish()
            saveLoginInfo(cloud)
        }
    }

    /**
     * A successful param ending in ".db" counts as login success and returns before any JSON
     * parsing. Everything else is parsed as a JSON object whose type picks the branch; for
     * example, "x/BackupDisk.db" with SUCCESSED posts MESSAGE_LOGIN_SUCCESSED.
     */
    override fun authentication(state: XMPPCallback.CallbackState, param: String?) {
        if (param != null) {
            if (param.endsWith(".db")) {
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    mUIHandler.sendEmptyMessage(MESSAGE_LOGIN_SUCCESSED)
                    if (param.contains("BackupDisk")) {
                        return
                    }
                    return
                }
            }
        }

        try {
            // Text that is not a JSON object throws JSONException, which the catch at the end
            // swallows with a stack trace.
            val eventResp = JSONObject(param)
            Log.e("dbg", eventResp.toString() + "-----")
            val type = ParseAppCommand.getType(eventResp)
            if (XmppConstant.Authentication_BoxStateChange == type) {
                return
            }

            // Bind and DownLoadCert replies are both treated as the end of the certificate
            // download. The failure toast goes through runOnUiThread rather than the handler.
            if (XmppConstant.Authentication_Bind == type || XmppConstant.Authentication_DownLoadCert == type) {
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    val deviceID = eventResp.optString("DeviceID")
                    login(cloud, deviceID)
                } else {
                    runOnUiThread {
                        ReminderToast.show(this@CertificateActivity, "证书下载失败，请重新下载")
                        dialogDismiss()
                    }
                }
            } else if (XmppConstant.Authentication_LoginBox == type) {
                LogUtil.logd("登录盒子")
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    // getString throws if BoxType is missing, which skips the success message and
                    // leaves the timeout armed.
                    mApplication.setmBoxType(eventResp.getString("BoxType"))
                    mUIHandler.sendEmptyMessage(MESSAGE_LOGIN_SUCCESSED)
                    mUIHandler.removeMessages(TIME_OUT)
                } else {
                    // Codes 20102, 30018, 30100 and 30110 post MESSAGE_OBTAIN_CERT with arg1 0,
                    // which only dismisses the dialog. Code 30250 requests partition space info
                    // and keeps the timeout running. Any other code fails the login, and a missing
                    // ErrorCode throws.
                    when (eventResp.getInt("ErrorCode")) {
                        20102,
                        30018,
                        30100,
                        30110 -> {
                            mUIHandler.removeMessages(TIME_OUT)
                            mUIHandler.sendEmptyMessage(MESSAGE_OBTAIN_CERT)
                            LogUtil.logd("绑定证书")
                        }

                        30250 -> {
                            mApplication.getXmppInteractiveManager().sendMessageXpp(XmppConstant.DataBase_GetPartitionSpaceInfo, "")
                        }

                        else -> {
                            mUIHandler.removeMessages(TIME_OUT)
                            mUIHandler.sendEmptyMessage(MESSAGE_LOGIN_FIAL)
                        }
                    }
                }
            } else if (XmppConstant.Authentication_Logout == type) {
                if (XMPPCallback.CallbackState.SUCCESSED == state) {
                    mUIHandler.sendEmptyMessage(MESSAGE_LOGOUT_SUCCCEDD)
                }
            } else if (XmppConstant.Authentication_QuerySambaUser == type) {
                // "Open" enables Samba and any other value disables it; a missing Status throws
                // and is swallowed.
                val status = eventResp.getString("Status")
                if ("Open" == status) {
                    mApplication.setSambaEnable(true)
                } else {
                    mApplication.setSambaEnable(false)
                }
            } else if (XmppConstant.Authentication_LoginBox == type) {
                if (XMPPCallback.CallbackState.FAILED == state) {
                    mUIHandler.sendEmptyMessage(MESSAGE_LOGIN_FIAL)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun transfer(state: XMPPCallback.CallbackState?, param: String?) {
        try {
            // State is never checked here: any Transfer_GetCert or Transfer_SendCert reply is
            // shown as a certificate failure, and unparseable text is dropped silently.
            val eventResp = JSONObject(param)
            val type = ParseAppCommand.getType(eventResp)
            // arg1 = 1 makes the handler show the certificate download failure toast
            if (XmppConstant.Transfer_GetCert == type || XmppConstant.Transfer_SendCert == type) {
                mUIHandler.sendMessage(mUIHandler.obtainMessage(MESSAGE_OBTAIN_CERT, 1, 0))
            }
        } catch (e: JSONException) {

        }
    }

    /**
     * Only a failed Message_Authentication reply with ErrorCode "30027" is acted on, and it just
     * dismisses the loading dialog. Here param must be non-null JSON with an ErrorCode field, or
     * the !! or the asString call throws.
     */
    override fun callback(state: XMPPCallback.CallbackState?, type: Int, param: String?) {
        if (XmppConstant.Message_Authentication == type) {
            if (XMPPCallback.CallbackState.FAILED == state) {
                if (GsonUtils.fromJson(
                        param!!,
                        JsonObject::class.java
                    ).get("ErrorCode").asString.equals("30027")
                ) {
                    mUIHandler.sendEmptyMessage(VERIFY_CODE_ERROR)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume rather than once, so replies return to this screen whenever it comes
        // back to the front.
        mApplication.getXmppInteractiveManager().setXMPPCallback(this)
    }

    /**
     * These XMPPCallback methods are left empty, so this screen ignores those replies.
     */
    override fun version2Callback(type: Int, msg: String?) {}
    override fun transferDownAllFinished(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun transferDownUpLoadAllFinished(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun mftpTransferCallback(state: XMPPCallback.CallbackState?, pid: Int, taskName: String?, msg: String?) {}
    override fun thunder(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun player(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun system(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun dataBase(state: XMPPCallback.CallbackState?, msg: String?) {}
    override fun updateData(data: CloudObjectData?) {}
    override fun updateData(uid: Int, datas: MutableList<CloudObjectData>?) {}
    override fun eshellCallback(uid: Int, pid: Int, msg: String?) {}
    override fun aria2(pid: Int, msg: String?) {}

    override fun onDestroy() {
        super.onDestroy()
        // Keeps a pending timeout from showing its toast after the activity is gone.
        mUIHandler.removeMessages(TIME_OUT)
        EventBus.getDefault().unregister(this)
    }
}
