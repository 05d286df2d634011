/*
 * Turns a scanned code into a box name and invitation code, then adds the current user to that
 * box's roster. For type 0 it goes on to sign in to the srvmap client, open a P2P session, create
 * the home, list the disks and choose between the main screen and a format-tips screen. The calls
 * run as a chain: handlerData → sendCode → createRoster → loginBox (through srvMapLogin when not
 * yet logged in) → createHome → listDisks → handlerDiskList → boxRoster or toMain. The boxname and
 * jid fields carry the target between these steps. A dot animation runs while the chain is in
 * progress; each failure path calls showError, which stops the animation and shows the retry
 * buttons.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BoxRoster
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityConnectinCouldBinding
import com.selrenex.box.state.SrvmapLoginState
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.bindcloud.dialog.ScanCodeErrorDialog
import com.selrenex.box.ui.dialog.InvitationCodeDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ConnectinCouldActivity : BaseActivity<ActivityConnectinCouldBinding>() {
    /**
     * Job running the dot animation. It is created by setTvAnim from initView before any request,
     * so showError can always cancel it, and resetConn starts a fresh one.
     */
    lateinit var tvJob: Job
    /**
     * 0 continues from registration to login and disk checks; 1 only reports "bound" and closes.
     * Any other value does nothing once createRoster succeeds.
     */
    var type = 0
    lateinit var recode: String
    /**
     * Animation step. It starts at -1 so the first increment shows one dot, and it cycles 0, 1, 2
     * before being reset to -1.
     */
    var postion = -1
    /**
     * Suffix number for the nickname; 0 means nickName adds no number.
     */
    private var mIndex // 昵称序号
            = 0
    var nickN = ""
    var jid = ""
    /**
     * Lowercased box account name, derived in sendCode and reused by createRoster, loginBox and
     * boxRoster.
     */
    var boxname=""
    override fun getLayoutId(): Int {
        return R.layout.activity_connectin_could
    }

    override fun initView() {
        mBinding.tvHeadTitle.text = "连接设备"
        setTvAnim()
        mBinding.ivHeadBack.setOnClickListener { finish() }
        mBinding.tvAdd.setOnClickListener {
            // Both permissions must be granted before the scanner opens; from Android 13, where
            // write-storage is never granted, only the camera is asked for. This screen closes
            // once the scanner is launched.
            requestPermission(
                *if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
                else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            )
                .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
                    if (allGranted) {
                        ScanningActivity.startAction(this@ConnectinCouldActivity, 0)
                        finish()
                    } else {
                        ReminderToast.show(this, "权限未开启，功能将不能正常运行")
                    }
                }

        }
        mBinding.tvReset.setOnClickListener {
            resetConn()
            sendCode(recode)
        }
        mBinding.tvBack.setOnClickListener { BindCloudActivity.startAction(this) }
    }

    override fun handlerData() {
        // A missing extra is turned into the text "null", which matches neither format in
        // sendCode.
        recode = intent.getStringExtra("recode").toString()
        type = intent.getIntExtra("type", 0)
        // Must run before nickName(), which reads mIndex.
        initIndex()
        nickN = nickName()
        showHead()
        sendCode(recode)
    }

    fun showHead() {
        mBinding.tvName.text = "用户名:" + mApplication.userName
    }

    fun setTvAnim() {
        // Each 500 ms tick shows one, two or three trailing dots in turn. Text updates are posted
        // as child coroutines on the main dispatcher.
        tvJob = lifecycleScope.launch {
            delay(500)
            while (true) {
                postion++
                when (postion) {
                    0 -> launch(Dispatchers.Main) { mBinding.tvTips.setText("设备正在连接中.") }
                    1 -> launch(Dispatchers.Main) { mBinding.tvTips.setText("设备正在连接中..") }
                    2 -> {
                        postion = -1
                        launch(Dispatchers.Main) { mBinding.tvTips.setText("设备正在连接中...") }
                    }
                }
                delay(500)
            }
        }
    }

    /**
     * Hides the failure buttons and restores the connecting look before the tvReset handler sends
     * the same code again. The old animation job was already cancelled by showError, since these
     * buttons only appear after it.
     */
    fun resetConn() {
        mBinding.tvBack.visibility = View.GONE
        mBinding.tvReset.visibility = View.GONE
        mBinding.tvAdd.visibility = View.GONE
        mBinding.tvTips.setTextColor(getResColor(R.color.base_text))
        mBinding.imgBg.setImageResource(R.drawable.connecting_cloud)
        setTvAnim()
    }

    fun showError() {
        // Without this cancel, the loop would overwrite the failure text on its next tick.
        tvJob.cancel()
        mBinding.tvBack.visibility = View.VISIBLE
        mBinding.tvReset.visibility = View.VISIBLE
        mBinding.tvAdd.visibility = View.VISIBLE
        mBinding.tvTips.setText("设备连接失败!")
        mBinding.tvTips.setTextColor(getResColor(R.color.base_text_red))
        mBinding.imgBg.setImageResource(R.drawable.connecting_cloud_error)
    }

    /**
     * 获取昵称需要的序号
     */
    private fun initIndex() {
        // Looks for existing rosters whose nickname contains this user's name and the user-name
        // label followed by a number, and picks one past the highest number. For example, with
        // rosters "amy<label>" and "amy<label>3", mIndex becomes 4. The empty suffix in the first
        // fails toInt and is caught, but that roster still sets mIndex to at least 1.
        val rosters = mApplication.rosters
        if (rosters != null) {
            for (roster in rosters) {
                val nickName = roster.nickName
                if (nickName != null && nickName.length > 2 && nickName.contains(mApplication.userName)) {
                    if (mIndex == 0) {
                        mIndex = 1
                    }
                    try {
                        val userStr: String = getString(R.string.item_cloud_select_user_name)
                        if (nickName.contains(userStr)) {
                            // The suffix starts right after the first occurrence of the label; any
                            // non-numeric suffix throws NumberFormatException and is skipped.
                            val index = nickName.indexOf(userStr) + userStr.length
                            val suffix = nickName.substring(index)
                            val curIndex = suffix.toInt()
                            if (curIndex >= mIndex) {
                                mIndex = curIndex + 1
                            }
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds user name + label + mIndex (when above 0), for example "amy<label>4".
     */
    private fun nickName(): String {
        val sBuffer = StringBuffer()
        sBuffer.append(mApplication.userName)
        sBuffer.append(getString(R.string.item_cloud_select_user_name))
        if (mIndex > 0) {
            sBuffer.append(mIndex)
        }
        return sBuffer.toString()
    }


    private fun sendCode(recode: String) {
        // First format: a code starting with "M" that has a colon. The text between the first and
        // last colon becomes the box name, and the fixed invitation code "6666" is used.
        // "Mx:abc:9" gives "abc_box". With a single colon the start index passes the end index,
        // subSequence throws, and the catch shows the failure state.
        if (recode.startsWith("M") && recode.contains(":")) {
            try {
                boxname = recode.subSequence(
                    recode.indexOf(":") + 1,
                    recode.lastIndexOf(":")).toString()
                boxname =(boxname+"_box").lowercase()
                createRoster(
                    boxname, "6666"
                )
            } catch (e: java.lang.Exception) {

                showError()
                e.printStackTrace()
            }
        } else if (recode.contains("_box") && recode.contains("-")) {
            // Second format: the name is everything before the first "-" and the invitation code
            // everything after the last "-". For example, "Abc_box-12-XY" gives "abc_box" and
            // "XY".
            boxname = recode.substring(0, recode.indexOf("-")).lowercase()
            val code: String? = recode.substring(recode.lastIndexOf("-") + 1)
            if (code != null) {
                createRoster(boxname, code)
            } else {
                var dialog = ScanCodeErrorDialog(this)
                XPopup.Builder(this)
                    .asCustom(dialog)
                    .show()
            }
        }

    }

    fun createRoster(boxname: String, inviterCode: String) {
        // Registers the user with the box using the given invitation code. The result is handled
        // by the error codes below or by type on success.
        val observable = HttpHelper.getDefault().createRoster(
            AppConfig.createRoster,
            mApplication.userName,
            "android",
            mApplication.token,
            boxname, inviterCode
        ).compose(RxHelper.handleResultNew())
        observable.subscribe(object : MySubscriber<String>(this) {
            override fun onComplete() {}
            override fun _onError(code: String?, msg: String?) {
                when (code) {
                    "1020" -> {
                        ReminderToast.show(this@ConnectinCouldActivity, msg)
                        showError()
                    }

                    "1021" -> {
                        // Closes the screen without a message.
                        finish()
                    }

                    "1022" -> {
                        // Asks for an invitation code and retries createRoster for the same box
                        // with what the user enters.
                        ReminderToast.show(this@ConnectinCouldActivity, msg)
                        InvitationCodeDialog.newInstance().addListener(object :
                            InvitationCodeDialog.OnBtnClick {
                            override fun onSure(editStr: String) {
                                createRoster(boxname,editStr)
                            }

                        }).show(supportFragmentManager, "")

                    }

                    else -> {
                        ReminderToast.show(this@ConnectinCouldActivity, msg)
                        showError()
                    }
                }
            }

            override fun _onNext(t: String) {
                when (type) {
                    0 -> loginBox(boxname)
                    1 -> {
                        ReminderToast.show(this@ConnectinCouldActivity, "绑定成功")
                        finish()
                    }
                }

            }

        })
    }

    /**
     * Runs on lifecycleScope, so the srvmap calls below run on the main dispatcher. The jid is the
     * lowercased box name on the cloud host, kept for saveLoginInfo and FormatTipsActivity.
     */
    fun loginBox(boxname: String) {
        lifecycleScope.launch {
            jid = "${boxname}@box.cloudhost.example".lowercase()
            if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                // When logged in but not started, it starts the client for this jid and then
                // re-reads the start state. If the state is still not STARTED, it fails below.
                if (mApplication.mftpStartState != SrvmapStartState.STARTED.ordinal) {
                    mApplication.mMftpInstrument
                        .srvmapClientStart(jid)
                }
                LogUtil.logd("srvMapStart mAppliation.mftpStartState = " + mApplication.mftpStartState)
                if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                    mApplication.p2pSession = mApplication.mMftpInstrument
                        .getP2pSeesion(jid)
                    // A session value of -1 means no P2P session could be opened.
                    if (mApplication.p2pSession == -1L) {
                        showError()
                    } else {
                        mApplication.mMftpInstrument.eshell_device_search()
                        createHome()
                    }
                } else {
                    showError()
                }
            } else {
                // After a successful srvmap login, srvMapLogin calls loginBox again, which then
                // takes the logged-in branch.
                srvMapLogin()
            }
        }
    }

    fun createHome() {
        // Sends the CREATEHOME command as a JSON body to the box's /eshell endpoint. Only its
        // success leads on to listDisks.
        var map = BoxAppManage.getParamsMap()
        map["cmd"] = "CREATEHOME"
        var json = GsonUtils.toJson(map)
        var body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(BoxAppManage.mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(
                RxHelper.handleResultMftpHttp()
            ).subscribe(object : MySubscriber<String>() {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    showError()
                }

                override fun _onNext(t: String) {
                    listDisks()
                }

            })
    }

    /**
     * 存储连接信息
     */
    fun saveLoginInfo() {
        // jid holds the value set in loginBox; toMain calls this before opening the main screen.
        mApplication.icebxoJid = jid
        mApplication.setIsLan()
    }

    fun srvMapLogin() {
        lifecycleScope.launch {
            // The blocking login call runs on the Default dispatcher. Its outcome is read
            // afterwards from mftpLoginState, not from a return value.
            withContext(Dispatchers.Default) {
                mApplication.mMftpInstrument.srvmapClientLogin(
                    "${mApplication.userName}@3",
                    AppConfig.TTL, mApplication.token
                )
            }
            LogUtil.logd("外网映射 srvmapClientLogin ret = " + mApplication.mftpLoginState)
            if (mApplication.mftpLoginState == SrvmapLoginState.LOGINED.ordinal) {
                loginBox(boxname)
            } else {
                // A failed srvmap login sends the user back to the login screen.
                LoginActivity.startAction(this@ConnectinCouldActivity)
                finish()
            }
        }
    }

    fun listDisks() {
        // Sends LISTDISKS to the same /eshell endpoint. A failure still goes to the main screen,
        // so a missing disk list never blocks entry.
        var map = mApplication.getParamsMap()
        map["cmd"] = "LISTDISKS"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observable =
            HttpHelper.getDefault()!!.postBody(mApplication.getMftpHttpUrl("/eshell"), body)
                .compose(
                    RxHelper.handleResultMftpHttp()
                )
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {

            override fun onComplete() {

            }

            override fun _onError(code: String?, msg: String?) {
                toMain()
            }

            override fun _onNext(t: String) {
                var bean: DisksListBean? = GsonUtils.fromJson(t, DisksListBean::class.java)
                // The !! throws when the reply parses to null.
                handlerDiskList(bean!!.partition_list)
            }
        })
    }

    /**
     * Partitions with an empty mount directory are skipped, and only the "sata" bus counts.
     * diskType keeps the type of the last such partition. For example, [sata ext4, sata ntfs]
     * leads to boxRoster, while [sata ntfs, sata ext4] leads to toMain.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        var isExistDisk = false
        var diskType: String = ""

        for (disksPartition in partitionList) {
            if (disksPartition.mntdir.length == 0) continue
            when (disksPartition.bus) {
                "sata" -> {
                    isExistDisk = true
                    diskType = disksPartition.type

                }
            }

        }
        if (isExistDisk) {
            if (diskType.equals("ntfs", ignoreCase = true)) {
                boxRoster()
            } else {
                toMain()
            }
        } else {
            toMain()
        }
    }

    fun toMain() {
        saveLoginInfo()
        MainActivity.startAction(this)
        finish()
    }

    fun boxRoster() {
        // Fetches the roster of this box to decide whether a format prompt applies.
        val observable = HttpHelper.getDefault().boxRoster(
            AppConfig.boxRoster, mApplication.userName, "android", mApplication
                .token, boxname
        ).compose(
            RxHelper.handleResultNew()
        )
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {

            override fun onComplete() {

            }

            override fun _onError(code: String?, msg: String?) {
                toMain()
            }

            override fun _onNext(t: String) {
                var bean: BoxRoster? = GsonUtils.fromJson(t, BoxRoster::class.java)
                var boxList = bean!!.data
                // Only when this user is the sole roster member does it open FormatTipsActivity
                // with the jid. That path neither saves login info nor closes this screen; every
                // other outcome, errors included, goes through toMain.
                if (boxList.size == 1 && (boxList.get(0).userName.equals(mApplication.userName))) {
                    FormatTipsActivity.startAction(this@ConnectinCouldActivity, jid)
                } else {
                    toMain()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    companion object {
        /**
         * The recode and type extras are read back in handlerData.
         */
        fun startAction(context: Context, recode: String, type: Int) {
            val intent = Intent(context, ConnectinCouldActivity::class.java)
            intent.putExtra("recode", recode)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
