/*
 * Drives the home screen of the box client: a header with avatar, name, points, disk usage and a
 * LAN/WAN label, a four-column grid of nine feature entries, and counters for transfers and
 * offline-download tasks. Each onResume refreshes the header through separate HTTP calls (avatar,
 * disk list, daily points, roster, unread flag, task count) and registers a BoxAppManage callback
 * that moves RUN or APPLIST to wdList, then WDLIST or WDADD to fsDiff. handlerDiskList takes the
 * "/mnt/usb1" partition as the main one and stores its path in AppConfig.mntDir, which gates most
 * grid entries and the public-folder listing. It also sends one-shot device reports, guarded by
 * flags that changeDisk re-arms. EventBus events, told apart by string key, switch the network
 * label or exit the app, and the registration lasts from initView to onDestroyView. One coroutine
 * in upJob polls transfer and backup counts, and an activity-result chain (album or camera, then
 * crop, then upload) replaces the avatar.
 */
package com.selrenex.box.ui.main.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MainItemBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.MineListBean
import com.selrenex.box.bean.NetBean
import com.selrenex.box.bean.ShareGoldDay
import com.selrenex.box.bean.ShareGoldDayDataList
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraMainBinding
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.state.SrvmapStartState
import com.selrenex.box.tools.BackupUtils
import com.selrenex.box.tools.BitmapUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.air2.activity.Air2DownActivity
import com.selrenex.box.ui.backups.activity.BackupsSettingActivity
import com.selrenex.box.ui.bindcloud.activity.SelectCloudActivity
import com.selrenex.box.ui.dialog.BoxUpgradeDialog
import com.selrenex.box.ui.dialog.UpHeaderDialog
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.instrument.activity.InstrumentActivity
import com.selrenex.box.ui.instrument.activity.ShareGoldActivity
import com.selrenex.box.ui.login.activity.LoginActivity
import com.selrenex.box.ui.main.activity.DocActivity
import com.selrenex.box.ui.main.activity.MainActivity
import com.selrenex.box.ui.main.activity.OptOfflineCmdActivity
import com.selrenex.box.ui.main.activity.RecycleBinActivity
import com.selrenex.box.ui.main.adapter.MainAdapter
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.mine.activity.MineCloudCapacityActivity
import com.selrenex.box.ui.mine.activity.MineCloudUserActivity
import com.selrenex.box.ui.music.activity.MusicListActivity
import com.selrenex.box.ui.mymsg.MsgActivity
import com.selrenex.box.ui.share.activity.ShareActivity
import com.selrenex.box.ui.transfer.activity.TransferActivity
import com.selrenex.box.ui.video.activity.VideoListActivity
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.core.NetType
import com.selrenex.common.netlisterner.utils.NetworkUtils
import com.selrenex.common.tools.FileUtils
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Needs its host to be MainActivity: initView casts requireActivity() to it and throws
 * ClassCastException for any other activity.
 */
class MainFragment : BaseFragment<FraMainBinding>() {

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null for a fragment made here.
         */
        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter: MainAdapter
    lateinit var act: MainActivity
    /**
     * Value shown in tvUp: pending transfers plus one while a picture backup is unfinished;
     * getUpCount's loop rewrites it on each pass.
     */
    var transferCount = 0
    /**
     * Handle of the polling coroutine; getUpCount starts a new loop only while this is null.
     */
    var upJob: Job? = null
    /**
     * Built once in initView and reused for every tap on the draggable button dv.
     */
    private lateinit var upSelectDialog: UpSelectDialog

    /**
     * Device details sent by sendDeviceBoxInfo; they start as empty strings and are sent with
     * whatever values they hold at call time.
     */
    var productName: String = ""
    var boxVersion: String = ""
    var cpu: String = ""
    var type: String = ""
    var typetitle: String = ""
    var speed: String = ""
    var serialNumber: String = ""
    var deviceModel: String = ""
    /**
     * Grid entries. The click handler in setAdapter routes by position, so this order must stay in
     * step with its when branches, from the document list at 0 to the tools screen at 8.
     */
    val list: ArrayList<MainItemBean> = arrayListOf(
        MainItemBean(R.drawable.ic_doc_folder, "文档"),
        MainItemBean(R.drawable.ic_video_folder, "视频"),
        MainItemBean(R.drawable.ic_map_storage_folder, "图库"),
        MainItemBean(R.drawable.ic_audio_folder, "音乐"),
        MainItemBean(R.drawable.ic_back_folder, "备份"),
        MainItemBean(R.drawable.ic_down_folder, "离线下载"),
        MainItemBean(R.drawable.ic_share_folder, "分享"),
        MainItemBean(R.drawable.ic_trash_folder, "回收站"),
        MainItemBean(R.drawable.ic_tool_folder, "工具")
    )

    override fun getLayoutId(): Int {
        return R.layout.fra_main
    }

    override fun initView() {
        // Registers before anything else; the matching unregister is in onDestroyView, and
        // EventBus throws if the same object registers twice.
        EventBus.getDefault().register(this)
        act = requireActivity() as MainActivity
        upSelectDialog = UpSelectDialog.newInstance(false, "", true)
        setAdapter()
    }

