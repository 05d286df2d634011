/*
 * Shows a swipeable viewer for cloud or USB images with rotate, thumbnail reset, a star marker and
 * file operations on the current image. The image list comes from the launching intent or, when
 * that list is empty, from a DataHolder entry. selPos tracks the current page and is read by the
 * star lookup, the reset download, the operation panel and the removal path. Task callbacks from
 * the base activity show toasts or drop the current image, and each removal marks an open
 * MapStorageActivity's change flags. The box callback lives from onResume to onPause, and EventBus
 * registration lasts from initView to onDestroy.
 */
package com.selrenex.box.ui.common.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import asynctaskmanager.Asynctaskmanager
import com.github.chrisbanes.photoview.PhotoView
import com.google.gson.Gson
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.FsDiffEntity
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityImageEyeBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback.CallbackState
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.tools.UpHiddenUtils
import com.selrenex.box.ui.common.adapter.ImageEyeAdapter
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import offlinetask.Offlinetask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ImageEyeActivity : BaseActivity<ActivityImageEyeBinding>() {

    lateinit var mAdapter: ImageEyeAdapter
    /**
     * Images backing the pager; getToList replaces it with the DataHolder list and hands that list
     * to the adapter through setList.
     */
    var mList = ArrayList<CloudImageData>()
    /**
     * Index of the current page: read from the intent, reset to 0 by getToList when past the end,
     * and updated in onPageSelected.
     */
    var selPos = 0
    var curName = ""
    lateinit var mDBTools: DBTools
    /**
     * Local path of the last thumbnail reset download; mftpTransferCallback only reacts to a
     * successful transfer whose appUrl equals it.
     */
    var appPicUrl = ""
    /**
     * When true, setStar hides the star control and skips the label lookup.
     */
    var isUsb = false

    override fun getLayoutId(): Int = R.layout.activity_image_eye

    override fun initView() {
        EventBus.getDefault().register(this)
        mDBTools = DBTools.instance
        mBinding.ttv.imgRight.visibility = View.VISIBLE
        mBinding.ttv.imgRight.setImageResource(R.drawable.ic_pic_rote)

        mBinding.ttv.imgSubRight.visibility = View.VISIBLE
        mBinding.ttv.imgSubRight.setImageResource(R.drawable.ic_black_fault)

        selPos = intent.getIntExtra("selPos", 0)
        // startAction always puts this extra, but it may be an empty list, which sends initView to
        // getToList.
        mList = intent.getSerializableExtra("list") as ArrayList<CloudImageData>
        isUsb = intent.getBooleanExtra("isUsb",false)
        mBinding.optPic.isUsb = isUsb

        // Denial only shows a toast, which says phone permission is needed to tell cellular data
        // from wifi; the viewer still opens.
        requestPermission(Manifest.permission.READ_PHONE_STATE).request { allGranted, grantedList, deniedList ->
            if (!allGranted) ReminderToast.show(this, "'电话'权限未开启，判断当前网络是流量还是wifi功能将不能正常运行")
        }
        // The adapter must exist before getToList runs, because getToList calls mAdapter.setList.
        setAdapter()
        if (mList.isEmpty()) getToList() else mBinding.ttv.setTitle(mList[0].name)
    }

    /**
     * Shows or hides the star control and, for non-USB images, reads the star state of the image
     * at selPos.
     */
    fun setStar() {
        if (isUsb){
            mBinding.optPic.setRlStartVisible(View.GONE)
        }else{
            mBinding.optPic.setRlStartVisible(View.VISIBLE)
            if (mList.isNotEmpty()) getLable(mList[selPos])
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        //顺时针 旋转图片
        mBinding.ttv.imgRight.setOnClickListener {
            // Child 0 of a ViewPager2 is its internal RecyclerView, so its layout manager can
            // return the page view bound to the current item.
            val view =
                (mBinding.vp.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(
                    mBinding.vp.currentItem
                )
            val img = view?.findViewById<PhotoView>(R.id.img) as PhotoView
            // Rotation adds up by 90 degrees per tap (90, 180, 270, 360…) and only turns the view,
            // not the stored image.
            img.rotation = img.rotation + 90
        }
        mBinding.ttv.imgSubRight.setOnClickListener {
            TipsDialog.newInstance("是否重置缩略图？", "缩略图错误可选择手机生成缩略图重新上传")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Starts a download of the current image to the phone; the rest of the
                        // reset continues in mftpTransferCallback once that transfer succeeds.
                        download(mList[selPos])
                    }

                    override fun onCancel() {
                    }
                }).show(supportFragmentManager, "")
        }
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Guards against page events firing before any data is set.
                if (mAdapter.data.isNullOrEmpty()) return
                selPos = position
                setStar()
                mBinding.ttv.setTitle(mAdapter.getItem(position).name)
                // The counter is one-based: position 2 of 5 items shows "(3/5)".
                mBinding.tvCount.text = "(${position + 1}/${mAdapter.data.size})"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Tapping a page toggles the panel, title bar and counter together with immersive mode,
        // using the panel's visibility as the current state.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (mBinding.optPic.visibility == View.VISIBLE) {
                mBinding.optPic.visibility = View.GONE
                mBinding.ttv.visibility = View.GONE
                mBinding.tvCount.visibility = View.GONE
                setFullScreen(true)
            } else {
                mBinding.optPic.visibility = View.VISIBLE
                mBinding.ttv.visibility = View.VISIBLE
                mBinding.tvCount.visibility = View.VISIBLE
                setFullScreen(false)
            }
        }
        mBinding.optPic.setObtainSelectDataListener(object : OptFileView.ObtainSelectDataListener {
            // The operation panel always acts on a single item, the one at selPos.
            override fun getSelectData(): MutableList<CloudObjectData> {
                mutableListOf<CloudObjectData>(mAdapter.getItem(selPos)).apply {
                    return this
                }
            }
        }, lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The box callback is set on every resume, so this screen takes over from whichever screen
        // set it before. It is cleared in onPause.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffLoading(state: BoxAppManageCallback.CallbackState, percent: Int) {

            }

            override fun fsDiffFinish(state: BoxAppManageCallback.CallbackState, msg: String?, flag: String) {
                // Switches to the main thread before touching views, since the callback's thread
                // is not fixed here.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
                        LogUtil.logd("数据获取成功")
                        // After a successful box sync the label table may have changed, so the
                        // star state is read again.
                        if (mList.isNotEmpty() && mList[selPos].getpId() != null) getLable(mList[selPos])
                    } else LogUtil.logd("数据获取失败")
                }
            }

            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState,
                cmd: String,
                msg: String?,
                params: Any?
            ) {
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Clearing the shared callback stops box events from reaching this screen while it is not
        // in front, before the next screen sets its own in its onResume.
        BoxAppManage.setBoxAppManageCallback(null)
    }

    /**
     * Loads the list handed over through DataHolder; on a missing or empty list it shows a toast,
     * flags the map storage screen and closes.
     */
    fun getToList() {
        val data = DataHolder.getInstance().getData("PIC_TO_DATA")
        if (data == null) {
            ReminderToast.show(this, "传递数据为空")
            notifyTimelineFragment()
            finish()
            return
        } else mList = data as ArrayList<CloudImageData>
        if (mList.isEmpty()) {
            ReminderToast.show(this, "数据为空")
            notifyTimelineFragment()
            finish()
            return
        }
        // Out-of-range start positions fall back to the first image: selPos 7 with 5 images
        // becomes 0.
        if (selPos > mList.size - 1) {
            selPos = 0
        }
        mAdapter.setList(mList)
        mBinding.ttv.setTitle(mList[selPos].name)
        mBinding.tvCount.text = "(${selPos + 1}/${mAdapter.data.size})"
        mBinding.vp.setCurrentItem(selPos, false)
        setStar()
    }

    /**
     * Sets all four change flags on MapStorageActivity if it is open; does nothing otherwise.
     */
    fun notifyTimelineFragment() {
        val act: Activity? = AppManager.getAppManager()
            .returnOpenedActivity(MapStorageActivity::class.java)
        if (act != null) {
            (act as MapStorageActivity).run {
                changeFlagDay = true
                changeFlagMouth = true
                changeFlagYear = true
                changeFlagAll = true
            }
        }
    }

    fun setAdapter() {
        mAdapter = ImageEyeAdapter(mList, mApplication.currentIp, this)
        mBinding.vp.adapter = mAdapter
        if (mList.isNotEmpty()) mBinding.vp.setCurrentItem(selPos, false)
        mBinding.vp.offscreenPageLimit = 1
    }

    /**
     * On Lollipop and later hides the status and navigation bars with sticky immersive mode; on
     * Jelly Bean to KitKat only sets the fullscreen flag; below Jelly Bean does nothing. Passing
     * false restores the bars.
     */
    fun setFullScreen(isScreen: Boolean) {
        if (isScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                else window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }
    }

    //查询当前图片的收藏标记
    fun getLable(cloudImageData: CloudImageData) {
        // Stays null when no label row is found, which the check below treats as not starred.
        var labelBean: FsDiffEntity? = null
        // USB images have no pId of their own, so their full path is resolved to a file entity to
        // get the pid and name for the label query.
        if (cloudImageData.cloudDiscType == "USB") {
            val curPath = cloudImageData.path + "/" + cloudImageData.name
            val fileEntity = N2Database.getFileIDRetFsEnpity(curPath)
            if (fileEntity != null) labelBean = DatabaseManager.db.fsDiffDao
                .getLabel(fileEntity.pid.toInt(), fileEntity.name, ".collector_pic")
        } else {
            labelBean = DatabaseManager.db.fsDiffDao
                .getLabel(cloudImageData.getpId().toInt(), cloudImageData.name, ".collector_pic")
        }
        // An image counts as starred only when a ".collector_pic" label row exists for it and that
        // row's name is not empty.
        if (labelBean != null && labelBean.name.isNotEmpty()) {
            mBinding.optPic.isStar = true
            mBinding.optPic.imgStart.setImageResource(R.drawable.ic_opt_star_pic)
        } else {
            mBinding.optPic.isStar = false
            mBinding.optPic.imgStart.setImageResource(R.drawable.ic_opt_star)
        }
    }

    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        val key = evetBean.key
        // Keys carry this instance's hashCode, as in "OPT_TO_MOVE" plus the hash, so events
        // addressed to other screens are ignored.
        if (key == "OPT_TO_MOVE" + this.hashCode() ||
            key == "OPT_TO_RENAME" + this.hashCode() ||
            key == "OPT_TO_COPY" + this.hashCode()
        ) {
            // Waits until the screen is resumed before the panel handles the event.
            lifecycleScope.launchWhenResumed {
                mBinding.optPic.optToData(evetBean)
            }
        }
    }

    override fun mqttOfflineTaskCallback(
        state: CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        // Failures show the callback's message; successes are handled by command.
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@ImageEyeActivity, msg)
            }
        } else {
            when (taskInfo.cmd) {
                Offlinetask.taskinfo.cmd_e.COPY -> lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(this@ImageEyeActivity, "复制成功")
                }

                Offlinetask.taskinfo.cmd_e.MOVE -> lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(this@ImageEyeActivity, "操作成功")
                }

                // Both REMOVE and EMOVE drop the page at selPos rather than looking up the task's
                // file.
                Offlinetask.taskinfo.cmd_e.REMOVE -> removeAdapterData()

                Offlinetask.taskinfo.cmd_e.EMOVE -> removeAdapterData()

                else -> {}
            }
        }
    }

    override fun mqttTaskCallback(
        state: CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // Unlike the other task callbacks, the base class's handling runs first here.
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@ImageEyeActivity, msg)
            }
        } else {
            when (taskInfo.cmd) {
                Asynctaskmanager.taskinfo.cmd_e.COPY -> lifecycleScope.launch(
                    Dispatchers.Main
                ) {
                    ReminderToast.show(this@ImageEyeActivity, "复制成功")
                }

                Asynctaskmanager.taskinfo.cmd_e.MOVE -> lifecycleScope.launch(
                    Dispatchers.Main
                ) {
                    ReminderToast.show(this@ImageEyeActivity, "操作成功")
                }

                Asynctaskmanager.taskinfo.cmd_e.REMOVE -> removeAdapterData()

                Asynctaskmanager.taskinfo.cmd_e.EMOVE -> removeAdapterData()

                else -> {}
            }
        }
    }

    override fun taskCallback(state: CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@ImageEyeActivity, msg)
            }
        } else {
            // RENAME only shows a toast, TRASHIN drops the current page, and TRASHOUT and other
            // commands do nothing.
            when (optTask.cmd) {
                "RENAME" -> lifecycleScope.launch(Dispatchers.Main) {
                    ReminderToast.show(this@ImageEyeActivity, "操作成功")
                }

                "TRASHIN" -> removeAdapterData()

                "TRASHOUT" -> {}

                else -> {}
            }
        }
    }

    /**
     * Removes the image at selPos and keeps selPos in range: with 5 images and selPos 4, one
     * removal leaves 4 images, selPos 3 and a counter of "(4/4)".
     */
    fun removeAdapterData() {
        // lifecycleScope runs on the main thread by default, so the list and views are changed
        // there whichever thread the task callback came from.
        lifecycleScope.launch {
            notifyTimelineFragment()
            mAdapter.data.removeAt(selPos)
            selPos = selPos.coerceAtMost(mAdapter.data.size - 1).coerceAtLeast(0)
            // The panel is hidden because the item it was acting on is gone.
            mBinding.optPic.visibility = View.GONE
            mAdapter.notifyDataSetChanged()
            mBinding.tvCount.text = "(${selPos + 1}/${mAdapter.data.size})"
            // Closes the viewer once the last image is removed.
            if (mAdapter.data.isEmpty()) finish()
        }
    }

    override fun mftpTransferCallback(
        state: CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        // The transfer's parameters are parsed as JSON to get the appUrl of the finished transfer.
        val json = Gson().fromJson(param, LoadThePopUpBean::class.java)
        val appUrl = json.appUrl
        lifecycleScope.launch(Dispatchers.Main) {
            when (state) {
                CallbackState.SUCCESSED -> {
                    // Only the download started by the thumbnail reset is acted on; other
                    // transfers pass through.
                    if (appPicUrl == appUrl) {
                        dialogDismiss()
                        val hiddenUtils = UpHiddenUtils(this@ImageEyeActivity, mApplication)
                        // After the loading dialog closes, the downloaded local path goes to
                        // UpHiddenUtils.prepareUp.
                        hiddenUtils.prepareUp(appPicUrl)
                    }
                }

                CallbackState.LOADING -> {}

                else -> {}
            }
        }
    }

    /**
     * Downloads a file from the box into the app's download directory on a background coroutine,
     * records it in the transfer table and remembers its local path for mftpTransferCallback.
     */
    private fun download(data: CloudFileData) {
        lifecycleScope.launch(Dispatchers.Default) {
            // The local path is the app's download directory followed by the file name.
            val appLocalURL = mApplication.downLoadURL + data.name
            val boxUrl =
                if (data.cloudDiscType == "USB") data.path + "/" + data.name else N2Database.getFileAbsolutePath(
                    data.getpId(),
                    data.name
                )
            // Anything that is not audio, image or video is recorded as a document.
            var dataType = DataType.Document.ordinal
            when (data) {
                is CloudAudioData -> dataType = DataType.Audio.ordinal
                is CloudImageData -> dataType = DataType.Image.ordinal
                is CloudVideoData -> dataType = DataType.Video.ordinal
            }
            val transferDown = DatabaseManager.db.transferDownDao
                .getAppUrlAndTransfer(appLocalURL)
            // A download row that already exists for the same local path blocks a second download
            // and shows a toast instead.
            if (transferDown == null) {
                DBTools.instance.insertDownLocalData(
                    appLocalURL, boxUrl!!, data.name, data.folderID, data.id,
                    data.mntDir, data.size, TimeUtils.getCurTime(),
                    202, dataType, 0, 0, 0
                )
                mApplication.transmitManager.mftpDownload(
                    appLocalURL, boxUrl, data.id, data.size, data.type
                )
                appPicUrl = appLocalURL
                launch(Dispatchers.Main) {
                    // The loading dialog is shown on the main thread and closed by
                    // mftpTransferCallback when the matching transfer succeeds.
                    dialogLoading()
                }
            } else launch(Dispatchers.Main) { ReminderToast.show(this@ImageEyeActivity, "已存在该下载任务") }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus registration made in initView and releases the operation panel's own
        // registration.
        EventBus.getDefault().unregister(this)
        mBinding.optPic.unregister()
    }

    companion object {
        /**
         * With the default empty list the viewer loads its images from the DataHolder
         * "PIC_TO_DATA" entry instead; selPos picks the starting page.
         */
        fun startAction(
            context: Context,
            selPos: Int,
            list: ArrayList<CloudImageData> = arrayListOf(),
            isUsb: Boolean = false
        ) {
            context.startActivity(Intent(context, ImageEyeActivity::class.java).apply {
                putExtra("selPos", selPos)
                putExtra("list", list)
                putExtra("isUsb", isUsb)
            })
        }
    }
}
