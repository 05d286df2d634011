/*
 * Lets the user browse box storage as a folder picker and return the chosen directory for
 * uploading, copying, moving, moving out or choosing a watched folder, depending on the type
 * extra. A root instance lists disks through LISTDISKS. Every other instance lists only the
 * folders of curPath through FSLIST, 500 entries per page, keeping the last entry of each page in
 * offset for the next request. Tapping a disk or folder starts a new, deeper instance of this
 * screen that carries along type, isUsb and fromAct. Confirming posts an EventBus event keyed by
 * type; for types 1 to 4 the key ends with fromAct.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.DisksListBean
import com.selrenex.box.bean.DisksPartition
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudDiscData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.databinding.ActivityUploadToBinding
import com.selrenex.box.tools.AppManager
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.SelectFilePathAdapter
import com.selrenex.box.ui.dialog.NewFolderDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus

/**
 * 选择上传路径
 * 选择复制路径
 * 选择移动路径
 * 选择监听文件夹
 */
class CloudOptToActivity :
    BaseActivity<ActivityUploadToBinding>() {

    lateinit var mAdapter: SelectFilePathAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Operation chosen by the caller: 0 upload, 1 copy, 2 move, 3 move out, 4 choose a watched
     * directory. It selects the texts in initView and the event posted in postPath.
     */
    var type: Int = 0

    /**
     * Backing list that setAdapter hands to the adapter. refreshList clears it, and disk or folder
     * results are appended to it before it is set on the adapter again.
     */
    var mList = ArrayList<CloudObjectData>()

    var dir = ""
    /**
     * Directory this instance shows and would return. An empty value blocks both creating a folder
     * and confirming.
     */
    var curPath = ""

    /**
     * Read from the intent and forwarded unchanged to deeper instances in handlerItemClick.
     */
    var isUsb = false

    /**
     * Page size for FSLIST. A page shorter than this is taken as the last one and turns off
     * load-more.
     */
    var limit = 500
    /**
     * Details of the last entry of the most recent page, set in handlerCloudList and cleared by
     * refreshList. Null means the next request starts from page one.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null

    var isRoot = false

    var curDirName = ""

    /**
     * Suffix for posted event keys. startAction defaults it to the launcher's hashCode and passes
     * it unchanged to every deeper instance, so all screens of one picking session share it.
     */
    var fromAct = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_upload_to
    }

    override fun initView() {
        // A missing string extra below becomes the text "null", because toString on a null String?
        // returns that text. Such a value is not caught by the isEmpty checks on curPath.
        type = intent.getIntExtra("type", 0)
        isUsb = intent.getBooleanExtra("isUsb", false)
        curPath = intent.getStringExtra("curPath").toString()
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = intent.getStringExtra("curDirName").toString()
        fromAct = intent.getStringExtra("fromAct").toString()
        LogUtil.logd("fromAct = " + fromAct)
        LogUtil.logd("curPath = " + curPath)
        // The right title button creates a folder; see initClick.
        mBinding.ttv.setRightImg(R.drawable.ic_add_folder)

        when (type) {
            0 -> {
                mBinding.ttv.setTitle("上传文件")
                mBinding.tvTips.text = "上传至..."
                mBinding.tvOptTo.text = "上传到此"
            }

            1 -> {
                mBinding.ttv.setTitle("复制文件")
                mBinding.tvTips.text = "复制到..."
                mBinding.tvOptTo.text = "复制到此"
            }

            2 -> {
                mBinding.ttv.setTitle("移动文件")
                mBinding.tvTips.text = "移动到..."
                mBinding.tvOptTo.text = "移动到此"
            }

            3->{
                mBinding.ttv.setTitle("移出文件")
                mBinding.tvTips.text = "移出到..."
                mBinding.tvOptTo.text = "移出到此"
            }

            4 -> {
                mBinding.ttv.setTitle("选择监听目录")
                mBinding.tvTips.text = "选择"
                mBinding.tvOptTo.text = "选择此目录"
            }
        }

        setAdapter()
        // Ten shimmering placeholder rows cover the list while the first FSLIST page loads.
        // cloudFileList(null) shows them, and both its success and error paths hide them.
        skeletonScreen = Skeleton.bind(mBinding.rcv).adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10).load(R.layout.item_skeleton_browser_file)
            .build()


        // A root instance only lists disks. Other instances first reset the list, which may put
        // the public folder first, then request page one.
        if (isRoot){
            //如果是获取根目录
            listDisks()
        }else {
            //如果不是获取根目录
            refreshList()
            cloudFileList(null)
        }
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.ttv.getImgBack().setOnClickListener {
            onBackPressed()
        }
        mBinding.tvOptTo.setOnClickListener {
            postPath()
        }
        mBinding.tvCancel.setOnClickListener {
            finish()
        }
        mBinding.ttv.getImgRight().setOnClickListener {
            // Folders can only be created inside a non-empty curPath.
            if (curPath.isEmpty()) {
                ReminderToast.show(this, "该目录不可新建文件夹")
            } else {
                // The dialog reports the full path of the new folder. addFolder sends that path to
                // the box and reloads the list on success.
                NewFolderDialog.newInstance(curPath, true)
                    .setOnAddClickListener(object : NewFolderDialog.OnClick {
                        override fun onAdd(folderName: String, path: String) {
                            addFolder(path)
                        }

                    }).show(supportFragmentManager, "")
            }
        }

        // Pull-to-refresh resets the list and offset. It also re-enables load-more, which an
        // earlier short page may have turned off.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        // Loads the page that follows the entry stored in offset.
        mBinding.refresh.setOnLoadMoreListener {
            cloudFileList(offset)
        }

    }

    /**
     * Sends an MKDIR command to /eshell with the path as its only parameter. On success the
     * current directory is reloaded from page one; on failure a message from HttpBoxErrorMsgUtils
     * for that endpoint is shown.
     */
    fun addFolder(path: String) {
        // The cmd and params keys are written into the map returned by mApplication.paramsMap
        // before that map is serialized as the request body.
        val hashMap = mApplication.paramsMap
        hashMap["cmd"] = "MKDIR"
        hashMap["params"] = arrayOf(path)
        val json = GsonUtils.toJson(hashMap)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observable = HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/eshell"),
                body
            )
            .compose(RxHelper.handleResult())

        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String, msg: String) {
                ReminderToast.show(
                    this@CloudOptToActivity,
                    HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                )
            }

            override fun _onNext(t: String) {
                refreshList()
                mBinding.refresh.setEnableLoadMore(true)
                cloudFileList(null)
            }

        })
    }

    /**
     * Returns the chosen directory through EventBus and then closes picker screens. Nothing is
     * posted when curPath is empty or a type check below fails.
     */
    fun postPath() {
        if (curPath.isEmpty()) {
            ReminderToast.show(this, "请选择可操作的路径")
            return
        }

        // Types 0 to 3 send the path with a trailing slash, so curPath "/mnt/usb1/u" gives
        // "/mnt/usb1/u/". Type 4 sends curPath as it is.
        val contains = curPath + "/"

        LogUtil.logd("postPath = " + contains)

        // Only type 0 uses a key without the fromAct suffix.
        when (type) {
            0 -> {
                EventBus.getDefault().post(
                    EventBean(
                        "OPT_TO_PATH",
                        contains
                    )
                )
            }

            1 -> {
                //只传送复制路径
                EventBus.getDefault().post(
                    EventBean(
                        "OPT_TO_COPY"+fromAct,
                        contains
                    )
                )
            }

            2 -> {
                EventBus.getDefault().post(
                    EventBean(
                        "OPT_TO_MOVE"+fromAct,
                        contains
                    )
                )
            }

            3 -> {
                // Moving out is accepted only for paths containing "/mnt/usb1", which
                // handlerDiskList names as the primary internal partition. Any other path shows
                // the toast and keeps the screen open.
                if (!isUsb1(curPath)) {
                    ReminderToast.show(this, "不支持移出到外置存储")
                    return
                }
                //发送解密路径
                EventBus.getDefault().post(
                    EventBean(
                        "OPT_TO_PATH_DECRYPT"+fromAct,
                        contains
                    )
                )
            }

            4 -> {
                // Choosing a watched directory uses the same /mnt/usb1 check.
                if (!isUsb1(curPath)) {
                    ReminderToast.show(this, "外置存储目录不可以监听")
                    return
                }

                EventBus.getDefault().post(
                    EventBean(
                        "OPT_TO_PATH_PHOTO_SELECT"+fromAct,
                        curPath
                    )
                )
            }
        }
        // Reached after any event above, and also when type is outside 0 to 4 so no event is
        // posted. The early returns for types 3 and 4 skip it.
        AppManager.getAppManager().finishGroupActivity(CloudOptToActivity::class.java)
    }

    /**
     * Empties the list and clears offset so the next FSLIST call starts from page one. In the
     * user's directory on /mnt/usb1, the public folder from mApplication is put first.
     */
    fun refreshList() {
        mList.clear()
        // Matches only this exact path, for example "/mnt/usb1/u" for user u. A subfolder or the
        // same path with a trailing slash does not match.
        if (curPath == "/mnt/usb1/" + mApplication.userName) {
            if (mApplication.publicFolder != null && mApplication.publicFolder.getName() != null) {
                val cloudFolderData = CloudFolderData()
                cloudFolderData.setName(mApplication.publicFolder.getName())
                cloudFolderData.setId(mApplication.publicFolder.getId())
                cloudFolderData.setCTime(mApplication.publicFolder.getMtime())
                cloudFolderData.setMtime(mApplication.publicFolder.getMtime())
                cloudFolderData.setPath(mApplication.publicFolder.getPath())
                cloudFolderData.setCloudDiscType("USB")
                mList.add(cloudFolderData)
            }
        }
        offset = null
    }

    /**
     * Sends LISTDISKS to /eshell and passes the parsed partition_list to handlerDiskList. An error
     * only shows a toast.
     */
    fun listDisks() {
        val paramsMap = mApplication.paramsMap

        paramsMap["cmd"] = "LISTDISKS"

        val json = GsonUtils.toJson(paramsMap)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val observable = HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/eshell"),
                body
            )
            .compose(RxHelper.handleResultMftpHttp())
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String, msg: String) {
                ReminderToast.show(
                    this@CloudOptToActivity,
                    HttpBoxErrorMsgUtils.getMsg("/eshell", code, msg)
                )
            }

            override fun _onNext(t: String) {
                val bean = GsonUtils.fromJson(t, DisksListBean::class.java)
                handlerDiskList(bean.partition_list)
            }
        })
    }

    /**
     * Builds a disk entry for each mounted partition, holding its mount directory, bus, a display
     * name and its filesystem counters. Partitions with an empty mntdir are skipped, and buses
     * other than sata, usb and sdc are dropped. mList is not cleared here; in a root instance it
     * starts empty because initView does not call refreshList on that path.
     */
    fun handlerDiskList(partitionList: List<DisksPartition>) {

        val sataList: ArrayList<CloudObjectData> = ArrayList<CloudObjectData>()
        for (disk in partitionList) {

            if (disk.mntdir.isEmpty()) {
                continue
            }

            when (disk.bus) {
                "sata" -> {
                    // Only exactly "/mnt/usb1" is the primary partition. Its name carries no
                    // number, but it still counts toward the numbers of later sata partitions.
                    if (disk.mntdir == "/mnt/usb1") {
                        val cloudDiscData = CloudDiscData()
                        cloudDiscData.setMntDir(disk.mntdir)
                        cloudDiscData.setBus(disk.bus)
                        cloudDiscData.setName("内置硬盘（主分区）")
                        cloudDiscData.setF_bavail(disk.f_bavail)
                        cloudDiscData.setF_bfree(disk.f_bfree)
                        cloudDiscData.setF_blocks(disk.f_blocks)
                        cloudDiscData.setF_bsize(disk.f_bsize)
                        cloudDiscData.setF_favail(disk.f_favail)
                        cloudDiscData.setF_files(disk.f_files)
                        sataList.add(cloudDiscData)
                    } else {
                        // 处理SATA分区
                        val cloudDiscData = CloudDiscData()
                        cloudDiscData.setMntDir(disk.mntdir)
                        cloudDiscData.setBus(disk.bus)
                        // The number counts entries already in sataList, including the primary
                        // partition. For example, the primary partition followed by one more sata
                        // partition gives "内置硬盘分区2", but with the order reversed it gives
                        // "内置硬盘分区1".
                        cloudDiscData.setName("内置硬盘分区"+(sataList.size + 1))
                        cloudDiscData.setF_bavail(disk.f_bavail)
                        cloudDiscData.setF_bfree(disk.f_bfree)
                        cloudDiscData.setF_blocks(disk.f_blocks)
                        cloudDiscData.setF_bsize(disk.f_bsize)
                        cloudDiscData.setF_favail(disk.f_favail)
                        cloudDiscData.setF_files(disk.f_files)
                        sataList.add(cloudDiscData)
                    }
                }

                "usb" -> {
                    val cloudDiscData = CloudDiscData()
                    cloudDiscData.setMntDir(disk.mntdir)
                    cloudDiscData.setBus(disk.bus)
                    cloudDiscData.setName("USB")
                    cloudDiscData.setF_bavail(disk.f_bavail)
                    cloudDiscData.setF_bfree(disk.f_bfree)
                    cloudDiscData.setF_blocks(disk.f_blocks)
                    cloudDiscData.setF_bsize(disk.f_bsize)
                    cloudDiscData.setF_favail(disk.f_favail)
                    cloudDiscData.setF_files(disk.f_files)
                    // USB and SD entries go straight into mList. The sata entries in sataList are
                    // appended after them, so external disks are listed first.
                    mList.add(cloudDiscData)
                }

                "sdc" -> {
                    val cloudDiscData = CloudDiscData()
                    cloudDiscData.setMntDir(disk.mntdir)
                    cloudDiscData.setBus(disk.bus)
                    cloudDiscData.setName("SD卡")
                    cloudDiscData.setF_bavail(disk.f_bavail)
                    cloudDiscData.setF_bfree(disk.f_bfree)
                    cloudDiscData.setF_blocks(disk.f_blocks)
                    cloudDiscData.setF_bsize(disk.f_bsize)
                    cloudDiscData.setF_favail(disk.f_favail)
                    cloudDiscData.setF_files(disk.f_files)
                    mList.add(cloudDiscData)
                }
            }
        }

        // 将分区列表中的所有元素添加到主列表中
        mList.addAll(sataList)

        // The adapter already holds mList from setAdapter; the list is set again so the new
        // entries show.
        mAdapter.setList(mList)
    }

    fun setAdapter() {
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        // The adapter gets mList itself, together with the current IP and curPath.
        mAdapter = SelectFilePathAdapter(mList, mApplication.currentIp, curPath)
        mBinding.rcv.adapter = mAdapter

        // A tap is resolved by its position in the adapter's data.
        mAdapter.setOnItemClickListener { _, _, position ->

            val data = mAdapter.data[position]

            handlerItemClick(data)

        }
    }

    /**
     * Disk and folder entries open a new, non-root instance one level deeper. File entries are
     * ignored.
     */
    fun handlerItemClick(data: CloudObjectData) {

        when (data) {
            is CloudDiscData -> {
                //可进入下一级
                val next_path =
                    if (isUsb1(data.getMntDir()!!)) data.getMntDir() + "/" + mApplication.userName else data.getMntDir()!!
                // A disk under /mnt/usb1 opens the user's directory, so "/mnt/usb1" becomes
                // "/mnt/usb1/u". Other disks open at their mount directory. getMntDir must not be
                // null here.
                val name = data.getName()
                startAction(this, type, isUsb, next_path, false, name, fromAct)
            }

            is CloudFileData -> {
                //无点击事件
            }

            is CloudFolderData -> {
                //可进入下一级
                val path = data.getPath() + "/" + data.getName()
                // The folder path is the parent path plus the name, so "/mnt/usb1/u" and "docs"
                // give "/mnt/usb1/u/docs".
                startAction(this, type, isUsb, path, false, data.getName(), fromAct)
            }
        }
    }

    // 路径位于内置硬盘主分区
    fun isUsb1(path: String): Boolean {
        // A substring test, so any path containing "/mnt/usb1", including its subfolders, counts.
        return path.contains("/mnt/usb1")
    }


    /**
     * 获取网盘数据
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {

        // Builds an FSLIST request for curPath that asks for folders only, without hidden entries,
        // using order 1 descending. The filter is serialized into the jsonparam string, and the
        // whole bean is posted to /fsnotify.
        val bean = MftpHttpFiileListParamBean()
        bean.setVersion(1)
        bean.setUsername(mApplication.userName)
        bean.setToken("123456")
        bean.setCmd("FSLIST")

        bean.setParams(arrayOf(""))

        bean.setProtobufparam("")

        // Page one uses JsonparamDTO1 with hasbaseinfo false and shows the skeleton. Later pages
        // use JsonparamDTO with hasbaseinfo true and offset as baseinfo.
        if (offsetBean == null) {
            //第一页
            skeletonScreen.show()
            //查询参数
            val jsonParamDTO1 = MftpHttpFiileListParamBean.JsonparamDTO1()

            jsonParamDTO1.setPath(curPath)
            jsonParamDTO1.setType(0)
            jsonParamDTO1.setHasbaseinfo(false)
            jsonParamDTO1.setLimit(limit)
            jsonParamDTO1.setFolderonly(true)
            jsonParamDTO1.setRegonly(false)
            jsonParamDTO1.setWithhidden(false)
            jsonParamDTO1.setOrder(1)
            jsonParamDTO1.setDesc(true)

            bean.setJsonparam(GsonUtils.toJson(jsonParamDTO1))
        } else {

            //其他页数
            //查询参数
            val jsonParamDTO = MftpHttpFiileListParamBean.JsonparamDTO()

            jsonParamDTO.setPath(curPath)
            jsonParamDTO.setType(0)
            jsonParamDTO.setHasbaseinfo(true)
            jsonParamDTO.setLimit(limit)
            jsonParamDTO.setFolderonly(true)
            jsonParamDTO.setRegonly(false)
            jsonParamDTO.setWithhidden(false)
            jsonParamDTO.setOrder(1)
            jsonParamDTO.setDesc(true)
            // Uses the field offset; the load-more listener passes that same value as offsetBean.
            jsonParamDTO.setBaseinfo(offset)


            bean.setJsonparam(GsonUtils.toJson(jsonParamDTO))
        }

        val gsonString = GsonUtils.toJson(bean)

        val body = gsonString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val observable = HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/fsnotify"),
                body
            )
            .compose(RxHelper.handleResultMftpHttp())

        // Both callbacks test offsetBean, so a page-one request ends the refresh animation and a
        // later page ends the load-more animation.
        observable.subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
            override fun onComplete() {
            }

            override fun _onError(code: String, msg: String) {

                if (offsetBean == null) {
                    skeletonScreen.hide()
                    mBinding.refresh.finishRefresh()
                } else {
                    mBinding.refresh.finishLoadMore()
                }

                ReminderToast.show(
                    this@CloudOptToActivity,
                    HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg)
                )
            }

            override fun _onNext(t: String) {
                val bean = GsonUtils.fromJson(t, CloudFileBean::class.java)

                if (offsetBean == null) {
                    handlerCloudList(bean.getFileList(), 0)
                    skeletonScreen.hide()
                    mBinding.refresh.finishRefresh()

                } else {
                    handlerCloudList(bean.getFileList(), 1)
                    mBinding.refresh.finishLoadMore()
                }

                // A page shorter than limit ends paging; for example, 120 of 500 entries turns off
                // load-more. A full page of 500 leaves load-more on, and an empty next page then
                // turns it off.
                if (bean.getFileList().size < limit) {
                    mBinding.refresh.setEnableLoadMore(false)
                }
            }
        })

    }


    /**
     * 处理网盘数据
     */
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {

        // An empty page leaves both offset and the list unchanged.
        if (fileList.isEmpty()) {
            return
        }
        //处理offset
        val bean = fileList[fileList.size - 1]

        // The last entry's name, type, size, ctime, mtime and id become the baseinfo sent with the
        // next page request. The numeric fields are converted with toInt and toLong.
        val baseinfoDTO = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()

        baseinfoDTO.setName(bean.getName())

        // offset refers to this same object, so the setters below still update it.
        offset = baseinfoDTO

        baseinfoDTO.setType(bean.getType().toInt())
        baseinfoDTO.setSize(bean.getSize().toLong())
        baseinfoDTO.setCtime(bean.getCtime().toLong())
        baseinfoDTO.setMtime(bean.getMtime().toLong())
        baseinfoDTO.setId(bean.getId().toLong())


        // The conversion to list entries runs on the IO dispatcher. The results are then appended
        // and set on the adapter on the main thread of lifecycleScope, and the coroutine is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {

            val fsListToCloud = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            mList.addAll(fsListToCloud)

            mAdapter.setList(mList)
        }
    }

    companion object {
        /**
         * Opens a picker for userPath. An empty fromActHashCode starts a new session, with the
         * caller's hashCode as the event suffix; any other value is kept as given.
         */
        fun startAction(context: Context, type: Int, isUsb: Boolean, userPath: String, isRoot: Boolean, curDirName:String, fromActHashCode:String = "") {
            val intent = Intent(context, CloudOptToActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("isUsb", isUsb)
            intent.putExtra("curPath", userPath)
            intent.putExtra("isRoot", isRoot)
            intent.putExtra("curDirName", curDirName)
            if (fromActHashCode.isEmpty()) intent.putExtra("fromAct", context.hashCode().toString())
            else intent.putExtra("fromAct", fromActHashCode)
            context.startActivity(intent)
        }
    }
}
