/*
 * An Android screen for browsing a storage box's disks and folders, where the user picks either a
 * subtitle file or a torrent file, depending on the type extra. On the root screen it posts
 * LISTDISKS to /eshell and turns the partitions into disc entries. Inside a folder it posts FSLIST
 * to /fsnotify and pages through the results with a cursor built from the last entry. Each page is
 * appended to the shared mList that the adapter displays. Tapping a disc or folder opens a new
 * instance of this same activity for that path, so navigation builds a stack of these screens. A
 * subtitle pick is posted on EventBus at once, while a torrent pick starts a transfer, and a
 * matching successful transfer callback posts the path and finishes the screens.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.MftpTransferBean
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivitySelecFilePathBinding
import com.selrenex.box.db.DataType
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.SelectFilePathAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

class SelecFilePathActivity : BaseActivity<ActivitySelecFilePathBinding>() {

    companion object {
        /**
         * Opens a new instance of this screen for the given path. The extra keys must match the
         * ones read in initView. Each disc or folder tap calls this, so every level of the browse
         * gets its own activity.
         */
        fun startAction(
            context: Context, type: Int,
            userPath: String, isRoot: Boolean,
            curDirName: String,
        ) {
            val it = Intent(context, SelecFilePathActivity::class.java)
            it.putExtra("type", type)
            it.putExtra("curPath", userPath)
            it.putExtra("isRoot", isRoot)
            it.putExtra("curDirName", curDirName)
            context.startActivity(it)
        }
    }


    /**
     * 0:选择字幕路径
     * 1:选择下载的种子文件路径
     */
    var type = 0
    /**
     * Box-side path this screen lists. It goes into every FSLIST request and is also handed to the
     * adapter and to the list converter.
     */
    private var curPath = ""
    /**
     * Page size for FSLIST. Any page that returns fewer entries than this turns load-more off.
     */
    var limit = 500
    var isRoot = false
    var curDirName = ""
    /**
     * App-side path of the torrent being fetched. mftpTransferCallback compares each finished
     * transfer against it, so only this screen's own download posts the result and closes the
     * screens.
     */
    var downTorrentPath = ""
    /**
     * Shared backing list. The adapter is built over it, and setList is called with it after each
     * change, so clearing or appending here changes what the next setList shows.
     */
    var mList = arrayListOf<CloudObjectData>()
    lateinit var mAdapter: SelectFilePathAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Paging cursor filled from the last entry of the latest page. While it is null, the next
     * request starts from the first page.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_selec_file_path
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        // Wrapping the extra in a string template turns a missing extra into the text "null"
        // instead of a null value.
        curPath = "${intent.getStringExtra("curPath")}"
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = "${intent.getStringExtra("curDirName")}"
        mBinding.ttv.setTitle(curDirName)
        // The adapter must exist before the skeleton is bound, because Skeleton.bind reads the
        // lateinit mAdapter.
        setAdapter()
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()
        // The root screen lists disks. Every other screen lists curPath, starting from the first
        // page.
        if (isRoot) {
            listDisks()
        } else {
            cloudFileList(null)
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.refresh.setOnRefreshListener {
            // The list and cursor are cleared first, so the reload starts from an empty first
            // page. Load-more is re-enabled because an earlier short page may have switched it
            // off.
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            if (isRoot) listDisks() else cloudFileList(null)
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Passes the cursor saved by handlerCloudList, so the next page follows the last entry
            // already shown.
            cloudFileList(offset)
        }
    }

    /**
     * Only resets the state and does not redraw. The adapter updates when the next response calls
     * setList.
     */
    fun refreshList() {
        mList.clear()
        offset = null
    }


    fun listDisks() {
        // The body is the application's common parameter map plus cmd LISTDISKS, serialized to
        // JSON.
        val postParams = mApplication.getParamsMap()
        postParams["cmd"] = "LISTDISKS"
        val mJson = GsonUtils.toJson(postParams)
        val body = mJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {

                override fun _onNext(t: String) {
                    val responseBean = GsonUtils.fromJson(t, DisksListBean::class.java)
                    handlerDiskList(responseBean.partition_list)
                    mBinding.refresh.finishRefresh()
                }

                override fun _onError(responseCode: String?, errorMsg: String?) {
                    mBinding.refresh.finishRefresh()
                    ReminderToast.show(
                        this@SelecFilePathActivity,
                        HttpBoxErrorMsgUtils.getMsg("/eshell", responseCode, errorMsg)
                    )
                }

                override fun onComplete() {
                }
            })
    }


    /**
     * Rebuilds the list from scratch. SD and USB partitions are added in response order, while
     * sata partitions are collected separately and appended afterwards, so internal-disk entries
     * always come last. Partitions with an empty mount dir are skipped, and any bus value other
     * than sdc, usb or sata is dropped because the when has no else branch.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {
        mList.clear()
        val internallist = arrayListOf<CloudDiscData>()
        partitionList.forEach {
            if (it.mntdir.isEmpty()) {
                return@forEach
            }
            when (it.bus) {
                "sdc" -> {
                    val sdData = CloudDiscData()
                    sdData.mntDir = it.mntdir
                    sdData.bus = it.bus
                    sdData.name = "SD卡"
                    sdData.f_bavail = it.f_bavail
                    sdData.f_bfree = it.f_bfree
                    sdData.f_blocks = it.f_blocks
                    sdData.f_bsize = it.f_bsize
                    sdData.f_favail = it.f_favail
                    sdData.f_files = it.f_files
                    mList.add(sdData)
                }

                "usb" -> {
                    val usbData = CloudDiscData()
                    usbData.mntDir = it.mntdir
                    usbData.bus = it.bus
                    usbData.name = "USB"
                    usbData.f_bavail = it.f_bavail
                    usbData.f_bfree = it.f_bfree
                    usbData.f_blocks = it.f_blocks
                    usbData.f_bsize = it.f_bsize
                    usbData.f_favail = it.f_favail
                    usbData.f_files = it.f_files
                    mList.add(usbData)
                }

                "sata" -> {
                    // Only the exact mount dir /mnt/usb1 gets the main-partition label. Every
                    // other sata partition is numbered by how many internal entries are already
                    // collected.
                    if (it.mntdir.equals("/mnt/usb1")) {
                        val usbData = CloudDiscData()
                        usbData.mntDir = it.mntdir
                        usbData.bus = it.bus
                        usbData.name = "内置硬盘（主分区）"
                        usbData.f_bavail = it.f_bavail
                        usbData.f_bfree = it.f_bfree
                        usbData.f_blocks = it.f_blocks
                        usbData.f_bsize = it.f_bsize
                        usbData.f_favail = it.f_favail
                        usbData.f_files = it.f_files
                        internallist.add(usbData)
                    } else {
                        val usbData = CloudDiscData()
                        usbData.mntDir = it.mntdir
                        usbData.bus = it.bus
                        // For example, sata partitions arriving as /mnt/usb1, /mnt/usb2, /mnt/usb3
                        // meet internallist sizes 1 and 2 for the second and third. Those two are
                        // therefore labelled partition 2 and partition 3.
                        usbData.name = "内置硬盘分区${(internallist.size + 1)}"
                        usbData.f_bavail = it.f_bavail
                        usbData.f_bfree = it.f_bfree
                        usbData.f_blocks = it.f_blocks
                        usbData.f_bsize = it.f_bsize
                        usbData.f_favail = it.f_favail
                        usbData.f_files = it.f_files
                        internallist.add(usbData)
                    }
                }
            }
        }
        // Internal disks are appended after all SD and USB entries, whatever order the response
        // used.
        mList.addAll(internallist)
        mAdapter.setList(mList)
    }

    fun setAdapter() {
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        // The adapter receives the current IP and curPath as they are when it is created.
        mAdapter = SelectFilePathAdapter(mList, mApplication.currentIp, curPath)
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mData: CloudObjectData = mAdapter.data[position]
            handlerItemClick(mData)
        }
    }

    /**
     * Dispatches on the concrete entry type. Discs and folders open a deeper screen, while files
     * are checked against the selection type.
     */
    fun handlerItemClick(data: CloudObjectData) {
        if (data is CloudDiscData) {
            //是否是主分区
            if (isUsb1(data.mntDir)) {
                // A main-partition disc opens the user's own folder under the mount dir, for
                // example /mnt/usb1/<user name>. Any other disc opens at its mount dir root.
                startAction(
                    this,
                    type, "${data.mntDir}/${mApplication.getUserName()}", false,
                    data.name
                )
            } else {
                startAction(
                    this,
                    type, data.mntDir, false,
                    data.name
                )
            }
        } else if (data is CloudFileData) {
            when (type) {
                /**
                 * 0:选择字幕路径
                 * 1:选择下载的种子文件路径
                 */
                0 -> {
                    // Type 0 accepts a file only by an extension from this fixed list. endsWith is
                    // case-sensitive here, so a name such as MOVIE.SRT takes the rejection branch.
                    if (!data.name.endsWith(".cdg")
                        && !data.name.endsWith(".idx")
                        && !data.name.endsWith(".srt")
                        && !data.name.endsWith(".sub")
                        && !data.name.endsWith(".utf")
                        && !data.name.endsWith(".ass")
                        && !data.name.endsWith(".ssa")
                        && !data.name.endsWith(".aqt")
                        && !data.name.endsWith(".jss")
                        && !data.name.endsWith(".psb")
                        && !data.name.endsWith(".rt")
                        && !data.name.endsWith(".smi")
                        && !data.name.endsWith(".txt")
                        && !data.name.endsWith(".smil")
                        && !data.name.endsWith(".stl")
                        && !data.name.endsWith(".usf")
                        && !data.name.endsWith(".dks")
                        && !data.name.endsWith(".pjs")
                        && !data.name.endsWith(".mpl2")
                        && !data.name.endsWith(".mks")
                        && !data.name.endsWith(".vtt")
                        && !data.name.endsWith(".ttml")
                        && !data.name.endsWith(".dfxp")
                    ) {
                        ReminderToast.show(
                            this,
                            "暂不支持该字幕文件"
                        )
                    } else {
                        // Sends the full box path of the subtitle. This branch does not close the
                        // screen.
                        EventBus.getDefault().post(
                            EventBean(
                                "SELECT_FILE_PATH_ADD_SUBTITLE",
                                "${data.path}/${data.name}"
                            )
                        )
                    }
                }

                1 -> {
                    if (data.name.endsWith(".torrent")) {
                        // Builds the app path from the download URL plus the file name with the
                        // "<id>^" prefix removed. For example, id 42 and name "42^a.torrent" give
                        // the download URL followed by "a.torrent".
                        val appPath =
                            "${mApplication.getDownLoadURL()}" + data.name.replace("${data.id}^", "")
                        val boxUrl = "${data.path}/${data.name}"
                        // Stored before the fetch starts, so the transfer callback has a value to
                        // match against.
                        downTorrentPath = appPath
                        // Requests the box file at boxUrl to be delivered to appPath. The match on
                        // downTorrentPath in mftpTransferCallback is what ties a finished transfer
                        // back to this request.
                        mApplication.mMftpInstrument.getFile(
                            appPath,
                            boxUrl,
                            -97L,
                            0L,
                            DataType.Document.ordinal.toString()
                        )
                    } else
                        ReminderToast.show(this, "请选择种子文件")
                }
            }
        } else if (data is CloudFolderData) {
            // A folder opens a new screen at path + "/" + name, with the folder name as its title.
            val path = data.path + "/" + data.name
            startAction(this, type, path, false, data.name)
        }

    }

    /**
     * Only successful transfers with transferType 2 are handled. Their parameter JSON is parsed,
     * and the result is acted on only when its appUrl equals downTorrentPath.
     */
    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        // 种子文件拉取完成后通知并关闭选择页面
        if (transferType == 2 && state == MqttMsgCallback.CallbackState.SUCCESSED) {
            val mftpTransferBean = GsonUtils.fromJson<MftpTransferBean>(
                param,
                object : TypeToken<MftpTransferBean>() {}.type
            )
            if (mftpTransferBean.appUrl.equals(downTorrentPath)) {
                // runOnUiThread moves the EventBus post and the finish onto the main thread,
                // whichever thread delivered the callback.
                runOnUiThread {
                    EventBus.getDefault().post(
                        EventBean(
                            "ARIA2_TORRENT",
                            downTorrentPath
                        )
                    )
                    AppManager.getAppManager()
                        .finishGroupActivity(SelecFilePathActivity::class.java)
                }

            }
        }

    }

    /**
     * 是否主分区
     */
    fun isUsb1(path: String): Boolean {
        // A substring test rather than an equality test, so it matches any path that contains
        // /mnt/usb1.
        return path.contains("/mnt/usb1")
    }

    /**
     * A null offsetBean means a first-page request, which shows the skeleton and sends
     * JsonparamDTO1 without a cursor. Otherwise it sends JsonparamDTO with baseinfo, which is read
     * from the offset field rather than from the parameter; the two are the same value when
     * load-more calls this.
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        val bean = MftpHttpFiileListParamBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.token = "123456"
        bean.cmd = "FSLIST"
        bean.protobufparam = ""
        bean.params = arrayOf("")
        var jsonparam: Any? = null
        if (offsetBean == null) {
            skeletonScreen.show()
            jsonparam = MftpHttpFiileListParamBean.JsonparamDTO1().apply {
                path = curPath
                type = 0
                hasbaseinfo = true
                // The qualified this is needed because inside apply a bare limit would resolve to
                // the DTO's own property.
                limit = this@SelecFilePathActivity.limit
                folderonly = false
                regonly = false
                withhidden = false
                order = 1
                desc = true
            }
        } else {
            jsonparam = MftpHttpFiileListParamBean.JsonparamDTO().apply {
                path = curPath
                type = 0
                hasbaseinfo = true
                limit = this@SelecFilePathActivity.limit
                folderonly = false
                regonly = false
                withhidden = false
                order = 1
                desc = true
                baseinfo = offset
            }
        }
        // jsonparam is serialized to a string and then nested inside the outer JSON. The request
        // body therefore carries JSON inside a string field.
        bean.jsonparam = GsonUtils.toJson(jsonparam)
        val postJson = GsonUtils.toJson(bean)
        val body = postJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {
                }

                // A first-page error hides the skeleton and ends the refresh. A later-page error
                // ends only load-more. In both cases mList is left unchanged.
                override fun _onError(responseCode: String?, errorMsg: String?) {
                    if (offsetBean == null) {
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                    ReminderToast.show(
                        this@SelecFilePathActivity,
                        HttpBoxErrorMsgUtils.getMsg("/fsnotify", responseCode, errorMsg)
                    )
                }

                override fun _onNext(t: String) {
                    val listBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    if (offsetBean == null) {
                        // Both branches append rather than replace. A reload shows fresh data only
                        // because refreshList has already emptied mList.
                        handlerCloudList(listBean.fileList, type)
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        handlerCloudList(listBean.fileList, type)
                        mBinding.refresh.finishLoadMore()
                    }
                    // A short page marks the end of the folder. For example, with limit 500 a page
                    // of 120 entries switches load-more off until the next pull-to-refresh turns
                    // it back on.
                    if (listBean.fileList.size < limit)
                        mBinding.refresh.setEnableLoadMore(false)
                }
            })
    }

    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {
        // An empty page returns early, leaving both the cursor and the list as they were.
        if (fileList.isEmpty()) {
            return
        }
        // The cursor copies name, type, size, ctime, mtime and id from the last entry of this
        // page. The next FSLIST request sends it as baseinfo, so the server continues after that
        // entry.
        val endFile = fileList[fileList.size - 1]
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO().apply {
            name = endFile.name
        }
        offset?.type = endFile.type.toInt()
        offset?.size = endFile.size.toLong()
        offset?.ctime = endFile.ctime.toLong()
        offset?.mtime = endFile.mtime.toLong()
        offset?.id = endFile.id.toLong()


        // The conversion runs on the IO dispatcher; addAll and setList run only after
        // withContext returns, back on the lifecycle scope's main thread.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            mList.addAll(list)
            mAdapter.setList(mList)
        }
    }
}