    override fun handlerData() {
    }

    /**
     * Re-arms all three one-shot flags, so that after a disk switch the config task, the resumed
     * transfers and backup, and the disk and product reports run again. It then starts the config
     * task at once.
     */
    fun changeDisk() {
        isStartConfig = true
        isContinueTask = true
        isSendAppAndBoxInfos = true
        startConfig()
    }

    /**
     * One-shot gate for startConfig; cleared on the first run and set again only by changeDisk.
     */
    var isStartConfig = true
    /**
     * Runs startConfigTask on Dispatchers.Default at most once per arming. handlerDiskList calls
     * this each time it meets the main partition, and the flag turns the repeats into no-ops.
     */
    fun startConfig() {
        if (isStartConfig) {
            isStartConfig = false
            lifecycleScope.launch(Dispatchers.Default) {
                startConfigTask()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The label follows AppConfig.isLAN at resume time; on WAN it also asks BoxAppManage for
        // the address of iceboxJid.
        if (AppConfig.isLAN) {
            mBinding.tvWifi.text = "内网"
        } else {
            mBinding.tvWifi.text = "外网"
            BoxAppManage.ipaddr(mApplication.iceboxJid)
        }
        initData()
        qryTaskNum()
        getUpCount()
        unreadMessage()
        // A new callback object is built on every resume. States chain as follows: RUN, or an
        // APPLIST that reports RUN, asks for wdList; a WDLIST that reports WD_EXIST, or a
        // successful WDADD, starts fsDiff(false, "0"). The diff result returns through
        // fsDiffFinish.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffFinish(
                state: BoxAppManageCallback.CallbackState, msg: String?, flag: String
            ) {
                // Result handling is posted to Dispatchers.Main so it runs on the main thread
                // whichever thread delivers the callback; a null msg becomes an empty string.
                lifecycleScope.launch(Dispatchers.Main) {
                    onFsDiffFinish(msg ?: "", state, flag)
                }
            }

            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {
            }

            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState,
                runState: String,
                msg: String?,
                params: Any?
            ) {
                when (runState) {
                    "RUN" -> {
                        BoxAppManage.wdList()
                    }
                    "WDLIST" -> {

                        params?.let {
                            // params must be a BoxAppManageCallback.RunState whenever it is
                            // non-null; any other type makes this cast throw ClassCastException.
                            when (it as BoxAppManageCallback.RunState) {
                                BoxAppManageCallback.RunState.WD_EXIST -> {
                                    BoxAppManage.fsDiff(false, "0")
                                }

                                else -> {

                                }
                            }
                        }
                    }
                    "APPLIST" -> {
                        params?.let {
                            when (it as BoxAppManageCallback.RunState) {
                                BoxAppManageCallback.RunState.RUN -> {
                                    BoxAppManage.wdList()
                                }

                                else -> {

                                }
                            }
                        }
                    }
                    "WDADD" -> {
                        when (callbackState) {
                            BoxAppManageCallback.CallbackState.SUCCESSED -> {
                                BoxAppManage.fsDiff(false, "0")
                            }

                            else -> {

                            }
                        }
                    }

                    else -> {
                    }

                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the activity's loading overlay so it does not stay on screen once this page is
        // left.
        act.rlLoadDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Shared by onResume and pull-to-refresh: header data first, then the roster request.
     */
    fun initData() {
        setHeadData()
        boxRoster()
    }


    /**
     * Fires independent requests whose replies can arrive in any order. The upgrade dialog shows
     * whenever mApplication.isUprade is true, so it can appear again on each resume, and
     * confirming it calls quit().
     */
    fun setHeadData() {
        //头像
        userAvatar()
        //姓名
        mBinding.tvName.text = mApplication.userName
        listDisks()
        //积分
        boxGoldDailyInfo(TimeUtils.getCurYM("-"))

        if (mApplication.isUprade) {
            BoxUpgradeDialog.newInstance().setBtnClick(object : BoxUpgradeDialog.OnBtnClick {
                override fun confirm() {
                    quit()
                }

                override fun cancel() {

                }
            }).show(requireActivity().supportFragmentManager, "")
        }
    }

    fun boxGoldDailyInfo(yearMonth: String) {
        // GET request with every value appended to the query string as given; yearMonth comes from
        // TimeUtils.getCurYM("-").
        HttpHelper.getDefault().get(
            AppConfig.boxGoldDailyInfo + "?userName=" + mApplication.userName + "&devtype=android&token=" + mApplication.token + "&yearMonth=" + yearMonth + "&boxName=" + mApplication.iceBoxName
        ).compose(RxHelper.handleResultNew<String>()).subscribe(object :
            MySubscriber<String?>(HybroadApplication.getContext()) {
            override fun _onError(code: String, msg: String?) {
            }

            override fun _onNext(s: String?) {

                val data: ShareGoldDay =
                    GsonUtils.fromJson(s, object : TypeToken<ShareGoldDay>() {}.type)

                // Shows the first entry's gold with its fraction cut off: "128.50" becomes "128".
                // An empty list, or a value with no '.', lands in the catch and shows "0"; in the
                // second case lastIndexOf gives -1 and substring(0, -1) throws.
                try {
                    val mListDetail = data.data.list as MutableList<ShareGoldDayDataList>
                    mBinding.tvCredits.text = mListDetail[0].gold.substring(
                        0,
                        mListDetail[0].gold.lastIndexOf(".")
                    )
                } catch (e: Exception) {
                    mBinding.tvCredits.text = "0"
                    e.printStackTrace()
                }
            }

            override fun onComplete() {
            }
        })

    }

    /**
     * Sends LISTDISKS as JSON to the box's /eshell endpoint; the reply goes to
     * ListDisksSubscriber, which is given this fragment, the activity and mCompositeDisposable.
     */
    fun listDisks() {
        val paramsMap = mApplication.paramsMap
        // The "cmd" key of the map from mApplication.paramsMap is overwritten here.
        // getProductInfo, getDeviceNetworkInfo, getHddinfo, getNetworkinfo and qryTaskNum write
        // the same key.
        paramsMap["cmd"] = "LISTDISKS"
        val json = GsonUtils.toJson(paramsMap)

        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(ListDisksSubscriber(this, requireActivity(), mCompositeDisposable))
    }

    /**
     * Sorts partitions into three cases. An empty mntdir only records that an unmounted partition
     * exists, "/mnt/usb1" is the main partition, and any other sata partition becomes an extended
     * entry. Example: for [mntdir "", mntdir "/mnt/usb1", a sata partition on another mount dir],
     * isExistMnt is set, the main partition is handled and the sata one gets the number 1.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        var isExistInterDisc: Boolean = false
        var isExistMnt = false
        //扩展存储列表
        val extendList: ArrayList<CloudDiscData> = arrayListOf()
        for (disksPartition in partitionList) {
            if (disksPartition.mntdir.isEmpty()) {
                isExistMnt = true
            } else if (disksPartition.mntdir == "/mnt/usb1") {
                setDiskData(disksPartition)
                // The reports and the low-space popup happen once per arming of
                // isSendAppAndBoxInfos, so repeated listings neither resend them nor show the
                // popup again.
                if (isSendAppAndBoxInfos) {
                    isSendAppAndBoxInfos = false
                    //发送盘符空间信息
                    sendDiskInfo(disksPartition)
                    getProductInfo(disksPartition)

                    // Space free for the user is f_bavail blocks times f_bsize, compared in GiB.
                    // Example: 1,000,000 blocks of 4096 bytes is 4,096,000,000 bytes, about 3.8
                    // GiB, which is under 5, so the popup appears.
                    val surplusSize = disksPartition.f_bavail * disksPartition.f_bsize
                    if (surplusSize / (1024 * 1024 * 1024) < 5) {
                        XPopup.Builder(context).dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true).isDestroyOnDismiss(true).asConfirm(
                                "容量不足提醒",
                                "警告：您的磁盘可用空间已不足5G，可能会影响云盘的正常使用，建议您清理回收站以释放空间或更换更大的硬盘。",
                                "取消", "确定", {}, null, true
                            ).show()
                    }
                }


                // mntDir is set before cloudFileList runs, because that listing builds its path
                // from it. The grid gate in setAdapter reads the same value.
                AppConfig.mntDir = disksPartition.mntdir
                startConfig()
                cloudFileList()
                isExistInterDisc = true
            } else {
                if (disksPartition.bus == "sata") {
                    val usbData = CloudDiscData()
                    usbData.setMntDir(disksPartition.mntdir)
                    usbData.setBus(disksPartition.bus)
                    usbData.setUuid(disksPartition.uuid)
                    usbData.setDev(disksPartition.dev)
                    // Extended names are numbered from 1 in the order sata partitions appear,
                    // using the list size before the add.
                    usbData.setName("内置硬盘分区" + (extendList.size + 1))

                    usbData.setF_bavail((disksPartition.f_bavail))
                    usbData.setF_bfree((disksPartition.f_bfree))
                    usbData.setF_blocks((disksPartition.f_blocks))
                    usbData.setF_bsize((disksPartition.f_bsize))
                    usbData.setF_favail((disksPartition.f_favail))
                    usbData.setF_files((disksPartition.f_files))
                    extendList.add(usbData)
                }
            }
        }
        // With no main partition, the first message covers a listing that held an unmounted
        // partition, and the second covers every other case, including an empty list. The bar is
        // reset and mntDir is cleared, which closes the first seven grid entries again.
        if (!isExistInterDisc) {
            if (isExistMnt) {
                mBinding.tvMemory.text = "未检测到主分区磁盘"
            } else {
                mBinding.tvMemory.text = "未获取到磁盘数据"
            }
            mBinding.progress.progress = 0
            AppConfig.mntDir = ""
        }

        // Runs whatever the outcome, after mntDir has its final value for this listing.
        act.checkReceiveFile()
    }

    var isContinueTask = true
    /**
     * Resumes stored transfers and starts backup at most once per arming; changeDisk re-arms it.
     */
    fun setContinueTask() {
        if (isContinueTask) {
            isContinueTask = false
            //还原离线下载命令和状态
            startLastDownAndUp()
            //开启备份
            startBackUp()
        }
    }

    /**
     * Fills the header text and bar, then rebuilds diskSizeList. Its four rows (file system,
     * total, available, used) are what a tap on tvMemory passes to MineCloudCapacityActivity.
     */
    fun setDiskData(disksPartition: DisksPartition) {
        val totalSize =
            StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        val used = StringUtils.getDiskUseSize(
            disksPartition.f_blocks, disksPartition.f_bsize, disksPartition.f_bfree
        )
        val diskSizeTip: String = StringUtils.fileSizeFormat(used) + "/" + StringUtils.fileSizeFormat(
            totalSize
        )

        // Available space is f_bavail × f_bsize here. The same figure picks the warning drawable
        // when it is under 5 GiB.
        val surplusSize = disksPartition.f_bavail * disksPartition.f_bsize

        mBinding.tvMemory.text = diskSizeTip
        if (surplusSize / (1024 * 1024 * 1024) < 5) {
            mBinding.progress.progressDrawable = getResDra(R.drawable.progress_main_warning)
        } else {
            mBinding.progress.progressDrawable = getResDra(R.drawable.progress_main)
        }
        mBinding.progress.progress = StringUtils.getDiskPrgs( used, totalSize)
        // Cleared before refilling so repeated listings never duplicate rows.
        diskSizeList.clear()
        diskSizeList.add(
            MineListBean("文件系统", "", disksPartition.type, false)
        )
        diskSizeList.add(
            MineListBean(
                "总容量",
                "",
                StringUtils.fileSizeFormat((totalSize)),
                false
            )
        )
        diskSizeList.add(
            MineListBean(
                "可用容量",
                "",
                StringUtils.fileSizeFormat((surplusSize)),
                false
            )
        )
        diskSizeList.add(
            MineListBean("已用容量",
                "",
                StringUtils.fileSizeFormat((used)),
                false
            )
        )
    }

    var isSendAppAndBoxInfos = true
    /**
     * Reports total size, file-system type, used size and percentage used to AppConfig.diskInfo.
     */
    fun sendDiskInfo(disksPartition: DisksPartition) {
        val totalSize =
            StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        var spaces = "0"
        val used = StringUtils.getDiskUseSize(
            disksPartition.f_blocks, disksPartition.f_bsize, disksPartition.f_bfree
        )
        try {
            val df = DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT))
            val prgs: Double = used.toDouble() / totalSize
            val format1 = java.text.DecimalFormat("#.00")
            format1.roundingMode = RoundingMode.FLOOR
            spaces = Math.round((df.format(prgs)).toDouble() * 100).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        HttpHelper.getDefault().sendDiskInfo(
            AppConfig.diskInfo,
            mApplication.userName,
            "android",
            mApplication.token,
            mApplication.iceBoxName,
            StringUtils.fileSizeFormat(totalSize),
            disksPartition.type,
            StringUtils.fileSizeFormat(used),
            "$spaces%"
        ).compose(RxHelper.handleResultNew<String>())
            .subscribe(SendDiskInfoSubscriber(requireActivity(), mCompositeDisposable))

    }

    /**
     * GETPRODUCTINFO reply goes to ProductInfoSubscriber, which also receives this fragment and
     * the partition.
     */
    fun getProductInfo(disksPartition: DisksPartition) {
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "GETPRODUCTINFO"
        val json = GsonUtils.toJson(paramsMap)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(ProductInfoSubscriber(this, disksPartition, requireActivity(), mCompositeDisposable))
    }

    /**
     * GETNETWORKINFO request whose reply goes to DeviceNetworkInfoSubscriber together with the
     * partition, unlike getNetworkinfo, which passes none.
     */
    fun getDeviceNetworkInfo(disksPartition: DisksPartition) {
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "GETNETWORKINFO"
        val json = GsonUtils.toJson(paramsMap)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(
                DeviceNetworkInfoSubscriber(
                    this, disksPartition,
                    requireActivity(),
                    mCompositeDisposable
                ))
    }

    /**
     * GETHDDINFO request; the reply and the partition go to HddinfoSubscriber.
     */
    fun getHddinfo(disksPartition: DisksPartition) {
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "GETHDDINFO"
        val json = GsonUtils.toJson(paramsMap)

        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(HddinfoSubscriber(this, disksPartition, requireActivity(), mCompositeDisposable))
    }

    /**
     * Free space is total minus used here, not f_bavail × f_bsize as in setDiskData, so the two
     * "available" figures need not agree. Total size is sent twice, in fileSizeFormat and
     * fileSizeFormat2 form.
     */
    fun sendDeviceBoxInfo(disksPartition: DisksPartition) {
        val totalSize =
            StringUtils.getDiskTotalSize(disksPartition.f_bsize, disksPartition.f_blocks)
        var used = StringUtils.getDiskUseSize(
            disksPartition.f_blocks, disksPartition.f_bsize, disksPartition.f_bfree
        )
        val surplus = totalSize - used
        HttpHelper.getDefault().sendDeviceBoxInfo(
            AppConfig.deviceInfo,
            mApplication.userName,
            "android",
            mApplication.token,
            serialNumber,
            mApplication.iceBoxName,
            cpu,
            boxVersion,
            deviceModel,
            productName,
            StringUtils.fileSizeFormat((totalSize)),
            StringUtils.fileSizeFormat((surplus)),
            typetitle,
            speed + "M",
            StringUtils.fileSizeFormat2(totalSize)
        ).compose(RxHelper.handleResultNew<String>())
            .subscribe(SendDeviceBoxInfoSubscriber(requireActivity(), mCompositeDisposable))
    }

    override fun initClick() {
        // Pull-to-refresh reruns the header requests and the transfer counter, and starts a device
        // search through mMftpInstrument.
        mBinding.refresh.setOnRefreshListener {
            LogUtil.logd("映射 login = ${mApplication.mftpLoginState} start = ${mApplication.mftpStartState}")
            initData()
            getUpCount()
            mApplication.mMftpInstrument.eshell_device_search()
        }
        mBinding.dv.setOnClickListener {
            // isDrag is checked so that letting go of the button after dragging it does not also
            // open the dialog.
            if (!mBinding.dv.isDrag) {
                upSelectDialog.show(requireActivity().supportFragmentManager, "upSelectDialogMain")
            }
        }
        mBinding.imgRemind.setOnClickListener {
            MsgActivity.startAction(requireContext())
        }
        mBinding.tvWifi.setOnClickListener {
            getNetworkinfo()
        }
        mBinding.tvMemory.setOnClickListener {
            // diskSizeList stays empty until setDiskData has run for a main partition.
            if (diskSizeList.isEmpty()) {
                ReminderToast.show(requireContext(), "云盘信息未获取成功")
                return@setOnClickListener
            }
            MineCloudCapacityActivity.startAction(requireActivity(), diskSizeList)
        }
        mBinding.llBack.setOnClickListener {
            TransferActivity.startAction(requireContext(), 0)
        }
        mBinding.llCredits.setOnClickListener {
            ShareGoldActivity.startAction(requireActivity())
        }
        mBinding.llDownk.setOnClickListener {
            OptOfflineCmdActivity.startAction(requireContext())
        }
        mBinding.llUserCount.setOnClickListener {
            //跳转用户信息
            MineCloudUserActivity.startAction(requireContext())
        }
        mBinding.imgChangeDisk.setOnClickListener {
            SelectCloudActivity.startAction(requireContext(), true)
        }
        mBinding.imgHead.setOnClickListener {
            // The dialog's choice goes to PicSourceCallback, which holds a reference to this
            // fragment.
            UpHeaderDialog.newInstance().setBtnCall(PicSourceCallback(this@MainFragment))
                .show(requireActivity().supportFragmentManager, "")
        }
    }

    var diskSizeList: ArrayList<MineListBean> = ArrayList()
    var toNetList: ArrayList<MineListBean> = ArrayList()
    /**
     * With four columns, the nine entries take three rows.
     */
    fun setAdapter() {
        mAdapter = MainAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false)
        // Positions 0 to 6 need AppConfig.mntDir, which is set only when a main partition was
        // listed; while it is empty a toast asks the user to wait for sync. Positions 7 and 8 open
        // without that check.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    //文档
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        DocActivity.startAction(requireActivity())
                    }
                }

