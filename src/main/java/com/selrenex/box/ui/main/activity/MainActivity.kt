/*
 * Hosts the app's three-tab main screen and runs the checks that follow each login: app version,
 * box product info and firmware version, and the state of the box's system directory and disks.
 * initView builds the tabs and pages, then handlerData and onNewIntent both start the application
 * timer, the app-version check, the product-info request and the MQTT token request.
 * getProductInfo sets curBoxVersion before it calls check1010 and deviceVersion, so the comparison
 * in deviceVersion reads the value just written. check1010 may lead through checkMntSys and
 * listDisks to handlerDiskList, whose dialogs can end the session through toLogin. onDestroy stops
 * the timer, logs out of the box client and unregisters the network observer.
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.ProductInfoBean
import com.selrenex.box.bean.TabBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.databinding.ActivityMainBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mftp.MftpInstrument
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.DownloadTools
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.ReceiveFileActivity
import com.selrenex.box.ui.dialog.BoxUpgradeTipsDialog
import com.selrenex.box.ui.dialog.NewDiskFormatDialog
import com.selrenex.box.ui.dialog.SetInterDiskMainPartisionDialog
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.dialog.UpdateTipsDialog
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.login.fragment.UpdateDialogFragment
import com.selrenex.box.ui.main.fragment.CloudNewFragment
import com.selrenex.box.ui.main.fragment.MainFragment
import com.selrenex.box.ui.main.fragment.MineFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import org.greenrobot.eventbus.EventBus
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.NetBean
import com.selrenex.common.netlisterner.NetworkListener
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Observes network changes through NetworkListener, registered in initView and unregistered in
 * onDestroy, so registration lasts for the activity's life.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), NetworkListener.Observer {

    companion object {
        /**
         * The flag extra is read back in onNewIntent, where the value 3 makes a re-delivered
         * intent do nothing; a missing extra reads as 0.
         */
        fun startAction(context: Context, flag: Int = 0) {
            var intent = Intent(context, MainActivity::class.java)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means no press has
     * been recorded yet.
     */
    private var mExitLastTime = 0L

    /**
     * mTitles and both icon arrays are indexed together in initView, so all three must keep the
     * same length and order (home, cloud, mine).
     */
    private val mTitles = arrayOf("首页", "云盘", "我的")
    private val mIconUnselectIds = intArrayOf(
        R.drawable.tab_home,
        R.drawable.tab_cloud,
        R.drawable.tab_mine
    )
    private val mIconSelectIds = intArrayOf(
        R.drawable.tab_home_press,
        R.drawable.tab_cloud_press,
        R.drawable.tab_mine_press
    )

    /**
     * Filled once in initView; the tab bar positions match the mFragments positions, which
     * onActivityResult relies on.
     */
    private val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private val mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned in initView; onNewIntent and onActivityResult touch these, so they must run after
     * initView or they throw on an uninitialised lateinit.
     */
    lateinit var mainFra: MainFragment
    lateinit var cloudFra: CloudNewFragment
    lateinit var mineFra: MineFragment
    /**
     * Created in initView and shown when the user confirms an app update; down() writes the
     * download progress into its pgs bar.
     */
    lateinit var updateDialog: UpdateDialogFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * For a re-delivered intent, repeats the startup work of handlerData plus refreshData and a
     * disk change in MainFragment; flag 3 skips all of it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        LogUtil.logd("mainmainAct onNewIntent")
        val flag: Int? = intent?.getIntExtra("flag", 0)
        if (flag == 3) {
            return
        }
        mApplication.startTimer()
        refreshData()
        // changeDisk is only called once the fragment is attached, since a fragment that is not
        // yet added may not have its views.
        if (mainFra.isAdded) {
            mainFra.changeDisk()
        }
        checkVersion()

        getProductInfo()

        mApplication.mqttManage.mqttToken()
    }

    /**
     * refreshData runs before the fragments are created, so download paths, the database and
     * cleanup are prepared before any page starts.
     */
    override fun initView() {
        LogUtil.logd("mainmainAct initView")

        updateDialog = UpdateDialogFragment.newInstance()
        NetworkListener.getInstance()?.registerObserver(this)

        refreshData()
        mainFra = MainFragment.newInstance()
        cloudFra = CloudNewFragment.newInstance()
        mineFra = MineFragment.newInstance()
        mFragments.add(mainFra)
        mFragments.add(cloudFra)
        mFragments.add(mineFra)

        for (i in mTitles.indices) {
            mTabEntities.add(TabBean(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }

        // Swiping is turned off, so pages change only through the tab bar's onTabSelect, which
        // jumps without animation.
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.adapter = mAdapter
        mBinding.vp.isUserInputEnabled = false
        mBinding.tab.setTabData(mTabEntities)
        mBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    /**
     * A non-empty receiveFilePath on the application opens ReceiveFileActivity with mode 1; an
     * empty path does nothing.
     */
    fun checkReceiveFile() {
        LogUtil.logd("mApplication.receiveFilePath = ${mApplication.receiveFilePath}")
        val path = mApplication.receiveFilePath
        if (path.length > 0) {
            ReceiveFileActivity.startAction(this@MainActivity, 1)
        }
    }

    /**
     * Same startup sequence as onNewIntent, minus refreshData and the disk change.
     */
    override fun handlerData() {

        mApplication.startTimer()
        checkVersion()

        getProductInfo()

        mApplication.mqttManage.mqttToken()
    }

    /**
     * Root of external storage plus the N1 folder; down() saves the downloaded APK under this
     * directory.
     */
    private val APK_PATH = Environment.getExternalStorageDirectory().absolutePath + "/N1/"

    fun getAPK_PATH() : String{
        return APK_PATH
    }

    fun rlLoadShow() {
        mBinding.rlDbLoad.visibility = View.VISIBLE
    }

    fun rlLoadDismiss() {
        mBinding.rlDbLoad.visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Order: set the two download paths, open the database, close any LoginActivity, then clear
     * pending operation records in the background.
     */
    fun refreshData() {

        //设置下载路径
        setDownUrl()
        setSafeBoxDownUrl()

        DatabaseManager.initDb()
        //主页面启动，关闭登录页
        finishLoginPage()

        clearOptFile()
    }

    /**
     * If the old N2-yunpan folder exists at the storage root, it is renamed to the newer folder
     * name so earlier downloads move with it. The download URL is then set to that folder plus
     * userName and iceboxJid, so each user and box pair has its own subfolder.
     */
    fun setDownUrl() {
        var path = Environment.getExternalStorageDirectory().absolutePath + "/N2-yunpan"
        var newPathName = Environment.getExternalStorageDirectory().absolutePath + "/拾光坞"
        var newPath = Environment.getExternalStorageDirectory().absolutePath + "/拾光坞" + "/" + mApplication.userName + "/" + mApplication.iceboxJid + "/"

        if (File(path).exists()) {
            // The result of renameTo is not checked; if the rename fails, the old folder stays and
            // the new path is used anyway.
            File(path).renameTo(File(newPathName))
        }

        mApplication.setDownloadURL(newPath)
    }

    fun setSafeBoxDownUrl() {
        // Same per-user, per-box folder as setDownUrl, with a safebox subfolder.
        var path = Environment.getExternalStorageDirectory().absolutePath + "/拾光坞" + "/" + mApplication.userName + "/" + mApplication.iceboxJid + "/safebox/"
        mApplication.setSafeBoxDownloadURL(path)
    }

    fun finishLoginPage() {
        AppManager.getAppManager().finishActivity(LoginActivity::class.java)
    }

    fun clearOptFile() {
        // Runs the DAO delete on the IO dispatcher inside lifecycleScope, so it is cancelled if
        // the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.db.optFileDao.deleteInOpt()
        }
    }

    /**
     * Two presses within 3000 ms exit the app. Example: with mExitLastTime 0, a press at 10000
     * gives a gap over 3000, so the toast shows and 10000 is stored; a press at 11500 gives 1500,
     * so AppExit runs.
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - mExitLastTime > 3000) {
            mExitLastTime = currentTime
            ReminderToast.show(this, getString(R.string.cancellation_twice_tip))
        } else {
            AppManager.getAppManager().AppExit(this, false)
        }

    }

    /** Each change of the phone's network, handed to the screens as NET_CALL. */
    override fun onNetChanged(netType: NetType, isConnected: Boolean) {
        // runOnUiThread posts on the main thread no matter which thread the listener calls from,
        // so subscribers on the main thread get the event in order.
        runOnUiThread { EventBus.getDefault().post(EventBean("NET_CALL", NetBean(netType, isConnected))) }
    }

    override fun onDestroy() {
        mApplication.stopTimer()
        logout()
        //取消监听的对象
        if (NetworkListener.getInstance() != null) {
            NetworkListener.getInstance().unRegisterObserver(this)
        }
        LogUtil.logd("mainmainAct onDestroy")
        super.onDestroy()
    }

    fun logout() {
        // The three steps run one after another on the IO dispatcher: clear tasks, stop the client
        // for the current iceboxJid, then log out.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
                mApplication.mMftpInstrument.srvmap_client_stop(MftpInstrument.mApplication.iceboxJid)
                mApplication.mMftpInstrument.srvmap_client_logout()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.logd("onActivityResult")
        // Only the home and mine tabs receive the result; while the cloud tab (position 1) is
        // current, the result is dropped.
        when (mBinding.tab.currentTab) {
            0 -> {
                mainFra.onActivityResult(requestCode, resultCode, data)
            }
            2 -> {
                mineFra.onActivityResult(requestCode, resultCode, data)
            }

        }
    }

    //获取N1基础信息
    fun getProductInfo() {
        // Sends the GETPRODUCTINFO command to the box's /eshell endpoint, built from the
        // application's paramsMap with cmd set.
        var map = mApplication.paramsMap
        map["cmd"] = "GETPRODUCTINFO"
        var json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, ProductInfoBean::class.java)
                    // version arrives as a string; toInt throws if it is not numeric.
                    // curBoxVersion is set before deviceVersion runs, and deviceVersion compares
                    // against it.
                    mApplication.curBoxVersion = bean.PRODUCTINFO.version.toInt()
                    check1010(bean.PRODUCTINFO.name)
                    deviceVersion(bean.PRODUCTINFO.name)
                }

            })
    }

    //检查设备版本
    fun deviceVersion(deviceType: String) {
        var devType = deviceType
        // NS-1 boxes are queried as N2; any other type is sent as it is.
        if (devType.equals("NS-1")) {
            devType = "N2"
        }
        HttpHelper.getDefault()
            .deviceVersion(AppConfig.deviceVersion, mApplication.userName, "android", mApplication.token, devType)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {

                }

                override fun _onNext(t: String) {
                    val gObj = GsonUtils.fromJson(t, JsonObject::class.java)
                    val data = gObj["data"].asJsonObject
                    val version = data["version"].asString
                    val remarks = data["remarks"].asString


                    // Example: curBoxVersion 4 from the box and a server version of 5 give 5 > 4,
                    // so tab 2 gets a dot and serBoxVersion becomes 5 for boxUpgrade.
                    mApplication.serBoxVersion = version.toInt()
                    if (mApplication.serBoxVersion > mApplication.curBoxVersion) {
                        mBinding.tab.showDot(2)
                    } else {
                        mBinding.tab.hideMsg(2)
                    }
                    // An N3 box at version 4 opens the N3 upgrade screen after a 5-second delay;
                    // the delay runs in lifecycleScope, so it is dropped if the activity is
                    // destroyed first.
                    if (devType.equals("N3") && mApplication.curBoxVersion == 4) {
                        lifecycleScope.launch {
                            delay(5000)
                            BoxUpgradeTipsN3Activity.startAction(this@MainActivity, remarks)
                        }
                    }
                }

            })
    }

    /**
     * Reads the app version record from AppConfig.HTTP_URL and compares its codes with the
     * hard-coded curVer.
     */
    private fun checkVersion() {
        HttpHelper.getDefault().get(AppConfig.HTTP_URL)
                .compose(RxHelper.handleResult())
                .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                    override fun onComplete() {}
                    override fun _onNext(t: String) {
                        // Only JSONException is caught here; a non-numeric VerCode or ForceVerCode
                        // throws NumberFormatException from toInt instead.
                        try {

                            val obj: JSONObject = JSONObject(t)
                            val ver: Int = obj.getString("VerCode").toInt()
                            val meaasge: String = obj.getString("Message")
                            val ForceVerCode: Int = obj.getString("ForceVerCode").toInt()
                            val isShowDialog: Boolean = obj.getBoolean("isShowDialog")
                            val curVer: Int = 20230505

                            mApplication.serAppVersion = ver
                            // Example: a VerCode of curVer + 1 shows the mine-tab dot; a VerCode
                            // equal to curVer does not.
                            if (ver > curVer) {
                                mBinding.tab.showDot(2)
                            }
                            var isForceVerCode = false
                            // ForceVerCode at or above curVer makes the dialog's third argument
                            // false; below curVer it is true.
                            if (ForceVerCode >= curVer) {
                                isForceVerCode = true
                            }
                            // isShowUpdateDialog is cleared before the dialog opens, so later
                            // checks in the same application session do not show it again.
                            if (ver > curVer && isShowDialog && mApplication.isShowUpdateDialog) {
                                mApplication.isShowUpdateDialog = false
                                UpdateTipsDialog.newInstance("版本更新", meaasge, !isForceVerCode)
                                    .addListener(object : UpdateTipsDialog.OnBtnClick {
                                        // Opens the progress dialog first so that down() has a
                                        // visible progress bar to update.
                                        override fun onConfirm() {
                                            updateDialog.show(supportFragmentManager,"")
                                            down()
                                        }
                                        override fun onCancel() {}
                                    })
                                    .show(supportFragmentManager, "")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    override fun _onError(code: String?, msg: String?) {

                    }
                })
    }

    /**
     * Downloads the APK into APK_PATH. A non-empty file passes to isSignedLikeThisApp, and the
     * installer opens only if that check passes. Every UI change is wrapped in runOnUiThread.
     */
    fun down() {
        DownloadTools.get().download(AppConfig.HTTP_APK, APK_PATH, object : DownloadTools.DownloadListener {
            override fun onDownloadSuccess(path: String) {
                var apkFile = File(path)
                // A missing or zero-length file shows the file-not-found toast instead of opening
                // the installer.
                if (apkFile.exists() && apkFile.length() > 0) {
                    if (!isSignedLikeThisApp(apkFile)) {
                        runOnUiThread {
                            ReminderToast.show(this@MainActivity, "下载失败")
                        }
                        return
                    }
                    runOnUiThread {
                        var intent = Intent("android.intent.action.VIEW")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            var uri = FileProvider.getUriForFile(this@MainActivity, packageName + ".fileprovider", apkFile)
                            intent.setDataAndType(uri, "application/vnd.android.package-archive")
                        } else {
                            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                        }
                        startActivity(intent)
                    }
                } else {
                    runOnUiThread {
                        ReminderToast.show(this@MainActivity, "文件不存在")
                    }
                }
            }

            override fun onDownloading(progress: Int) {


                runOnUiThread {
                    // Writes straight into the dialog's binding; this relies on updateDialog
                    // having been shown and its view created.
                    updateDialog.mBinding.pgs.progress = progress
                }

            }

            override fun onDownloadFailed() {
                runOnUiThread {
                    ReminderToast.show(this@MainActivity, "下载失败")
                }
            }

        })
    }

    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(apkFile: File): Boolean {
        return try {
            val archive = packageManager.getPackageArchiveInfo(apkFile.absolutePath, PackageManager.GET_SIGNATURES) ?: return false
            val installed = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            val archiveSigs = archive.signatures ?: return false
            val installedSigs = installed.signatures ?: return false
            archive.packageName == packageName && archiveSigs.isNotEmpty() && archiveSigs.toSet() == installedSigs.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Sends GETPRODUCTINFO again and branches on the box type. N2 and NS-1 need error 0 and a
     * version of at least 1010 to go on to checkMntSys, otherwise the upgrade tips dialog offers
     * boxUpgrade. N3 goes straight to checkMntSys, and other types do nothing.
     */
    fun check1010(boxType: String) {
        var map = mApplication.paramsMap
        map["cmd"] = "GETPRODUCTINFO"
        var json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, ProductInfoBean::class.java)
                    val boxVer = bean.PRODUCTINFO.version.toInt()
                    if (boxType.equals("N2") || boxType.equals("NS-1")) {
                        // Example: an N2 reporting version 1009 fails the check and gets the
                        // upgrade dialog; 1010 or higher with error 0 goes on to checkMntSys.
                        if (bean.error == 0 && boxVer >= 1010) {
                            checkMntSys()
                        } else {
                            BoxUpgradeTipsDialog.newInstance()
                                .addListener(object : BoxUpgradeTipsDialog.OnBtnClick {
                                    override fun onConfirm() {
                                        boxUpgrade()
                                    }

                                    override fun onCancel() {}

                                })
                                .show(supportFragmentManager, "")
                        }
                    } else if (boxType.equals("N3")) {
                        checkMntSys()
                    }
                }

            })
    }

    /**
     * Lists folders under /mnt/sys/.sys on the box through /fsnotify. A successful reply is
     * ignored; only error code "6" leads on to listDisks.
     */
    fun checkMntSys() {
        val map = MftpHttpFiileListParamBean()
        map.version = 1
        map.username = mApplication.userName
        map.token = "123456"
        map.cmd = "FSLIST"
        map.protobufparam = ""
        var mParams: Array<String> = arrayOf("")
        map.params = mParams
        val jsonparam = MftpHttpFiileListParamBean.JsonparamDTO1()
        jsonparam.path = "/mnt/sys/.sys"
        jsonparam.type = 0
        jsonparam.isHasbaseinfo = false
        jsonparam.limit = 0
        jsonparam.isFolderonly = true
        jsonparam.isRegonly = false
        jsonparam.isWithhidden = false
        jsonparam.order = 2
        jsonparam.isDesc = false
        map.jsonparam = GsonUtils.toJson(jsonparam)

        var json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    if (code.equals("6")) {
                        listDisks()
                    }
                }

                override fun _onNext(t: String) {

                }

            })
    }

    /**
     * Sends LISTDISKS to /eshell and passes the partition list to handlerDiskList.
     */
    fun listDisks() {
        var map = mApplication.paramsMap
        map["cmd"] = "LISTDISKS"
        var json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                }

                override fun _onNext(t: String) {
                    val bean = GsonUtils.fromJson(t, DisksListBean::class.java)
                    handlerDiskList(bean.partition_list)
                }

            })
    }

    /**
     * Sorts the box's partitions: those with an empty mntdir set isExistMnt and are skipped, sata
     * partitions are gathered into extendList, and usb ones are ignored. Dialogs are then chosen
     * from these flags.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        var isExistDisk = false
        var isExistMntUsb1 = false
        var isExistExt4 = false
        var isExistMnt = false

        var extendList = ArrayList<CloudDiscData>()
        for (disksPartition in partitionList) {
            if (disksPartition.mntdir.length == 0) {
                isExistMnt = true
                continue
            }
            when (disksPartition.bus) {
                "sata" -> {
                    isExistDisk = true
                    if (disksPartition.type.equals("ext4", ignoreCase = true)) {
                        isExistExt4 = true
                    }
                    if (disksPartition.mntdir.equals("/mnt/usb1", ignoreCase = true)) {
                        isExistMntUsb1 = true
                    }
                    var usbData = CloudDiscData()
                    usbData.mntDir = disksPartition.mntdir
                    usbData.bus = disksPartition.bus
                    usbData.uuid = disksPartition.uuid
                    usbData.dev = disksPartition.dev
                    // Names are numbered by the list size before adding, so the first sata
                    // partition gets 1, the second 2, and so on.
                    usbData.name = "内置硬盘分区" + (extendList.size + 1)
                    usbData.f_bavail = disksPartition.f_bavail
                    usbData.f_bfree = disksPartition.f_bfree
                    usbData.f_blocks = disksPartition.f_blocks
                    usbData.f_bsize = disksPartition.f_bsize
                    usbData.f_favail = disksPartition.f_favail
                    usbData.f_files = disksPartition.f_files
                    extendList.add(usbData)
                }
                "usb" -> {

                }
            }
        }

        // Unmounted partitions and no sata partition open the format dialog, whose confirm does
        // nothing here.
        if (isExistMnt && !isExistDisk) {
            NewDiskFormatDialog.newInstance()
                    .setBtnClick(object : NewDiskFormatDialog.OnBtnClick {
                        override fun confirm(flag: Int) {

                        }
                    })
                    .show(supportFragmentManager, "")
            return
        }

        // No sata partition at all: nothing is shown.
        if (!isExistDisk) {
            return
        } else {
            // Example: two sata partitions, one ext4 mounted at /mnt/usb1, give isExistExt4 and
            // isExistMntUsb1 true, so the main-partition dialog opens with both entries listed.
            if (isExistExt4) {
                SetInterDiskMainPartisionDialog.newInstance(extendList, isExistMntUsb1)
                    .setBtnClick(object : SetInterDiskMainPartisionDialog.OnBtnClick {
                        override fun confirm() {
                            toLogin()
                        }

                        override fun cancel() {

                        }
                    })
                    .show(supportFragmentManager, "")
            } else {
                NewDiskFormatDialog.newInstance()
                    .setBtnClick(object : NewDiskFormatDialog.OnBtnClick {
                        override fun confirm(flag: Int) {
                            // With no ext4 partition, only confirm flag 1 continues, through a
                            // tips dialog, to the same main-partition dialog; any other flag does
                            // nothing.
                            if (flag == 1) {
                                TipsDialog.newInstance(
                                    "提示",
                                    "您正在使用非ext4格式，该格式无法体验拾光坞云盘的最佳使用效果",
                                    false
                                )
                                    .addListener(object : TipsDialog.OnBtnClick {
                                        override fun onConfirm() {
                                            SetInterDiskMainPartisionDialog.newInstance(extendList, isExistMntUsb1)
                                                .setBtnClick(object : SetInterDiskMainPartisionDialog.OnBtnClick {
                                                    override fun confirm() {
                                                        toLogin()
                                                    }

                                                    override fun cancel() {

                                                    }
                                                })
                                                .show(supportFragmentManager, "")
                                        }

                                        override fun onCancel() {

                                        }
                                    })
                                    .show(supportFragmentManager, "")
                            }
                        }
                    })
                    .show(supportFragmentManager, "")
            }
        }

    }

    /**
     * Ends the session in order: clear tasks on IO, send box state "0", show loading, stop the
     * timer, wait 2 seconds, disconnect and drop the public MQTT client, then close this screen
     * and open login with auto-login turned off.
     */
    fun toLogin() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mApplication.clearTask()
            }

            mApplication.mqttManage.sendBoxState("0")
            dialogLoading()
            mApplication.stopTimer()
            delay(2000)
            val mqttPublicClient = mApplication.mqttManage.getMqttPublicClient()
            // The client may already be null, so it is only disconnected when present; the stored
            // reference is cleared either way.
            if (mqttPublicClient != null) {
                mqttPublicClient.disconnect()
            }
            mApplication.mqttManage.setMqttPublicClient(null)
            dialogDismiss()
            finish()
            LoginActivity.startAction(this@MainActivity, 0, false, "")
            SPUtils.put("n2_auto_login", false)
        }

    }

    /**
     * Asks the box's /asynctaskmanager to upgrade to serBoxVersion, which deviceVersion's reply
     * sets. Errors show a message mapped from the endpoint and code, and success shows the
     * upgrade-pushed toast.
     */
    fun boxUpgrade() {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["username"] = mApplication.userName
        map["version"] = 1
        map["token"] = ""
        map["cmd"] = "UPGRADE"
        val mParams: Array<String> = arrayOf(
                mApplication.userName, mApplication.serBoxVersion.toString()
        )
        map["params"] = mParams
        val json = GsonUtils.toJson(map)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/asynctaskmanager"), body)
                .compose(RxHelper.handleResultMftpHttp())
                .subscribe(object : MySubscriber<String>() {
                    override fun onComplete() {
                    }

                    override fun _onError(code: String, msg: String) {
                        ReminderToast.show(this@MainActivity, HttpBoxErrorMsgUtils.getMsg("/asynctaskmanager", code, msg))
                    }

                    override fun _onNext(t: String) {
                        ReminderToast.show(this@MainActivity, "更新指令已推送,更新成功后盒子会重启生效，请注意观察指示灯变化")
                    }
                })
    }


}
