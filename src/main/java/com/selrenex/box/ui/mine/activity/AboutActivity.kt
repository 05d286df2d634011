/*
 * Shows the app version and the box firmware version on an about screen, and drives three update
 * tasks: an app update check with an APK download and install, a box firmware upgrade command, and
 * a daily auto-upgrade hour window for the box. Box data comes from JSON commands posted through
 * HttpHelper with RxJava subscribers. The app check uses a raw OkHttp call whose background
 * callback posts to mUIHandler, which opens the dialogs on the main thread. The fields boxDescr,
 * mCurrverCode, the box version values held on mApplication and pvOptions are shared between these
 * flows. The picker must be built before the upgrade-time response or the time row tap uses it.
 */
package com.selrenex.box.ui.mine.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.ProductInfoBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityAboutBinding
import com.selrenex.box.tools.DownloadTools
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.UpdateTipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Overrides the BaseActivity hooks initView, handlerData and initClick. The shown code does not
 * fix their call order, but the time row's click handler and the upgrade-time response both need
 * pvOptions, which only setPickerView assigns.
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    /**
     * Integer build code of this app. initView compares it with mApplication.serAppVersion and
     * checkVersion compares it with the server's VerCode, so all three must use the same
     * numbering. It is 0 until initView runs.
     */
    private var mCurrverCode = 0
    private var versionName = ""
    override fun initView() {
        // versionName only feeds the label, and mCurrverCode drives every comparison, so the two
        // must be changed together.
        mCurrverCode = 20230505
        versionName = "4.1.5"
        mBinding.tvVersion.text = "当前版本:$versionName"
        // The badge shows only when the local code is strictly lower. An equal or higher code
        // hides it.
        if (mCurrverCode < mApplication.serAppVersion) {
            mBinding.tvUpdateNew.visibility = View.VISIBLE
        } else {
            mBinding.tvUpdateNew.visibility = View.GONE
        }
        // Starts the box chain: getProductInfo reads the box's own version, then calls
        // deviceVersion for the server version.
        getProductInfo()
    }

    override fun handlerData() {
        setPickerView()
        getUpgradeTime()
    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener { finish() }
        mBinding.rlAppUpgrade.setOnClickListener {
            // Only the read permission is checked here. When it is missing, both storage
            // permissions are requested with code 100, and checkVersion then runs from
            // onRequestPermissionsResult instead of this handler.
            val perssion = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            if (perssion != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), 100
                )
            } else {
                checkVersion()
            }
        }
        mBinding.rlBoxUpgrade.setOnClickListener {
            // The badge's visibility, set by deviceVersion's comparison, is the only gate for
            // offering the firmware upgrade.
            if (mBinding.tvBoxNew.visibility == View.VISIBLE) {
                // The dialog body is boxDescr, the release remarks filled in by deviceVersion or
                // getBoxConfig.
                UpdateTipsDialog.newInstance("固件更新","更新内容：\n" + boxDescr,true)
                    .addListener(object :UpdateTipsDialog.OnBtnClick{
                        override fun onConfirm() {
                            boxUpgrade()
                        }
                        override fun onCancel() {
                        }
                    })
                    .show(supportFragmentManager,"")
            } else {
                ReminderToast.show(this@AboutActivity, "当前版本已是最新版本")
            }
        }
        mBinding.rlBoxUpgradeTime.setOnClickListener {
            pvOptions.show()
        }
        // Turning the toggle on sends a fixed window of hours 3 to 6. Turning it off sends 0 and
        // 0, which getUpgradeTime reads as auto-upgrade disabled.
        mBinding.tbBoxAutoUpgrade.setOnTaggleStateChangeListener { _, state ->
            if (state) {
                setUpgradeTime("3", "6")
            } else {
                setUpgradeTime("0", "0")
            }
        }
    }

    /**
     * Release notes for the box firmware. deviceVersion replaces it, while getBoxConfig appends to
     * it without clearing.
     */
    var boxDescr = ""

    private val PRODC_TYPE_COMMAND = 0x2002

    /**
     * 获取盒子产品信息
     */
    fun getProductInfo() {
        // The cmd key is set on the map from paramsMap, and the whole map is then serialized as
        // the JSON body.
        val map = mApplication.paramsMap
        map["cmd"] = "GETPRODUCTINFO"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(
                this@AboutActivity, mCompositeDisposable
            ) {
                override fun onComplete() {
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, ProductInfoBean::class.java)
                    // toInt throws NumberFormatException on a non-numeric version. curBoxVersion
                    // must be stored before deviceVersion runs, because that method builds its
                    // label and comparison from it.
                    mApplication.curBoxVersion = bean.PRODUCTINFO.version.toInt()
                    deviceVersion(bean.PRODUCTINFO.name)
                }

                override fun _onError(code: String?, msg: String?) {
                }
            })
    }

    fun deviceVersion(deviceType: String) {
        var deviceType = deviceType
        // The product name NS-1 is sent to the version service as N2; every other name is passed
        // through unchanged.
        if (deviceType == "NS-1") {
            deviceType = "N2"
        }
        HttpHelper.getDefault()
            .deviceVersion(AppConfig.deviceVersion,
                mApplication.getUserName(),
                "android",
                mApplication.token, deviceType
            )
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(
                this@AboutActivity, mCompositeDisposable
            ) {
                override fun onComplete() {
                }

                override fun _onNext(t: String?) {
                    // The response must carry a data object with string fields version and
                    // remarks. A null t fails at the !! operator.
                    val data = GsonUtils.fromJson(t!!, JsonObject::class.java).get("data")
                    val gObj = data.asJsonObject
                    val serVersion = gObj.get("version").asString
                    val remarks = gObj.get("remarks").asString
                    boxDescr = remarks
                    mApplication.serBoxVersion = serVersion.toInt()
                    // The label is built as "1.0." plus the box's integer version, so
                    // curBoxVersion 12 shows as 1.0.12.
                    mBinding.tvBoxVersion.text = "固件版本:" + "1.0." + mApplication.curBoxVersion
                    // For example, curBoxVersion 12 and serBoxVersion 13 make the badge visible,
                    // so tapping the row offers the upgrade dialog.
                    if (mApplication.curBoxVersion < mApplication.serBoxVersion) {
                        mBinding.tvBoxNew.visibility = View.VISIBLE
                    } else {
                        mBinding.tvBoxNew.visibility = View.GONE
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                }
            })
    }

    /**
     * Reads a line-based config text as an alternative source for the server firmware version. The
     * first line is cut at its last '=' (kept) and then after its last '.'. A first line x=1.0.13
     * gives "=1.0.13" and then "13". A line without '=' makes substring(-1) throw.
     */
    fun getBoxConfig() {
        HttpHelper.getDefault()
            .get(AppConfig.BOX_CONFIG)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String?>(
                this@AboutActivity,
                mCompositeDisposable
            ) {
                override fun onComplete() {
                }

                override fun _onNext(t: String?) {
                    if (t != null) {
                        val arr = t.split("\n")
                        if (arr.isNotEmpty()) {
                            val iceboxVer = arr[0]
                            var ser = iceboxVer.substring(
                                iceboxVer.lastIndexOf("=", iceboxVer.length)
                            )
                            ser = ser.substring(ser.lastIndexOf(".") + 1)
                            LogUtil.logd("ser = $ser ")
                            mApplication.serBoxVersion = ser.toInt()
                            // serBoxVersion is set before the product info is fetched again, so
                            // the later comparison uses this value.
                            getProductInfo()
                            // Each line starting with IceBox.Description adds the text after its
                            // last '=' plus a newline to boxDescr.
                            for (s in arr) {
                                if (s.startsWith("IceBox.Description")) {
                                    boxDescr += (s.substring(s.lastIndexOf("=") + 1) + "\n")
                                }
                            }
                        }
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                }
            })
    }

    /**
     * 版本更新
     */
    fun boxUpgrade() {
        // Asks the box to upgrade to the server version. The params list is the user name and
        // serBoxVersion as a string, so deviceVersion or getBoxConfig must have set it first.
        val map = HashMap<String, Any>()
        map["username"] = mApplication.getUserName()
        map["version"] = 1
        map["token"] = ""
        map["cmd"] = "UPGRADE"
        map["params"] = arrayOf(mApplication.getUserName(), mApplication.serBoxVersion.toString())
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/asynctaskmanager"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                // Success means only that the command was accepted. The toast tells the user the
                // box restarts after a successful update.
                override fun _onNext(t: String) {
                    ReminderToast.show(
                        this@AboutActivity,
                        "更新指令已推送,更新成功后盒子会重启生效，请注意观察指示灯变化"
                    )

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@AboutActivity, "更新指令发送失败: $code")
                }
            })
    }

    /**
     * Reads the box's auto-upgrade window. A start and end of "0" and "0" hide the time row and
     * switch the toggle off; any other pair shows the row as start:00-end:00.
     */
    fun getUpgradeTime() {
        val map = HashMap<String, Any>()
        map["username"] = ""
        map["version"] = 1
        map["token"] = ""
        map["cmd"] = "GETUPGRADETIME"
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}

                override fun _onNext(t: String) {
                    val jsonobject = GsonUtils.fromJson(t, JsonObject::class.java)
                    val startTime = jsonobject["start"].asString
                    val endTime = jsonobject["end"].asString
                    if (startTime == "0" && endTime == "0") {
                        mBinding.rlBoxUpgradeTime.visibility = View.GONE
                        mBinding.tbBoxAutoUpgrade.setTaggleState(false)
                    } else {
                        mBinding.rlBoxUpgradeTime.visibility = View.VISIBLE
                        mBinding.tbBoxAutoUpgrade.setTaggleState(true)
                        mBinding.tvBoxUpgradeTime.text =
                            ("北京时间 " + startTime + ":00-" + endTime + ":00")
                        try {
                            // Both picker lists start at 0:00 with one entry per hour, so the hour
                            // is also the index: start "3" selects 3:00. A non-numeric hour throws
                            // and is reported by the toast below.
                            pvOptions.setSelectOptions(startTime.toInt(), endTime.toInt())
                        } catch (e: Exception) {
                            ReminderToast.show(this@AboutActivity, "盒子更新时间异常")
                            e.printStackTrace()
                        }
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@AboutActivity,
                        HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                    )
                }
            })
    }

    /**
     * Sends the start and end hours as strings. On success it calls getUpgradeTime again, so the
     * row, toggle and picker show what the box reports, not just what was sent.
     */
    fun setUpgradeTime(startTime: String, endTime: String) {
        val map = HashMap<String, Any>()
        map["username"] = ""
        map["version"] = 1
        map["token"] = ""
        map["cmd"] = "SETUPGRADETIME"
        map["params"] = arrayOf(startTime, endTime)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {}
                override fun _onNext(t: String) {
                    getUpgradeTime()
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(
                        this@AboutActivity,
                        HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                    )
                }
            })
    }

    /**
     * Assigned only in setPickerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pvOptions //选项选择器
            : OptionsPickerView<Any>
    private var options1Items = ArrayList<String>()
    private val options2Items = ArrayList<String>()

    /**
     * Fills both columns with 24 entries, 0:00 to 23:00, so each index equals its hour. It only
     * appends, so a second call would duplicate the entries.
     */
    private fun getOptionData() {
        options1Items.add("0:00")
        options1Items.add("1:00")
        options1Items.add("2:00")
        options1Items.add("3:00")
        options1Items.add("4:00")
        options1Items.add("5:00")
        options1Items.add("6:00")
        options1Items.add("7:00")
        options1Items.add("8:00")
        options1Items.add("9:00")
        options1Items.add("10:00")
        options1Items.add("11:00")
        options1Items.add("12:00")
        options1Items.add("13:00")
        options1Items.add("14:00")
        options1Items.add("15:00")
        options1Items.add("16:00")
        options1Items.add("17:00")
        options1Items.add("18:00")
        options1Items.add("19:00")
        options1Items.add("20:00")
        options1Items.add("21:00")
        options1Items.add("22:00")
        options1Items.add("23:00")
        options2Items.add("0:00")
        options2Items.add("1:00")
        options2Items.add("2:00")
        options2Items.add("3:00")
        options2Items.add("4:00")
        options2Items.add("5:00")
        options2Items.add("6:00")
        options2Items.add("7:00")
        options2Items.add("8:00")
        options2Items.add("9:00")
        options2Items.add("10:00")
        options2Items.add("11:00")
        options2Items.add("12:00")
        options2Items.add("13:00")
        options2Items.add("14:00")
        options2Items.add("15:00")
        options2Items.add("16:00")
        options2Items.add("17:00")
        options2Items.add("18:00")
        options2Items.add("19:00")
        options2Items.add("20:00")
        options2Items.add("21:00")
        options2Items.add("22:00")
        options2Items.add("23:00")
    }

    fun setPickerView() {
        getOptionData()
        // The listener receives the selected indices, and these are the hours themselves: picking
        // 22:00 and 5:00 sends "22" and "5".
        pvOptions = OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, _, _ ->
                val startTime = options1.toString()
                val endTime = options2.toString()
                setUpgradeTime(startTime, endTime)
            }).build()
        // Sets two independent columns (start and end) with no third column. The casts let the
        // String lists fit the Any picker type.
        pvOptions.setNPicker(options1Items as List<Any>, options2Items as List<Any>, null)
    }


    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * messages sent from the OkHttp callback are handled on that thread. Message 100 shows an
     * "already up to date" popup. Message 101 expects a String in obj and shows it as update
     * notes, with confirm starting down().
     */
    var mUIHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    XPopup.Builder(this@AboutActivity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isDestroyOnDismiss(true)
                        .asConfirm("版本更新", "当前为最新版本", "取消", "确定", null, null, true).show()
                }
                101 -> {
                    val info: String = msg.obj as String
                    UpdateTipsDialog.newInstance("版本更新", info, true)
                        .addListener(object :UpdateTipsDialog.OnBtnClick{
                            override fun onConfirm() {
                                down()
                            }
                            override fun onCancel() {
                            }
                        })
                        .show(supportFragmentManager,"")
                }
            }
        }
    }

    /**
     * 检查版本是否更新
     */
    private fun checkVersion() {
        // A new client is built on each call. enqueue runs the callbacks on an OkHttp background
        // thread, which is why every UI action goes through runOnUiThread or mUIHandler.
        val client = OkHttpClient()
        val request = Request.Builder().url(AppConfig.HTTP_URL).build()
        val call = client.newCall(request)
        call.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { ReminderToast.show(this@AboutActivity, "检查更新失败") }
            }

            override fun onResponse(call: Call, response: Response) {
                // Only HTTP 200 is parsed. Any other status closes the response and shows the
                // failure toast.
                if (response.code == HttpURLConnection.HTTP_OK) {
                    val result = response.body!!.string()
                    LogUtil.logd("result = $result")
                    try {
                        val obj = JSONObject(result)
                        val ver = obj.getString("VerCode")
                        val meaasge = obj.getString("Message")
                        val message = Message.obtain()
                        // A server VerCode strictly greater than mCurrverCode sends 101 with the
                        // Message text. An equal or lower code sends 100.
                        if (ver.toInt() > mCurrverCode) {
                            message.what = 101
                            message.obj = meaasge
                        } else {
                            message.what = 100
                        }
                        mUIHandler.sendMessage(message)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        runOnUiThread { ReminderToast.show(this@AboutActivity, "检查更新失败") }
                    }
                } else {
                    response.close()
                    runOnUiThread { ReminderToast.show(this@AboutActivity, "检查更新失败") }
                }
            }
        })
    }


    /**
     * Download folder N2 under the external storage root, evaluated when the activity is
     * constructed.
     */
    val APK_PATH = Environment.getExternalStorageDirectory().absolutePath + "/N2/"

    /**
     * 开始下载
     */
    fun down() {
        // Progress is written into tvVersion, which replaces the version label with a percentage
        // until the activity is recreated.
        DownloadTools.get()
            .download(
                AppConfig.HTTP_APK,
                APK_PATH,
                object : DownloadTools.DownloadListener {
                    override fun onDownloading(progress: Int) {
                        runOnUiThread {
                            mBinding.tvVersion.text = progress.toString() + "%"
                        }
                    }

                    override fun onDownloadSuccess(path: String) {
                        val apkfile = File(path)
                        // A missing or zero-length file stops here with a toast and no install
                        // attempt.
                        if (!apkfile.exists() || apkfile.length() <= 0) {
                            runOnUiThread { ReminderToast.show(this@AboutActivity, "文件不存在") }
                            return
                        }
                        runOnUiThread {
                            //android 版本大于7.0 采用内容管理器FileProvider
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // From API 24 a file URI cannot be shared with the installer, so a
                            // FileProvider content URI with a temporary read grant is used. The
                            // authority packageName.fileprovider must match a provider declared
                            // for this app.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //临时的读取权限
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                val fileUri = FileProvider.getUriForFile(
                                    this@AboutActivity,
                                    "$packageName.fileprovider",
                                    apkfile
                                )
                                intent.setDataAndType(
                                    fileUri,
                                    "application/vnd.android.package-archive"
                                )
                            } else {
                                intent.setDataAndType(
                                    Uri.fromFile(apkfile),
                                    "application/vnd.android.package-archive"
                                )
                            }
                            startActivity(intent)
                        }
                    }

                    override fun onDownloadFailed() {
                        runOnUiThread { ReminderToast.show(this@AboutActivity, "下载失败") }
                    }
                })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled, and the check runs only when the first result, the
        // read permission, is granted.
        if (requestCode == 100 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            checkVersion()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending 100 and 101 messages so no dialog is shown for an activity that is already
        // destroyed.
        mUIHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Opens this screen from any Context.
         */
        fun startAction(context: Context) {
            val intent =
                Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