                1 -> {
                    //视频
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        VideoListActivity.startAction(requireActivity())
                    }
                }

                2 -> {
                    //图库
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        MapStorageActivity.startAction(requireActivity())
                    }
                }

                3 -> {
                    //音乐
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        MusicListActivity.startAction(requireActivity())
                    }
                }

                4 -> {
                    //备份
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        BackupsSettingActivity.startAction(requireActivity())
                    }
                }

                5 -> {
                    //离线下载
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        Air2DownActivity.startAction(requireActivity())
                    }
                }

                6 -> {
                    //分享
                    if (AppConfig.mntDir.isEmpty()) {
                        ReminderToast.show(requireActivity(), "数据未同步，请等待数据同步完成或点击'云盘同步'按钮")
                    } else {
                        ShareActivity.startAction(requireActivity())
                    }
                }

                7 -> {
                    //回收站
                    RecycleBinActivity.startAction(requireActivity())
                }

                8 -> {
                    //工具
                    InstrumentActivity.startAction(requireActivity())
                }
            }
        }
    }


    fun userAvatar() {
        // Needs only the user name, sent as a query parameter; the reply goes to
        // UserAvatarSubscriber.
        HttpHelper.getDefault().get(AppConfig.avatar + "?userName=" + mApplication.userName)
            .compose(RxHelper.handleResultNew<String>())
            .subscribe(UserAvatarSubscriber(this, requireActivity(), mCompositeDisposable))
    }

    fun modifyAvatar(headFile: File) {
        // The file is read into Base64 before the request is built, so the caller may delete it as
        // soon as this returns.
        val head = FileUtils.fileToBase64(headFile.absolutePath)
        HttpHelper.getDefault().modifyAvatar(
            AppConfig.modifyAvatar, mApplication.userName, "android", mApplication.token, head
        ).compose(RxHelper.handleResultNew<String>())
            .subscribe(ModifyAvatarSubscriber(this, requireActivity(), mCompositeDisposable))
    }

    fun unreadMessage() {
        HttpHelper.getDefault().unreadMessage(
            AppConfig.unreadMessage,
            mApplication.userName,
            "android",
            mApplication.token,
            mApplication.iceBoxName,
            "0"
        ).compose(RxHelper.handleResultNew<String>())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onError(code: String, msg: String) {
                }

                // Shows the red dot only when the reply's data is true. If data is missing, the
                // null element throws, the error is caught and the dot keeps its current state.
                override fun _onNext(s: String) {
                    try {
                        val data: Boolean =
                            GsonUtils.fromJson(s, JsonObject::class.java)["data"].asBoolean
                        mBinding.vRedPoint.visibility =
                            if (data) View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {
                }
            })
    }

    fun boxRoster() {
        // Sends user, token and box name to AppConfig.boxRoster; the reply goes to
        // BoxRosterSubscriber with this fragment.
        HttpHelper.getDefault().boxRoster(
            AppConfig.boxRoster,
            mApplication.userName,
            "android",
            mApplication.token,
            mApplication.iceBoxName
        ).compose(RxHelper.handleResultNew<String>())
            .subscribe(BoxRosterSubscriber(this, requireActivity(), mCompositeDisposable))
    }


    @Subscribe
    fun onNetChanged(eventBean: EventBean<NetBean>) {
        if (eventBean.key == "NET_CALL") {
            val netBean = eventBean.value
            LogUtil.logd(
                "netType = ${netBean.netType.name} isNetConn = ${netBean.isConn}"
            )
            // On Wi-Fi a device search runs, and neither isLAN nor the label changes here; on any
            // other connected network both switch to WAN at once. Every reconnect restarts the
            // service mapping with srvMapRestart(true).
            if (netBean.isConn) {
                if (netBean.netType == NetType.WIFI) {
                    mApplication.mMftpInstrument.eshell_device_search()
                } else {
                    AppConfig.isLAN = false
                    mBinding.tvWifi.text = "外网"
                }
                //重连服务
                mApplication.mMftpInstrument.srvMapRestart(true)
            } else {
                AppConfig.isLAN = false
                mBinding.tvWifi.text = "外网"
            }

        }
    }

    @Subscribe
    fun isLanCallback(eventBean: EventBean<Boolean>) {
        // Changes only the label; AppConfig.isLAN is left as it was.
        if (eventBean.key == "ESHELL_CALLBACK") {
            val isLan = eventBean.value
            if (isLan) mBinding.tvWifi.text = "内网"
            else mBinding.tvWifi.text = "外网"
        }
    }


    /**
     * Stop signal for the polling loop: getUpCount sets it true, and the loop sets it false once
     * the count reaches zero.
     */
    var transferFlag = true

    // Polls the transfer count every 2 seconds until it drops to zero
    fun getUpCount() {
        transferFlag = true
        // Only one loop runs at a time: a second call while upJob is set only sets transferFlag to
        // true again. The first read waits one second.
        if (upJob == null) {
            upJob = lifecycleScope.launch {
                delay(1000)
                if (!transferFlag) return@launch
                transferCount = withContext(Dispatchers.IO) {
                    TransferCountTask().count()
                }
                var backupTotal = Ref.IntRef()
                var backupFinished = Ref.IntRef()
                withContext(Dispatchers.IO){
                    BackupPicCountTask(backupTotal, backupFinished).run()
                }
                while (true) {
                    // An unfinished picture backup counts as one extra item: 3 transfers with 7 of
                    // 10 pictures backed up show 4.
                    if (backupTotal.element != backupFinished.element) transferCount++
                    mBinding.tvUp.text = "$transferCount"
                    // Cancelling its own job takes effect at the next suspension point,
                    // delay(2000), which throws CancellationException and ends the loop. upJob is
                    // cleared first so a later call can start a fresh loop.
                    if (transferCount == 0) {
                        transferFlag = false
                        upJob?.cancel()
                        upJob = null
                    }
                    delay(2000)
                    if (!transferFlag) break
                    transferCount = withContext(Dispatchers.IO) {
                        TransferCountTask().count()
                    }
                    // New refs on each pass, so counts from the previous pass cannot carry over.
                    backupTotal = Ref.IntRef()
                    backupFinished = Ref.IntRef()
                    withContext(Dispatchers.IO){
                        BackupPicCountTask(backupTotal, backupFinished).run()
                    }

                }
            }
        }


    }

    /**
     * Same GETNETWORKINFO command as getDeviceNetworkInfo, but handled by NetworkInfoSubscriber
     * with no partition; a tap on the network label starts it.
     */
    fun getNetworkinfo() {
        val paramsMap = mApplication.paramsMap
        paramsMap["cmd"] = "GETNETWORKINFO"
        val json = GsonUtils.toJson(paramsMap)

        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(NetworkInfoSubscriber(this, requireActivity(), mCompositeDisposable))
    }

    /**
     * Request codes for the avatar flow: an album pick or a camera capture each lead to a crop,
     * whose result returns under RequestCode_OK.
     */
    val RequestCode_Camera = 256
    val RequestCode_Ablum = 257
    private val RequestCode_OK = 258

    /**
     * The camera output and the crop output sit in one folder on external storage; both files are
     * deleted after the crop result is handled.
     */
    val CAMERA: String = Environment.getExternalStorageDirectory()
        .toString() + "/拾光坞/n2_camera.jpg"
    private val AVATAR: String = Environment.getExternalStorageDirectory()
        .toString() + "/拾光坞/avatar.jpg"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled pick, capture or crop changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == RequestCode_Ablum) {
                if (data != null) {
                    val uri: Uri? = data.data

                    // Crop request with a 1:1 aspect and 150×150 output, written to AVATAR through
                    // EXTRA_OUTPUT; return-data false keeps the bitmap out of the result Intent.
                    intent.action = "com.android.camera.action.CROP"
                    intent.setDataAndType(uri, "image/*")
                    intent.putExtra("crop", "true")
                    // aspectX aspectY 是宽高的比例，这里设置的是正方形
                    intent.putExtra("aspectX", 1)
                    intent.putExtra("aspectY", 1)
                    //outputX,outputY 是剪裁图片的宽高
                    intent.putExtra("outputX", 150)
                    intent.putExtra("outputY", 150)
                    val outUri = Uri.fromFile(File(AVATAR))
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                    intent.putExtra("return-data", false)
                    startActivityForResult(intent, RequestCode_OK)
                }
            } else if (requestCode == RequestCode_Camera) {
                val uri: Uri? = Uri.fromFile(File(CAMERA))
                intent.action = "com.android.camera.action.CROP"
                // The camera file is passed as a content Uri from BitmapUtils, with read
                // permission granted, so the crop activity can open it.
                intent.setDataAndType(
                    BitmapUtils.getImageContentUri(mContext, File(CAMERA)), "image/*"
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra("crop", "true")
                // aspectX aspectY 是宽高的比例，这里设置的是正方形
                intent.putExtra("aspectX", 1)
                intent.putExtra("aspectY", 1)

                //outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", 150)
                intent.putExtra("outputY", 150)

                intent.putExtra("return-data", false)
                val outUri = Uri.fromFile(File(AVATAR))
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri)
                startActivityForResult(intent, RequestCode_OK)
            } else if (requestCode == RequestCode_OK) {
                //裁剪图片成功
                var file = File(AVATAR)
                if (file.exists()) modifyAvatar(file)
                file = File(CAMERA)
                if (file.exists()) file.delete()
                file = File(AVATAR)
                if (file.exists()) file.delete()

            }
        }
    }


    fun startBackUp() {
        // BACKUP_PIC_TYPE defaults to 1: the value 0 starts backup on any network, and any other
        // value starts it only on Wi-Fi.
        val backType = SPUtils.getInt("BACKUP_PIC_TYPE", 1)
        if (backType == 0) {
            BackupUtils.instance(mApplication).appList()
        } else if (NetworkUtils.getNetType() == NetType.WIFI) {
            BackupUtils.instance(mApplication).appList()
        }

        // Polling restarts five seconds later so a newly started backup shows in tvUp.
        lifecycleScope.launch {
            delay(5000)
            getUpCount()
        }
    }

    fun startLastDownAndUp() {
        // Resumes waiting transfers and offline tasks stored in the database
        lifecycleScope.launch(Dispatchers.IO) {
            DatabaseManager.db.transferUploadDao.updateStartAll()
            DatabaseManager.db.transferDownDao.updateStartAll()
            var list = DatabaseManager.db.transferDownDao.getWaitTransfer().orEmpty()
            for (transferDownEntity in list) {
                // The service state is checked for each item, and downloads met while it is not
                // STARTED are skipped. fileId!! throws on a null id here, whereas the upload loop
                // skips such rows.
                if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                    mApplication.transmitManager.mftpDownload(
                        transferDownEntity.appUrl,
                        transferDownEntity.boxUrl,
                        transferDownEntity.fileId!!.toLong(),
                        transferDownEntity.size.toLong(),
                        transferDownEntity.fileType
                    )
                }
            }
            var uploadList = DatabaseManager.db.transferUploadDao.getWaitTransfer()
            for (transferUploadEntity in uploadList) {
                if (mApplication.mftpStartState == SrvmapStartState.STARTED.ordinal) {
                    if (transferUploadEntity.fileId != null) {
                        var mtime = "0"
                        // Only images carry their stored mtime; other types, and images with an
                        // empty mtime, send 0. mtime must be numeric for toLong().
                        if (transferUploadEntity.fileType == DataType.Image.ordinal) {
                            if (transferUploadEntity.mtime.isNotEmpty() && transferUploadEntity.mtime.isNotEmpty()
                            ) {
                                mtime = transferUploadEntity.mtime
                            }
                        }
                        mApplication.transmitManager.mftpUp(
                            transferUploadEntity.appUrl,
                            transferUploadEntity.boxUrl,
                            transferUploadEntity.fileId!!.toLong(),
                            transferUploadEntity.size.toLong(),
                            transferUploadEntity.fileType.toString(),
                            mtime.toLong()
                        )
                    }
                }
            }
            // Waiting offline tasks are re-added through the MQTT task manager whatever the
            // service state.
            val taskList = DatabaseManager.db.optTaskDao.queryTaskWaiting()
            for (optTaskEntity in taskList) {
                mApplication.mqttManage.taskManager.optTaskAdd(
                    optTaskEntity.cmd,
                    optTaskEntity
                )
            }

        }


    }

    fun qryTaskNum() {
        //查询离线下载命令数量
        val paramsMap = mApplication.paramsMap
        // Posts QRYTASKNUM with [userName, "3"] to /offlinetask and shows the returned tasknum
        // string in tvDown; mqttOfflineTaskCallback updates the same view afterwards.
        paramsMap["cmd"] = "QRYTASKNUM"
        paramsMap["params"] =
            arrayOf(mApplication.userName, "3")
        val json = GsonUtils.toJson(paramsMap)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {

                }

                override fun _onNext(t: String) {
                    val tasknum = GsonUtils.fromJson(t, JsonObject::class.java)["tasknum"].asString
                    mBinding.tvDown.text = tasknum
                }
            })
    }


    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTaskEntity: OptTaskEntity?,
        msg: String
    ) {
        // Launched on Dispatchers.Main so the view update runs on the main thread whichever thread
        // delivers the callback.
        lifecycleScope.launch(Dispatchers.Main) { mBinding.tvDown.text = "${taskInfo.tasknum}" }
    }

    @Subscribe
    fun srvmapConnectRelease(event: EventBean<String>) {
        if (event.key == "SRVMAP_CONTEXT_ON_RELEASE") {
            LogUtil.logd("退出登录")
            // Exits only while the app is in the foreground; exitApp(true) then runs ExitAppTask
            // in this fragment's scope.
            if (!mApplication.isBackground) {
                exitApp(true)
            }
        }
    }

    fun logout() {
        // Steps run in order: stop the timer, clear tasks on IO, disconnect and drop both MQTT
        // clients, then open the login screen and turn auto-login off.
        lifecycleScope.launch {
            //断开服务器连接，修改用户登录状态
            mApplication.stopTimer()
            withContext(Dispatchers.IO) {
                clearTask()
            }
            mApplication.mqttManage.getMqttPublicClient()?.disconnect()
            mApplication.mqttManage.setMqttPublicClient(null)
            mApplication.mqttManage.getMqttClient()?.disconnect()
            mApplication.mqttManage.setMqttClient(null)
            requireActivity().finish()
            LoginActivity.startAction(requireContext(), 0, false, "")
            SPUtils.put("n2_auto_login", false)
        }
    }


    fun exitApp(isExit: Boolean) {
        lifecycleScope.launch {
            // ExitAppTask receives isExit and this fragment and runs inside lifecycleScope, so it
            // ends if the fragment is destroyed first.
            ExitAppTask(isExit, this@MainFragment).run()
        }
    }


    // Lists the folders of the public directory on the main partition
    fun cloudFileList() {

        val rParam = MftpHttpFiileListParamBean()
        rParam.version = 1
        rParam.username = mApplication.userName
        rParam.token = "123456"
        rParam.cmd = "FSLIST"
        rParam.protobufparam = ""
        rParam.params = arrayOf("")
        val rJsonparam: MftpHttpFiileListParamBean.JsonparamDTO1 =
            MftpHttpFiileListParamBean.JsonparamDTO1()
        // The path comes from the current mntDir, so this must run after handlerDiskList has set
        // it.
        rJsonparam.path = AppConfig.mntDir + "/公共文件"
        rJsonparam.type = 0
        rJsonparam.hasbaseinfo = false
        rJsonparam.limit = 0
        rJsonparam.folderonly = true
        rJsonparam.regonly = false
        rJsonparam.withhidden = false
        rJsonparam.order = 2
        rJsonparam.desc = false
        // jsonparam is serialized to its own JSON string and embedded in the outer request, so the
        // body carries it as an escaped string field.
        rParam.jsonparam = GsonUtils.toJson(rJsonparam)

        val json = GsonUtils.toJson(rParam)
        val body: RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp<String>())
            .subscribe(CloudFileListSubscriber(this,
                    requireActivity(),
                    mCompositeDisposable))

    }



}
