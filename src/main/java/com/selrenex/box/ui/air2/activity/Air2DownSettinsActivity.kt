/*
 * Settings screen for an aria2 downloader on a remote box. It reads aria2's global options over
 * JSON-RPC at mApplication.aria2Url and shows the download limit, seed ratio and seed time. It can
 * change those values, save the session and shut aria2 down, purge results, and replace the BT
 * tracker list. Every change is first applied live through an RPC call. For the persistent
 * variants, the code also pulls the box's aria2.conf through mMftpInstrument, rewrites it locally
 * and pushes it back. Completion of each transfer arrives in mftpTransferCallback, which matches
 * the transfer's appUrl against the path fields set just before each getFile call.
 */
package com.selrenex.box.ui.air2.activity

import android.content.Context
import android.content.Intent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.Aria2Config
import com.selrenex.box.bean.MftpTransferBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityAir2DownSettinsBinding
import com.selrenex.box.db.DataType
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.ui.air2.config.Aria2Json
import com.selrenex.box.ui.dialog.Aria2BtShareDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class Air2DownSettinsActivity : BaseActivity<ActivityAir2DownSettinsBinding>() {

    /**
     * Local paths recorded right before each getFile; mftpTransferCallback compares a finished
     * download's appUrl against them to choose which rewrite to run, so each must be set before
     * its transfer starts.
     */
    var initConfPath = ""
    var updateConfPath = ""
    var updateSeedRatioConfPath = ""
    var updateSeedTimeConfPath = ""
    /**
     * Values typed for persistent seed changes, kept for the activity's lifetime so a later
     * seed-time rewrite can carry the seed ratio forward and vice versa; an empty value means
     * nothing to carry.
     */
    var updateSeedRatioInput = ""
    var updateSeedTimeInput = ""

    /**
     * Tracker text fetched by getBlacklistConf; the update branch of mftpTransferCallback appends
     * it to the box's config content.
     */
    var updateaTrackerList = ""

    /**
     * First picker column labels; options2Items[i] is the second column shown for
     * options1Items[i], so both lists must stay index-aligned.
     */
    private var options1Items = ArrayList<String>()
    private val options2Items = ArrayList<ArrayList<String>>()

    lateinit var pvOptions: OptionsPickerView<Any>

    override fun getLayoutId(): Int {
        return R.layout.activity_air2_down_settins
    }

    /**
     * setPickerView runs here so the lateinit pvOptions exists before the limit row's click
     * handler can call show().
     */
    override fun initView() {
        mBinding.ttv.setTitle("下载设置")
        mBinding.ttv.isShowLine(false)

        setPickerView()
    }

    /**
     * Loads the current aria2 values into the labels when the screen opens.
     */
    override fun handlerData() {
        getGlobalOption()
    }

    override fun initClick() {

        mBinding.rlTracker.setOnClickListener {
            Aria2BTServerActivity.startAction(this)
        }

        // Opens the two-column speed picker; its selection listener sends the new limit.
        mBinding.rlLimit.setOnClickListener {
            pvOptions.show()
        }

        // Saves the aria2 session and then, only if that succeeds, sends shutdown.
        mBinding.rlReboot.setOnClickListener {
            saveSession()
        }

        mBinding.rlClearCache.setOnClickListener {
            purgeDownloadResult()
        }

        // Asks for confirmation first because the confirmed action replaces the whole tracker
        // list. On confirm, the box's /etc/aria2.conf is pulled into a local file.
        mBinding.rlInitTracker.setOnClickListener {
            TipsDialog.newInstance("提示", "初始化后现有BT服务器地址将全部替换")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {

                        // initConfPath is stored before getFile so the download callback can
                        // recognise this file; the loading dialog stays up until the callback or
                        // changeGlobalTrackerInit dismisses it.
                        val appPath = mApplication.downLoadURL + "init_aria2.conf"
                        val boxUrl = "/etc/aria2.conf"
                        initConfPath = appPath
                        mApplication.mMftpInstrument.getFile(
                            appPath, boxUrl, -95L, 0L,
                            DataType.Document.ordinal.toString()
                        )
                        dialogLoading()
                    }

                    override fun onCancel() {

                    }
                })
                .show(supportFragmentManager, "")
        }

        mBinding.rlUpdateTracker.setOnClickListener {
            // The dialog's text input is ignored here; only the chosen type is forwarded, and the
            // tracker list itself comes from AppConfig.BLACKLIST_CONFIG.
            Aria2BtShareDialog.newInstance("更新BT服务器地址", "永久生效表示重启设备后仍然有效", false)
                .setOnBtnClick(object : Aria2BtShareDialog.OnClickBtn {
                    override fun onClick(type: Int, input: String) {
                        getBlacklistConf(type)
                    }
                }).show(supportFragmentManager, "")

        }

        // The dialog's input string goes as-is to aria2 and, for type 1, into the box's config
        // file.
        mBinding.rlSeedRadio.setOnClickListener {
            Aria2BtShareDialog.newInstance("设置最小分享率", "永久生效表示重启设备后仍然有效")
                .setOnBtnClick(object : Aria2BtShareDialog.OnClickBtn {
                    override fun onClick(type: Int, input: String) {
                        changeGlobalSeedRatio(input, type)
                    }
                }).show(supportFragmentManager, "")
        }

        mBinding.rlSeedTime.setOnClickListener {
            Aria2BtShareDialog.newInstance("设置最小做种时间（分钟）", "永久生效表示重启设备后仍然有效")
                .setOnBtnClick(object : Aria2BtShareDialog.OnClickBtn {
                    override fun onClick(type: Int, input: String) {
                        changeGlobalSeedTime(input, type)
                    }
                }).show(supportFragmentManager, "")
        }
    }

    /**
     * Fills both picker columns. Calling it twice would append duplicate columns, so setPickerView
     * calls it once from initView.
     */
    private fun getOptionData() {

        options1Items.add("不限速")
        options1Items.add("KB")
        options1Items.add("MB")

        // The unlimited choice gets a single placeholder entry so the second column is never empty
        // for index 0.
        val unlimitedColumn = ArrayList<String>()
        unlimitedColumn.add("--")
        val kbColumn = ArrayList<String>()
        kbColumn.add("50")
        kbColumn.add("100")
        kbColumn.add("200")
        kbColumn.add("500")

        val mbColumn = ArrayList<String>()
        for (i in 1..10) {
            mbColumn.add(i.toString())
        }
        // Adds 20, 30 … 100 (nine values) after 1 … 10, so the MB column holds 19 entries.
        for (i in 20..100 step 10) {
            mbColumn.add(i.toString())
        }
        options2Items.add(unlimitedColumn)
        options2Items.add(kbColumn)
        options2Items.add(mbColumn)
    }

    fun setPickerView() {
        getOptionData()
        // options3 is unused because only two levels are set on the picker; option2 indexes into
        // the column chosen by options1.
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, option2, options3, v ->

                when (options1) {
                    0 -> {
                        // Sends "0"; getGlobalOption shows a reported limit of "0" with the
                        // unlimited label, and aria2 treats 0 as no restriction.
                        changeGlobalOption("0")
                    }

                    1 -> {
                        // KB choices are sent unchanged, e.g. picking 200 sends "200".
                        val speed = options2Items[options1][option2]
                        changeGlobalOption(speed)
                    }

                    // MB values are sent to aria2 in KB
                    2 -> {
                        // For example, picking 20 gives 20 × 1024 = 20480, which is sent as
                        // "20480".
                        val speed = options2Items[options1][option2].toInt() * 1024
                        changeGlobalOption(speed.toString())
                    }
                }
            }).build()

        // The casts match the OptionsPickerView<Any> type the builder produced.
        pvOptions.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>)
    }

    /**
     * Posts the get-options RPC, lets RxHelper.handleResult unwrap the reply, parses the string
     * into Aria2Config and writes the three labels. It is also rerun after each successful limit
     * or seed change to refresh the screen.
     */
    fun getGlobalOption() {
        val jsonRPC = Aria2Json.getGlobalOption()
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {

                    val aria2Config = Gson().fromJson(t, Aria2Config::class.java)
                    val limit = aria2Config.result.maxoveralldownloadlimit

                    val seedRatio = aria2Config.result.seedratio
                    val seedTime = aria2Config.result.seedtime

                    mBinding.tvSeedRadioTxt.text = "最小分享率 ${seedRatio}"
                    mBinding.tvSeedTimeTxt.text = "最小做种时间 ${seedTime} 分钟"

                    // Any value other than "0" is parsed as a Long and formatted by
                    // StringUtils.fileSize, so the reported limit is displayed as a byte size.
                    if (limit == "0") {

                        mBinding.tvLimitSpeedSub.text = "不限速"

                    } else {
                        mBinding.tvLimitSpeedSub.text =
                            StringUtils.fileSize(limit.toLong())
                    }

                }
            })
    }

    /**
     * Applies a new download limit live; on success it re-reads the options so the label shows
     * what aria2 now reports.
     */
    fun changeGlobalOption(speed: String) {
        val jsonRPC = Aria2Json.changeGlobalOption(speed)
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    getGlobalOption()
                }
            })
    }

    /**
     * The order matters: shutdown is sent only from this call's success path, so the session is
     * saved before aria2 stops; a failed save shows the error and sends nothing more.
     */
    fun saveSession() {
        val jsonRPC = Aria2Json.saveSession()
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    shutdown()
                }
            })
    }

    /**
     * The toast appears once the shutdown request succeeds; errors are shown as toasts.
     */
    fun shutdown() {
        val jsonRPC = Aria2Json.shutdown()
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, "重启中...")
                }
            })
    }

    /**
     * Sends the purge RPC and confirms with a toast on success.
     */
    fun purgeDownloadResult() {
        val jsonRPC = Aria2Json.purgeDownloadResult()
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    ReminderToast.show(this@Air2DownSettinsActivity, "清除成功")
                }
            })
    }

    /**
     * Used by the init flow. It applies the tracker list pulled from the box's /etc/aria2.conf
     * live. On success it uploads that same fetched file, unchanged, to /root/.etc/aria2.conf. The
     * loading dialog is dismissed on both outcomes, and the upload's result is reported by the
     * CMD_UP branch of mftpTransferCallback.
     */
    fun changeGlobalTrackerInit(trackerlist: String, appUrl: String) {
        val jsonRPC = Aria2Json.changeGlobalOptionBtTrackList(trackerlist)
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    dialogDismiss()
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    dialogDismiss()

                    mApplication.mMftpInstrument.putFile(
                        appUrl,
                        "/root/.etc/aria2.conf",
                        -93L,
                        0L,
                        "ARIA2_UP_CONF",
                        0L
                    )
                }
            })
    }

    /**
     * Shows the loading dialog, fetches the tracker text from AppConfig.BLACKLIST_CONFIG, stores
     * it for the later file rewrite and applies it live. On error the dialog is dismissed without
     * a toast. A null body is skipped.
     */
    fun getBlacklistConf(type: Int) {
        dialogLoading()

        HttpHelper.getDefault().get(AppConfig.BLACKLIST_CONFIG)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    dialogDismiss()
                }

                override fun _onNext(t: String?) {
                    t?.let {
                        updateaTrackerList = it
                        changeGlobalTracker(it, type)
                    }
                }
            })

    }

    /**
     * Applies the tracker list live, then, for type 1 only, pulls the box's /root/.etc/aria2.conf
     * so the callback can append the list and upload the result.
     */
    fun changeGlobalTracker(trackerlist: String, type: Int) {
        val jsonRPC = Aria2Json.changeGlobalOptionBtTrackList(trackerlist)
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    dialogDismiss()
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    dialogDismiss()

                    // Type 1 is the choice that also persists into the box's config file; any
                    // other type leaves only the live aria2 change.
                    if (type == 1) {
                        val appPath = mApplication.downLoadURL + "update_aria2.conf"
                        val boxUrl = "/root/.etc/aria2.conf"
                        // Set before getFile so the callback routes this download to the
                        // append-and-upload branch.
                        updateConfPath = appPath
                        mApplication.mMftpInstrument.getFile(
                            appPath, boxUrl, -94L, 0L,
                            DataType.Document.ordinal.toString()
                        )
                    }
                }
            })
    }

    /**
     * Applies the seed ratio live and refreshes the labels. For type 1 it remembers the input and
     * pulls the box config so the seed-ratio line can be rewritten there.
     */
    fun changeGlobalSeedRatio(seedRatio: String, type: Int) {
        val jsonRPC = Aria2Json.changeGlobalOptionSeedRadio(seedRatio)
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    dialogDismiss()
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    getGlobalOption()
                    if (type == 1) {
                        // Saved before the fetch because the callback reads it when the download
                        // finishes.
                        updateSeedRatioInput = seedRatio
                        val appPath = mApplication.downLoadURL + "update_seed_ratio.conf"
                        val boxUrl = "/root/.etc/aria2.conf"
                        updateSeedRatioConfPath = appPath
                        mApplication.mMftpInstrument.getFile(
                            appPath, boxUrl, -94L, 0L,
                            DataType.Document.ordinal.toString()
                        )
                    }
                }
            })
    }

    /**
     * Mirror of changeGlobalSeedRatio for seed time, using its own local file name so the callback
     * can tell the two downloads apart.
     */
    fun changeGlobalSeedTime(seedTime: String, type: Int) {
        val jsonRPC = Aria2Json.changeGlobalOptionSeedTime(seedTime)
        val jsonRequestBody = jsonRPC.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault().postBody(mApplication.aria2Url, jsonRequestBody)
            .compose(RxHelper.handleResult<String>())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    dialogDismiss()
                    ReminderToast.show(this@Air2DownSettinsActivity, msg)
                }

                override fun _onNext(t: String) {
                    getGlobalOption()

                    if (type == 1) {
                        // Kept so a later persistent seed-ratio rewrite also writes this seed-time
                        // value.
                        updateSeedTimeInput = seedTime
                        val appPath = mApplication.downLoadURL + "update_seed_time.conf"
                        val boxUrl = "/root/.etc/aria2.conf"
                        updateSeedTimeConfPath = appPath
                        mApplication.mMftpInstrument.getFile(
                            appPath, boxUrl, -94L, 0L,
                            DataType.Document.ordinal.toString()
                        )
                    }
                }
            })
    }

    /**
     * Rewrites key with the remembered input, or returns content untouched when no input was
     * stored. For example, after a persistent ratio of 1.5 and then a persistent time of 60, the
     * seed-time rewrite also sets seed-ratio to 1.5.
     */
    private fun keepSeedSetting(content: String, key: String, input: String): String {
        if (input.isEmpty()) return content
        return StringUtils.replaceAria2ConfContent(content, key, input)
    }

    /**
     * Handles transfer results for the files this screen moves. The transfer direction picks the
     * branch: downloads are matched to a flow by appUrl, and uploads only trigger a success toast.
     * Work that touches views is wrapped in runOnUiThread.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {

        when (transferType) {

            // a config file fetched from the box
            MftpInstrument.CMD_DOWN -> {
                when (state) {
                    MqttMsgCallback.CallbackState.SUCCESSED -> {
                        // param is parsed into MftpTransferBean to obtain appUrl, the local path
                        // the file was written to.
                        val retMsg =
                            GsonUtils.fromJson<MftpTransferBean>(
                                param,
                                object : TypeToken<MftpTransferBean?>() {}.type
                            )

                        // Init flow: an empty file counts as failure and clears the dialog.
                        // Otherwise the tracker list extracted from the file is applied through
                        // changeGlobalTrackerInit, which also uploads the file.
                        if (retMsg.appUrl == initConfPath) {
                            val retTxt = StringUtils.getFileTextContent(initConfPath)
                            LogUtil.logd(StringUtils.getAria2ConfBtTrackList(retTxt))

                            runOnUiThread {
                                if (retTxt.isEmpty()) {
                                    dialogDismiss()
                                    ReminderToast.show(this@Air2DownSettinsActivity, "设置失败")
                                } else {
                                    val trackerList =
                                        StringUtils.getAria2ConfBtTrackList(retTxt)
                                    changeGlobalTrackerInit(trackerList, initConfPath)
                                }
                            }


                        } else if (retMsg.appUrl == updateConfPath) {

                            // Update flow: StringUtils.getAria2ConfContent prepares the config
                            // text, and then the fetched tracker text is appended directly, with
                            // no separator added here.
                            val retTxt = StringUtils.getFileTextContent(updateConfPath)
                            val aria2ConfContent =
                                StringUtils.getAria2ConfContent(retTxt)

                            val newContent = aria2ConfContent + updateaTrackerList

                            // The tracker update uses this scratch file and overwrites it before
                            // uploading.
                            val txtPath = mApplication.downLoadURL + "newConf.conf"
                            // Upload happens only if the scratch file was written; the loading
                            // dialog is dismissed whether or not it was.
                            val ret = StringUtils.saveTextToFile(txtPath, newContent)
                            if (ret) {
                                mApplication.mMftpInstrument.putFile(
                                    txtPath,
                                    "/root/.etc/aria2.conf",
                                    -93L,
                                    0L,
                                    "ARIA2_UP_CONF",
                                    0L
                                )
                            }

                            runOnUiThread {
                                dialogDismiss()
                            }

                        } else if (retMsg.appUrl == updateSeedTimeConfPath) {

                            // Seed-time flow: sets seed-time to the new input, then reapplies any
                            // remembered seed-ratio so an earlier persistent change is not lost.
                            // An empty result skips the upload.
                            val retTxt = StringUtils.getFileTextContent(updateSeedTimeConfPath)
                            val newContent = StringUtils.replaceAria2ConfContent(
                                retTxt,
                                "seed-time",
                                updateSeedTimeInput
                            ).let { keepSeedSetting(it, "seed-ratio", updateSeedRatioInput) }

                            if (newContent.isNotEmpty()) {
                                // Each seed flow writes its own scratch file, so the two rewrites
                                // do not overwrite each other's text.
                                val txtPath = mApplication.downLoadURL + "newConf_seed_time.conf"
                                val ret = StringUtils.saveTextToFile(txtPath, newContent)
                                if (ret) {
                                    mApplication.mMftpInstrument.putFile(
                                        txtPath,
                                        "/root/.etc/aria2.conf",
                                        -93L,
                                        0L,
                                        "ARIA2_UP_CONF",
                                        0L
                                    )
                                }
                            }

                            LogUtil.logd("newContent $newContent")
                        } else if (retMsg.appUrl == updateSeedRatioConfPath) {

                            // Seed-ratio flow, the mirror of the seed-time branch: sets seed-ratio
                            // and reapplies any remembered seed-time before uploading to the same
                            // box path.
                            val retTxt = StringUtils.getFileTextContent(updateSeedRatioConfPath)
                            val newContent = StringUtils.replaceAria2ConfContent(
                                retTxt,
                                "seed-ratio",
                                updateSeedRatioInput
                            ).let { keepSeedSetting(it, "seed-time", updateSeedTimeInput) }

                            if (newContent.isNotEmpty()) {
                                val txtPath = mApplication.downLoadURL + "newConf_seed_ratio.conf"
                                val ret = StringUtils.saveTextToFile(txtPath, newContent)
                                if (ret) {
                                    mApplication.mMftpInstrument.putFile(
                                        txtPath,
                                        "/root/.etc/aria2.conf",
                                        -93L,
                                        0L,
                                        "ARIA2_UP_CONF",
                                        0L
                                    )
                                }
                            }

                            LogUtil.logd("newContent $newContent")
                        }


                    }

                    // Only a failed init download is reported and clears the dialog; failed update
                    // or seed downloads fall through with no message.
                    MqttMsgCallback.CallbackState.FAILED -> {
                        val retMsg =
                            GsonUtils.fromJson<MftpTransferBean>(
                                param,
                                object : TypeToken<MftpTransferBean?>() {}.type
                            )
                        if (retMsg.appUrl == initConfPath) {
                            runOnUiThread {
                                dialogDismiss()
                                ReminderToast.show(this@Air2DownSettinsActivity, "设置失败")
                            }
                        }
                    }

                    else -> {

                    }
                }
            }

            // a config file uploaded to the box
            MftpInstrument.CMD_UP -> {
                when (state) {
                    MqttMsgCallback.CallbackState.SUCCESSED -> {
                        // All uploads here target this same box path, so a success from any flow
                        // shows the same toast.
                        if (param.equals("/root/.etc/aria2.conf")) {
                            runOnUiThread {
                                ReminderToast.show(this@Air2DownSettinsActivity, "设置成功")
                            }
                        }
                    }

                    else -> {

                    }
                }
            }
        }

    }


    companion object {

        /**
         * Starts this screen with a plain intent carrying no extras.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, Air2DownSettinsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
