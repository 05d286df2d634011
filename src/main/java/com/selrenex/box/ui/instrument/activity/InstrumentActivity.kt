/*
 * Runs a tools screen that sends commands to a remote device and shows local storage sizes. Most
 * actions build a JSON body from mApplication.paramsMap with a "cmd" key, and for some a "params"
 * array, post it to the "/eshell" endpoint, and pass the reply through
 * RxHelper.handleResultMftpHttp to a subscriber that receives this activity and
 * mCompositeDisposable. The node and token calls instead post request beans to baiduUrl through
 * RxHelper.handleResult. Database sync is started through BoxAppManage, and its progress and
 * finish callbacks switch to the main thread before they touch prgsDialog. Cache and download
 * sizes are summed on the IO dispatcher and written to their labels on the main thread.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.BaiduNoParamsRequestBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.boxmanager.BoxAppManageCallback.CallbackState
import com.selrenex.box.databinding.ActivityInstrumentBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.dialog.SambaTipsDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.dialog.TipsLImitHeightDialog
import com.selrenex.box.ui.mine.activity.MineCloudOptActivity
import com.selrenex.box.ui.transfer.activity.LinkDownActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class InstrumentActivity : BaseActivity<ActivityInstrumentBinding>() {

    /**
     * Progress dialog for database sync. It stays null until the first sync click, and the
     * callback's null-safe call drops any progress that arrives while it is null.
     */
    var prgsDialog: DiffPrgsDialog? = null
    /**
     * true means the password label shows the mask; each tap on the eye icon flips it.
     */
    var eyeState = true
    /**
     * Text shown when the password is unmasked; it holds whatever was last assigned to it and
     * starts empty.
     */
    var smbPwd = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_instrument
    }

    override fun initView() {
        mBinding.ttv.setTitle("工具")
        mBinding.tvSambaName.text = mApplication.userName
        // On start the Samba list is requested; the user's account in it turns the switch on and
        // triggers the password fetch.
        sambaList()
        // Runs alongside sambaList; the two replies are independent and may arrive in either
        // order.
        frpcStatus()
    }

    override fun handlerData() {
       // The two size scans run as separate coroutines, so each label updates as soon as its own
       // scan finishes.
       setCacheSize()
        setDownFileSize()
    }

    override fun initClick() {
        //数据库同步
        mBinding.rlSynDatabase.setOnClickListener {
            // Both resets run synchronously before fsDiff is launched, so the sync coroutine never
            // sees the old diff rows or the old CUR_OPVERSION value for this jid.
            DatabaseManager.db.fsDiffDao.deleteAll()
            SPUtils.put("CUR_OPVERSION" + BoxAppManage.mApplication.iceboxJid, "0")
            // fsDiff runs on the Default dispatcher, off the main thread; its progress comes back
            // through the callback registered below.
            lifecycleScope.launch(Dispatchers.Default) {
                BoxAppManage.fsDiff(false, "1")
            }
            // If the check reports an earlier dialog as still showing, no second one is created
            // and the earlier one keeps receiving progress.
            if (!isDialogFragmentShowing(prgsDialog)) {
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(supportFragmentManager, "")
            }
        }
        // Registered during initClick, before any sync can be clicked. Each callback hops to
        // Dispatchers.Main because it can be invoked from the background coroutine that runs
        // fsDiff.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffLoading(state: CallbackState, percent: Int) {
                this@InstrumentActivity.lifecycleScope.launch(Dispatchers.Main) {
                    // percent goes straight to the dialog; a null prgsDialog discards it.
                    prgsDialog?.setProgress(percent)
                }
            }

            override fun fsDiffFinish(state: CallbackState, msg: String?, flag: String) {
                // The dialog shows the finished state and closes, or the failed one with its retry;
                // a failure's message comes as a toast too.
                this@InstrumentActivity.lifecycleScope.launch(Dispatchers.Main) {
                    if (state == CallbackState.FAILED && !msg.isNullOrEmpty()) {
                        Toast.makeText(this@InstrumentActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                    // A null msg is passed on as an empty string.
                    FsDiffFinishLambda(msg ?: "", state, this@InstrumentActivity).run()
                }
            }

            // Run-state events are ignored on this screen.
            override fun appRunState(
                callbackState: CallbackState,
                runState: String,
                msg: String?,
                params: Any?
            ) {

            }
        })
        //数据库说明
        mBinding.tvSynDatabase.setOnClickListener {
            // Shows the sync help text; both button handlers are empty.
            TipsLImitHeightDialog.newInstance(
                "使用说明",
                "说明：数据库同步按钮用于在特定情况下同步数据，解决数据不同步或加载失败等问题。以下是可能使用的场景：\n" +
                        "\n" +
                        "1.当首页的文档、图库、视频、音乐等主分区数据未出现时或者数据不完整时，可以使用【数据库同步】按钮来同步数据;\n" +
                        "\n" +
                        "2.当相册备份不支持增量备份时，可以使用【数据库同步】按钮重置本身索引文件进行校验;\n" +
                        "\n" +
                        "3.当使用云盘的搜索功能无法搜索到特定文件时，可以使用数据库同步按钮来同步文件数据库，以便文件能够正常被搜索到;\n" +
                        "\n" +
                        "4.当磁盘加载失败时，可以使用数据库同步按钮来尝试解决问题。注意：如果问题仍然存在，可能需要进一步检查硬件或操作系统相关问题。\n" +
                        "\n" +
                        "使用数据库同步按钮可能需要等待一定时间，具体时间取决于同步数据的数量和网络速度。在同步过程中，请保持APP窗口前台运行，请勿关闭应用程序或断开网络连接。",
                false
            ).addListener(object : TipsLImitHeightDialog.OnBtnClick {
                override fun onConfirm() {

                }


                override fun onCancel() {
                }
            }).show(supportFragmentManager, "")
        }
        //分享计划
        mBinding.rlShare.setOnClickListener {
            SharePlanActivity.startAction(this)
        }
        //分享金

        mBinding.rlGold.setOnClickListener {
            ShareGoldActivity.startAction(this)
        }
        // Shows the Samba help dialog; both button handlers are empty.
        mBinding.tvSamba.setOnClickListener {
            SambaTipsDialog.newInstance().addListener(object : SambaTipsDialog.OnBtnClick {
                override fun onConfirm() {

                }

                override fun onCancel() {
                }
            }).show(supportFragmentManager, "")
        }
        //重建索引
        mBinding.rlResetIndexes.setOnClickListener {
            // Both this entry and formatting open MineCloudOptActivity; the second argument, 0
            // here and 1 for formatting, is the only difference between them.
            MineCloudOptActivity.startAction(this, 0)
        }

        //链接下载
        mBinding.rlLinkDown.setOnClickListener {
            LinkDownActivity.startAction(this, 1)
        }
        //格式化
        mBinding.rlFormatting.setOnClickListener {
            MineCloudOptActivity.startAction(this, 1)

        }

        // Turning the switch on opens a password prompt. Turning it off calls sambaDel at once,
        // with no confirmation.
        mBinding.tbSamba.setOnTaggleStateChangeListener { view, state ->
            if (state) {

                XPopup.Builder(this).autoOpenSoftInput(true)
                    .asInputConfirm(
                        "设置Samba密码",
                        null,
                        null,
                        "请输入新密码",
                        { text ->
                            sambaAdd(text)
                            // Stays disabled until sambaAdd's reply or error enables it again, so
                            // the switch cannot be flipped while the account request is in flight.
                            mBinding.tbSamba.setEnabled(false)
                        }
                    )
                    .show()

            } else {
                sambaDel()
            }
        }
        mBinding.rlSmbReboot.setOnClickListener{
            // Only confirming sends SMBREBOOT; cancelling does nothing.
            val tips=TipsDialog.newInstance("重启Samba","确定重启Samba么？")
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            smbReboot()
                        }

                        override fun onCancel() {
                        }
                    })
            tips.show(supportFragmentManager,"")

        }
        mBinding.imgSambaEye.setOnClickListener {
            // Starting masked, the first tap shows smbPwd and the second restores the
            // five-asterisk mask.
            if (eyeState) {
                eyeState = false
                mBinding.tvSambaPwd.text = smbPwd
            } else {
                eyeState = true
                mBinding.tvSambaPwd.text = "*****"
            }
        }

        mBinding.tvSambaSetPwd.setOnClickListener {
            // Sends the same request as turning the switch on, but the switch stays enabled while
            // it runs.
            XPopup.Builder(this).autoOpenSoftInput(true)
                .asInputConfirm(
                    "修改Samba密码",
                    null,
                    null,
                    "请输入新密码",
                    { text ->
                        sambaAdd(text)
                    }
                )
                .show()
        }
        mBinding.rlDuplicate.setOnClickListener {
            InstrumentDupListActivity.startAction(this)
        }

        // The switch sends start or stop; the box's state is queried again after the reply.
        mBinding.tbAssistSwitch.setOnTaggleStateChangeListener { view, state ->
            if(state){
                frpcStart()
            }else{
                frpcStop()
            }
        }
        mBinding.rlReboot.setOnClickListener {
            // Only confirming sends REBOOT; cancelling does nothing.
            val tips=TipsDialog.newInstance("重启设备","确定重启么？")
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            reboot()
                        }

                        override fun onCancel() {
                        }
                    })
            tips.show(supportFragmentManager,"")
        }

        mBinding.tvAssist.setOnClickListener {
            // Information only; both button handlers are empty.
            TipsDialog.newInstance(
                "远程协助",
                "启动远程访问，允许示例公司的工程师远程访问您的云盘设备，进行故障排除分析和修复。\n重建期间该硬盘不可访问\n" +
                        "说明：\n" +
                        "1.打开远程协助前，请提前联系示例公司客服400-000-0000\n" +
                        "2.远程协助由示例公司技术工程师提供专业服务，我们将尽力为您排查问题。\n" +
                        "3.远程协助结束后，请及时关闭开关，以确保设备安全。",false)
                .addListener(object :TipsDialog.OnBtnClick{
                    override fun onConfirm() {

                    }

                    override fun onCancel() {

                    }
                })
                .show(supportFragmentManager,"")
        }
        mBinding.rlClearCache.setOnClickListener {
            TipsDialog.newInstance("清除缓存","确定清除么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Deletes each child of cacheDir recursively but keeps cacheDir itself. A
                        // null listing, which happens when the path is not a readable directory,
                        // skips deletion entirely.
                        cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                        // The size is recounted after deletion, so the label reflects whatever is
                        // left, including any file that could not be deleted.
                        setCacheSize()
                    }

                    override fun onCancel() {
                    }
                })
                .show(supportFragmentManager,"")
        }

        mBinding.rlClearFile.setOnClickListener {
            TipsDialog.newInstance("清除已下载文件","确定清除" +
                    "${mApplication.downLoadURL}目录下所有文件么？\n" +
                    " 注意：清除文件会同时清空正在下载中的任务").
            // Confirming drops the download rows, cancels running downloads and deletes the files.
            addListener(ConfirmDialogCallback(this))
                .show(supportFragmentManager,"")
        }
        mBinding.rlBaidu.setOnClickListener {
            listNode()
        }
        mBinding.rlBaiduLogout.setOnClickListener {
            // Logging out starts with the same LISTNODE request as rlBaidu; DelListNodeSubscriber
            // handles the reply instead of ListNodeSubscriber.
            delListNode()
        }
    }

    /**
     * Called only after the user confirms in the reboot dialog; the reply goes to
     * RebootSubscriber.
     */
    fun reboot(){
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "REBOOT"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(RebootSubscriber(this, mCompositeDisposable))
    }

    /**
     * Asks for the Samba user list, sending the two fixed values as strings in a "params" array.
     * It runs on start and again after each successful sambaAdd.
     */
    fun sambaList() {
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "SMBUSERLIST"
        val params= arrayOf("100","0")
        paramsBox["params"] = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(SambaListSubscriber(this, mCompositeDisposable))
    }

    /**
     * Sends the account name and the entered text unchanged; no length or empty check is made
     * here. It serves both first-time setup from the switch and the change-password prompt.
     */
    fun sambaAdd(pwd: String) {
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "SMBUSERADD"
        val params= arrayOf(mApplication.userName,pwd)
        paramsBox["params"] = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object : Observer<Any> {
                    // The subscription joins mCompositeDisposable, like those of the
                    // subscriber-based calls.
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    // On success the switch is enabled again and the list is reloaded, so the
                    // screen can pick up the new account.
                    override fun onNext(t: Any) {
                        mBinding.tbSamba.setEnabled(true)
                        sambaList()
                    }

                    // On error the switch is enabled again but stays in its on position, and the
                    // list is not reloaded.
                    override fun onError(e: Throwable) {
                        mBinding.tbSamba.setEnabled(true)
                    }

                    override fun onComplete() {
                    }
                }
            )
    }

    /**
     * Removes this user's Samba account; it is called directly when the switch turns off.
     */
    fun sambaDel() {
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "SMBUSERDEL"
        val params= arrayOf(mApplication.userName)
        paramsBox["params"] = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(SambaDelSubscriber(this, mCompositeDisposable))
    }

    /**
     * Fetches the password stored for mApplication.userName; SmbPwdSubscriber handles the reply.
     */
    fun smbGetPwd() {
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "SMBGETPSW"
        val params= arrayOf(mApplication.userName)
        paramsBox["params"] = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(SmbPwdSubscriber(this, mCompositeDisposable))
    }

    /**
     * Both the reply and any error are ignored; only the disposable is kept.
     */
    fun smbReboot(){
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "SMBREBOOT"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(
                object : Observer<Any> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onNext(t: Any) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                }
            )
    }



    /**
     * Like reboot, this sets no "params" key of its own; the reply sets the remote-assist switch.
     */
    fun frpcStatus(){
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "FRPCSTATUS"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(FrpcStatusSubscriber(this, mCompositeDisposable))
    }

    /**
     * Sent when the assist switch turns on; the reply goes to FrpcStartSubscriber.
     */
    fun frpcStart(){
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "FRPCSTART"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(FrpcStartSubscriber(this, mCompositeDisposable))
    }

    /**
     * Sent when the assist switch turns off; the reply goes to FrpcStopSubscriber.
     */
    fun frpcStop(){
        val paramsBox = mApplication.paramsMap
        paramsBox["cmd"] = "FRPCSTOP"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp()).subscribe(FrpcStopSubscriber(this, mCompositeDisposable))
    }

    /**
     * This is the first step of a two-request chain: LISTNODE, then GETTOKEN when the user is bound
     * with no stored token. Both go to baiduUrl with an empty token and pass through handleResult,
     * not handleResultMftpHttp.
     */
    fun listNode(){
        val paramsBox = BaiduNoParamsRequestBean()
        paramsBox.version=1
        paramsBox.username=mApplication.userName
        paramsBox.token=""
        paramsBox.cmd= "LISTNODE"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.baiduUrl, body)
            .compose(RxHelper.handleResult()).subscribe(ListNodeSubscriber(this, mCompositeDisposable))
    }

    /**
     * Unlike listNode, this uses BaiduRequestBean, whose params list carries the user name as its
     * only entry.
     */
    fun getToken(){
        val paramsBox = BaiduRequestBean()
        paramsBox.version=1
        paramsBox.username=mApplication.userName
        paramsBox.cmd= "GETTOKEN"
        paramsBox.token=""
        val params= arrayListOf<Any>(mApplication.userName)
        paramsBox.params = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.baiduUrl, body)
            .compose(RxHelper.handleResult()).subscribe(GetTokenSubscriber(this, mCompositeDisposable))
    }

    /**
     * The request body is built exactly as in listNode; only the subscriber that handles the reply
     * differs.
     */
    fun delListNode(){
        val paramsBox = BaiduNoParamsRequestBean()
        paramsBox.version=1
        paramsBox.username=mApplication.userName
        paramsBox.token=""
        paramsBox.cmd= "LISTNODE"
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.baiduUrl, body)
            .compose(RxHelper.handleResult()).subscribe(DelListNodeSubscriber(this, mCompositeDisposable))
    }

    /**
     * Sends DELETENODE for the current user name, in the same request shape as getToken;
     * DelUserNodeSubscriber handles the reply.
     */
    fun delUserNode(){
        val paramsBox = BaiduRequestBean()
        paramsBox.version=1
        paramsBox.username=mApplication.userName
        paramsBox.cmd= "DELETENODE"
        paramsBox.token=""
        val params= arrayListOf<Any>(mApplication.userName)
        paramsBox.params = params
        val toJson = GsonUtils.toJson(paramsBox)
        val body = toJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.baiduUrl, body)
            .compose(RxHelper.handleResult()).subscribe(DelUserNodeSubscriber(this, mCompositeDisposable))
    }

    /**
     * Sums the length of every regular file under cacheDir, excluding directories. For example,
     * files of 300 and 700 bytes give 1000 bytes, which Formatter turns into a readable size for
     * the current locale.
     */
    fun setCacheSize(){
        lifecycleScope.launch {
            val cacheSize=withContext(Dispatchers.IO){
                // Both the walk and the formatting run on IO; only the label update returns to the
                // main thread.
                val size = cacheDir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                Formatter.formatFileSize(this@InstrumentActivity, size)
            }
            // lifecycleScope resumes on the main thread here. The coroutine is cancelled along
            // with the activity, so no label is set after it is destroyed.
            mBinding.tvClearCacheTxt.text=cacheSize
        }
    }

  fun setDownFileSize(){
        lifecycleScope.launch {
            // The path is read on the main thread before switching dispatchers. A missing path
            // sums to 0, because the walk finds no regular file.
            val downPath=mApplication.downLoadURL
            val fileSize=withContext(Dispatchers.IO){
                // The same walk-and-sum as setCacheSize, rooted at the download directory instead
                // of cacheDir.
                val size = File(downPath).walkTopDown().filter { it.isFile }.sumOf { it.length() }
                Formatter.formatFileSize(this@InstrumentActivity, size)
            }
            mBinding.tvClearFileTxt.text=fileSize
        }
    }



    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
    companion object {
        /**
         * Starts the screen with no extras; everything it shows is fetched or computed after
         * start.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, InstrumentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
