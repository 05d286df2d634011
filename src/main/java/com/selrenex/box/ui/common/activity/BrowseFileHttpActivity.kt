/*
 * Shows one directory of the box's file system, fetched over HTTP, and lets the user page through,
 * search, sort, select, upload into, create folders in and open its entries, keeping the list in
 * step with task callbacks. initView reads the path, breadcrumb list and flags from the intent,
 * builds both adapters and a skeleton over the file list, then asks for the first page with
 * cloudFileList(null). Each later page passes the offset cursor that handlerCloudList rebuilds
 * from the last entry of the previous reply. mList is the backing list shared by every adapter
 * built here: refreshList clears it before a fresh load. The selection state held in mAdapter
 * decides which title-bar buttons and whether the operation bar are shown, and USB folders open a
 * new instance of this screen through startAction with one more breadcrumb.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import asynctaskmanager.Asynctaskmanager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.LoadThePopUpBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudAudioData
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivityBrowseFileHttpBinding
import com.selrenex.box.db.DBTools
import com.selrenex.box.db.DataType
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.CallOtherOpenFile
import com.selrenex.box.tools.DownloadUtil
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.tools.StringUtils
import com.selrenex.box.tools.TimeUtils
import com.selrenex.box.ui.common.adapter.BrowerDirAdapter
import com.selrenex.box.ui.dialog.DownloadDialog
import com.selrenex.box.ui.dialog.FileOrderDialog
import com.selrenex.box.ui.dialog.NewFolderDialog
import com.selrenex.box.ui.dialog.UpSelectDialog
import com.selrenex.box.ui.main.activity.OptOfflineCmdActivity
import com.selrenex.box.ui.main.adapter.CloudHttpFileListAdapter
import com.selrenex.box.ui.transfer.activity.OptFileCmdActivity
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Registers on EventBus in initView and unregisters in onDestroy; the events it handles carry this
 * instance's hashCode in their key, so an event aimed at another open copy of this screen is
 * ignored here.
 */
class BrowseFileHttpActivity : BaseActivity<ActivityBrowseFileHttpBinding>() {
    /**
     * Overwritten on every transfer callback with the fileId parsed from that callback's payload.
     */
    var fileId = 0L

    /**
     * Holds only SCROLL_STATE_IDLE or SCROLL_STATE_DRAGGING, because a settling state keeps the
     * previous value. A fling that follows a drag therefore still moves the seek bar, while a
     * scroll started by code from idle, such as the seek bar's scrollToPosition, does not feed
     * back into it.
     */
    var scrollFlag = 0

    /**
     * Set to the document's name just before an office file download is started from updateItem.
     */
    var filename = ""
    /**
     * Local download URL of the last download that download() actually started, as opposed to one
     * rejected as a duplicate.
     */
    var appDocUrl = ""
    lateinit var mAdapter: CloudHttpFileListAdapter
    /**
     * The same list object is handed to every CloudHttpFileListAdapter that setBrowserAdapter
     * creates, so clearing or filling it here changes what the current adapter shows once setList
     * or a rebuild runs.
     */
    var mList = arrayListOf<CloudObjectData>()
    /**
     * Kept without a trailing slash; "/" is appended when the listing is requested and when the
     * upload dialog gets its target path.
     */
    var curPath = ""

    lateinit var mDirAdapter: BrowerDirAdapter
    var mDirList = ArrayList<BrowserDirBean>()

    var isList = true
    /**
     * 0 selects the linear list; 1, 2 and 3 select grids of 4, 2 and 3 columns, and any other
     * value falls back to a 4-column grid.
     */
    var adapterType = 0

    var isRoot = false

    /**
     * Ordinal of N2Database.Order. initView replaces this initial value with the stored FILE_ORDER
     * setting, or 1 if none is stored, and cloudFileList turns it into the server's order code and
     * direction.
     */
    var mOrder = N2Database.Order.nameAsc.ordinal

    /**
     * Paging cursor: null means the next request starts at the first page. handlerCloudList
     * rebuilds it from the last entry of each non-empty page, and refreshList resets it.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Upper bound on the number of entries asked for in one page request.
     */
    var limit = 500

    var curDirName = ""

    /**
     * Inverted position of the side seek bar: 100 with the list at its top and 0 at its bottom.
     */
    var curSeekBar = 100

    lateinit var skeletonScreen: SkeletonScreen

    lateinit var dialog : DownloadDialog

    /**
     * Passed on to the operation bar and to every child screen opened from a folder.
     */
    var isUsb = false

    override fun getLayoutId(): Int {
        return R.layout.activity_browse_file_http
    }

    /**
     * Order matters here: mAdapter must exist before Skeleton.bind uses it, and the skeleton must
     * be built before cloudFileList(null), which calls skeletonScreen.show().
     */
    override fun initView() {
        dialog = DownloadDialog.newInstance()
        // getStringExtra returns null for a missing extra, and toString then turns it into the
        // text "null" instead of failing.
        curPath = intent.getStringExtra("userPath").toString()
        // The dirList extra is required: when it is absent, the cast of null to ArrayList throws.
        mDirList = intent.getSerializableExtra("dirList") as ArrayList<BrowserDirBean>
        isRoot = intent.getBooleanExtra("isRoot",false)
        isUsb = intent.getBooleanExtra("isUsb",false)

        curDirName = intent.getStringExtra("curDirName").toString()
        mBinding.ttv.setTitle(curDirName)
        // Both sort settings are read before setBrowserAdapter, because it chooses the layout from
        // adapterType.
        adapterType = SPUtils.getInt("FILE_ORDER_TYPE", 0)
        mOrder = SPUtils.getInt("FILE_ORDER", 1)
        LogUtil.logd("curPath = $curPath")
        mBinding.ttv.setRightImg(R.drawable.ic_add_folder)

        mBinding.ttv.imgSubRight.setImageResource(R.drawable.ic_opt_offlinetask)
        mBinding.ttv.imgSubRight.visibility = View.VISIBLE

        // Needed for optToData to receive move, copy and rename events; it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)

        setDirAdapter()
        setBrowserAdapter()

        mBinding.optFile.isUsb = isUsb

        // Puts ten placeholder rows over the file list with a shimmer; cloudFileList shows it only
        // when loading a first page.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()

        cloudFileList(null)
    }

    /**
     * Runs each time the screen becomes visible again, for example on returning from a child
     * folder, and pushes the current mList back into the adapter.
     */
    override fun onStart() {
        super.onStart()
        mAdapter.setList(mList)
    }

    override fun handlerData() {
    }

    override fun initClick() {

        dialog.addListener(object : DownloadDialog.OnBtnClick {
            override fun onCancel(dialog: DownloadDialog) {
                // The cancel work runs on the IO dispatcher, off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    CancelDownloadTask(this@BrowseFileHttpActivity).execute()
                }
            }
        })

        mBinding.refresh.setOnRefreshListener {
            // Clearing the list and cursor first makes the request below start at page one instead
            // of appending to the old entries.
            refreshList()
            cloudFileList(null)
        }

        mBinding.refresh.setOnLoadMoreListener {
            // Passes the cursor built from the last entry of the previous page, so the server
            // continues after that entry.
            cloudFileList(offset)
        }

        mBinding.ttv.imgBack.setOnClickListener{
            finish()
        }

        mBinding.editSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit: any non-empty text filters on a background dispatcher, and
                // clearing the box reloads page one from the server.
                searchFile(s.toString())
            }
        })


        mBinding.imgUpload.setOnClickListener{
            // A tap only opens the upload dialog when the floating button reports that it was not
            // dragged, so moving the button does not also open the dialog.
            if (!mBinding.imgUpload.isDrag()){
                var path = "${curPath}/"
                UpSelectDialog.newInstance(false, path).show(supportFragmentManager, "upSelectDialogCloud")
            }
        }

        mBinding.imgSwitch.setOnClickListener {
            showOrderDialog()
        }

        mBinding.ttv.imgRight.setOnClickListener {
            NewFolderDialog.newInstance(curPath,true)
                .setOnAddClickListener(FolderCreateListener(this))
                .show(supportFragmentManager,"")
        }

        mBinding.ttv.imgSubRight.setOnClickListener {
            // Opens the offline-task command screen only when mntDir is exactly that USB mount
            // point; any other mount, including an empty one, opens the transfer command screen.
            if (AppConfig.mntDir.isNotEmpty() && AppConfig.mntDir == "/mnt/usb1") {
                OptOfflineCmdActivity.startAction(this)
            } else {
                OptFileCmdActivity.startAction(this)
            }
        }

        mBinding.ttv.tvRight.setOnClickListener {
            // The label doubles as a toggle. While it holds the select-all text, a tap selects
            // every row and relabels it, e.g. 12 rows show (12/12). Any other text, such as the
            // deselect label, clears the selection and hides the operation bar.
            val text = mBinding.ttv.tvRight.text
            if (text.contains("全选")) {
                mBinding.ttv.tvRight.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                mAdapter.setPositionAll(true)
                mBinding.optFile.isVisible = true
                //选中项含文件夹时隐藏下载按钮
                mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
                mBinding.optFile.isVisible = false
            }
        }

        // The operation bar asks the adapter for the current selection each time it needs it,
        // instead of keeping its own copy.
        mBinding.optFile.setObtainSelectDataListener(object :
            OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): List<CloudObjectData> {
                return mAdapter.getSelectData()
            }
        }, lifecycleScope)

        mBinding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("onScrolled", "scrollFlag = $scrollFlag  dy = $dy")

                if (scrollFlag != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return
                }

                // Example: range 5000, extent 1000, offset 1000 gives proportion 1 - 1000/4000 =
                // 0.75, so the bar shows 75. Offset 0 gives 100, and the bottom (offset 4000)
                // gives 0.
                var range = recyclerView.computeVerticalScrollRange()
                var offset = recyclerView.computeVerticalScrollOffset()
                var extent = recyclerView.computeVerticalScrollExtent()

                range = if (range > 0) range else 0

                val proportion = 1f - (offset * 1.0 / (range - extent)).toFloat()
                curSeekBar = (100 * proportion).toInt()

                mBinding.rcvBar.progress = curSeekBar

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // The seek bar is shown only while the list moves and is hidden as soon as
                // scrolling goes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.rcvBar.isVisible = false
                } else {
                    mBinding.rcvBar.isVisible = true
                }

                Log.d("onScrollStateChanged", "newState = ${newState}")
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrollFlag = newState
                    }
                }

                super.onScrollStateChanged(recyclerView, newState)
            }

        })

        mBinding.rcvBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This acts only while the bar reports that it is being dragged, so progress set
                // from onScrolled does not scroll the list back.
                if (mBinding.rcvBar.ismIsDragging()) {
                    mBinding.rcvBar.isVisible = true
                    //占比% = 0%(progress=100) - 100%(progress=0)
                    val position = (mAdapter.itemCount * (100 - progress) / 100.0f).toInt()
                    mBinding.rcv.scrollToPosition(position)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        mBinding.rcvBar.setOnPress {
            // Releasing the bar hides it right away instead of waiting for the list to go idle.
            if (!it) {
                mBinding.rcvBar.isVisible = false
            }
        }
    }

    /**
     * The popup is anchored to the switch button. Type -1 only turns on check mode if it is off;
     * any other type is applied in a coroutine through showOrderDialogApply along with the chosen
     * order.
     */
    fun showOrderDialog() {
        val xPopup = XPopup.Builder(this)
        val dialog = FileOrderDialog(this, adapterType, mOrder)
        dialog.isShowEdit = true
        dialog.onClick = object : FileOrderDialog.OnClick { override fun onClick(type: Int, order: N2Database.Order) {
                if (type == -1) {
                    if (!mAdapter.isShowCheck) {
                        mAdapter.setIsShowCheck(true)
                    }
                } else {
                    lifecycleScope.launch {
                        showOrderDialogApply(type, order)
                    }
                }
        } }

        xPopup.atView(mBinding.imgSwitch)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(dialog)
            .show()
    }

    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        // Keys are built with this.hashCode(), so only events addressed to this instance match.
        // launchWhenResumed delays the work until the screen is resumed, for example after
        // returning from a destination picker.
        when (evetBean.key) {
            "OPT_TO_MOVE" + this.hashCode(),"OPT_TO_COPY" + this.hashCode() -> {
                lifecycleScope.launchWhenResumed {
                    mBinding.optFile.optToData(evetBean)
                }
            }
            "OPT_TO_RENAME" + this.hashCode() -> {
                lifecycleScope.launchWhenResumed {
                   renameOptTask(evetBean)
                }
            }
        }
    }

    /**
     * The filtering runs on Dispatchers.Default and only its result is posted to the adapter on
     * the main thread. The search never changes mList itself, so an empty query rebuilds the list
     * from the server.
     */
    fun searchFile(search: String) {
        if (search.isEmpty()) {
            refreshList()
            cloudFileList(null)
        } else {
            lifecycleScope.launch {
                val searchResult = withContext(Dispatchers.Default) {
                    searchList(search)
                }
                mAdapter.setList(searchResult)
            }
        }
    }

    /**
     * Each call creates a new adapter around the same mList and registers all click and check
     * listeners again, so calling it after a layout change or a first page keeps the behaviour the
     * same.
     */
    fun setBrowserAdapter() {
        isList = adapterType == 0
        if (isList) {
            mBinding.rcv.layoutManager = LinearLayoutManager(this)
            mAdapter = CloudHttpFileListAdapter(mList, mApplication.currentIp,isList,0,curPath,R.layout.item_browser)
            mBinding.rcv.adapter = mAdapter
        } else {
            // Mirrors the adapterType values: 1 gives 4 columns, 2 gives 2, 3 gives 3, and
            // anything else keeps the default of 4.
            var spanCount = 4
            when (adapterType) {
                1 -> {
                    spanCount = 4
                }
                2 -> {
                    spanCount = 2
                }

                3 -> {
                    spanCount = 3
                }
            }
            mBinding.rcv.layoutManager = GridLayoutManager(this, spanCount)
            mAdapter = CloudHttpFileListAdapter(mList,  mApplication.currentIp,isList, spanCount,curPath,R.layout.item_browser_grid)
            mBinding.rcv.adapter = mAdapter
        }
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup, false
        )
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnCheckPosition(object : CloudHttpFileListAdapter.OnCheckPos{
            override fun checkPos(position: Int) {
                // Three cases: no selection restores the normal title buttons; every row selected
                // shows the deselect label with n/n; otherwise the label shows count/total, e.g. 3
                // of 10 gives (3/10).
                var count = mAdapter.getSelectCount()
                //选中项含文件夹时隐藏下载按钮
                mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
                if (count == 0) {
                    mBinding.optFile.isVisible = false
                    mBinding.ttv.imgRight.isVisible = true
                    mBinding.ttv.imgSubRight.isVisible = true
                    mBinding.ttv.tvRight.isVisible = false
                } else if (count == mAdapter.data.size) {
                    mBinding.optFile.isVisible = true
                    mBinding.ttv.imgRight.isVisible = false
                    mBinding.ttv.imgSubRight.isVisible = false
                    mBinding.ttv.tvRight.isVisible = true
                    mBinding.ttv.tvRight.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                } else {
                    mBinding.optFile.isVisible = true
                    mBinding.ttv.imgRight.isVisible = false
                    mBinding.ttv.imgSubRight.isVisible = false
                    mBinding.ttv.tvRight.isVisible = true

                    mBinding.ttv.tvRight.text = "全选(${count}/${mAdapter.data.size})"
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            updateItem(mAdapter.getItem(position), position)
        }

        mAdapter.setOnItemLongClickListener{adapter, view, position ->
            if (!mAdapter.isShowCheck) {
                var item = mAdapter.getItem(position)
                item.isSelected = true
                mAdapter.setIsShowCheck(true)
                mBinding.optFile.isVisible = true
                mBinding.ttv.imgRight.isVisible = false
                mBinding.ttv.imgSubRight.isVisible = false
                mBinding.ttv.tvRight.isVisible = true
                // Here the label count comes from the adapter's
                // selectCount.
                mBinding.ttv.tvRight.text = "全选(${mAdapter.getSelectCount()}/${mAdapter.data.size})"
                mBinding.optFile.isShowDownBtn(!mAdapter.getIsExistFolder())
            }
            true
        }
    }

    /**
     * The breadcrumb row shows the dirList received from the intent, laid out horizontally.
     */
    fun setDirAdapter() {
        mBinding.rcvDir.layoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        mDirAdapter = BrowerDirAdapter(mDirList)
        mBinding.rcvDir.adapter = mDirAdapter
        mDirAdapter.setOnItemClickListener{ adapter, view, position ->
        }
    }


    /**
     * Image, video and audio items are handled in coroutines. Any other file opens in an outside
     * app once DownloadUtil reports a local copy; without one, only office types start a download
     * and others do nothing. Only folders whose cloudDiscType is "USB" open a child screen.
     */
    fun updateItem(data: CloudObjectData, pos: Int) {
        if (data is CloudFileData) {
            if (data is CloudImageData) {
                lifecycleScope.launch {
                    updateImageItem(pos)
                }
            } else if (data is CloudVideoData) {
                val path = data.path + "/" + data.name
                lifecycleScope.launch {
                    updateVideoItem(
                        pos,
                        path
                    ,data
                    )
                }
            } else if (data is CloudAudioData) {
                val path = data.path + "/" + data.name
                lifecycleScope.launch {
                    updateAudioItem(
                        pos,
                        path
                    )
                }
            } else {
                // The item is read again by position from the adapter; the later cast to
                // CloudFileData holds because this branch is reached only for CloudFileData.
                val mData = mAdapter.getItem(pos)
                val mPath = DownloadUtil.getDownloadPath(this, mData)
                if (TextUtils.isEmpty(mPath)) {
                    val type = StringUtils.getPathType(mData.path + "/" + mData.name)
                    if (StringUtils.isOfficeSuffix(type)) {
                        val downData = mData as CloudFileData
                        filename = downData.name
                        download(downData)
                    }
                } else {
                    val callOtherOpenFile = CallOtherOpenFile()
                    callOtherOpenFile.openFile(this, File(mPath))
                }
            }
        } else if (data is CloudFolderData && "USB" == data.cloudDiscType) {
            val parentPath = data.path
            val childName = data.name
            // A copy is extended so this screen's own breadcrumb list stays the same when the
            // child screen is opened; the child starts with isRoot false.
            val dirList = arrayListOf<BrowserDirBean>()
            dirList.addAll(mDirList)
            dirList.add(BrowserDirBean(childName, 0))
            val nextPath = "${parentPath}/${childName}"

            startAction(this@BrowseFileHttpActivity,
                nextPath,dirList,false,childName,isUsb)
        }
    }

    fun addFolder(path:String) {
        // Sends an MKDIR command with the single path in its params array to the /eshell endpoint;
        // the result goes to AddFolderSubscriber, which is tied to mCompositeDisposable.
        val paramsMap: HashMap<String, Any> = mApplication.getParamsMap()
        paramsMap["cmd"] = "MKDIR"
        paramsMap["params"] =
            arrayOf(path)
        val jsonStr = GsonUtils.toJson(paramsMap)
        val requestBody = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/eshell"),requestBody)
            .compose(RxHelper.handleResult())
            .subscribe(AddFolderSubscriber(this, mCompositeDisposable))
    }


    /**
     * Re-enabling load-more is needed because a fresh listing may have more pages even if an
     * earlier listing ran out of them.
     */
    fun refreshList() {
        mList.clear()
        offset = null
        mBinding.refresh.setEnableLoadMore(true)
    }

    /**
     * @param offsetBean 分页偏移，为null时从第一页加载并显示骨架屏
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {

        // Defaults of 1 and false (name, ascending) stay in place when mOrder matches none of the
        // cases below. Example: sizeASC gives order 4 with desc false, and size gives order 4 with
        // desc true.
        var order = 1
        var desc = false

        if (mOrder == N2Database.Order.nameAsc.ordinal) {
            order = 1
            desc = false
        } else if (mOrder == N2Database.Order.name.ordinal) {
            order = 1
            desc = true
        } else if (mOrder == N2Database.Order.sizeASC.ordinal) {
            order = 4
            desc = false
        } else if (mOrder == N2Database.Order.size.ordinal) {
            order = 4
            desc = true
        } else if (mOrder == N2Database.Order.timeASC.ordinal) {
            order = 3
            desc = true
        } else if (mOrder == N2Database.Order.time.ordinal) {
            order = 3
            desc = false
        } else if (mOrder == N2Database.Order.shootTimeASC.ordinal) {
            order = 2
            desc = true
        } else if (mOrder == N2Database.Order.shootTime.ordinal) {
            order = 2
            desc = false
        }

        // The outer bean carries the listing parameters as a JSON string in jsonparam, so the
        // parameters are encoded twice: once into jsonparam and once with the whole bean below.
        val bean = MftpHttpFiileListParamBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.token = "123456"
        bean.cmd = "FSLIST"
        bean.protobufparam = ""
        bean.params = arrayOf("")
        // A first page uses JsonparamDTO1 without a cursor and shows the skeleton; later pages use
        // JsonparamDTO, which carries the baseinfo cursor.
        if (offsetBean == null) {
            skeletonScreen.show()
            val jsonParam = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonParam.path = curPath + "/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = false
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = order
            jsonParam.setDesc(desc)

            bean.jsonparam = GsonUtils.toJson(jsonParam)
        } else {
            val jsonParam = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonParam.path = curPath + "/"
            jsonParam.type = 0
            jsonParam.hasbaseinfo = true
            jsonParam.limit = limit
            jsonParam.folderonly = false
            jsonParam.regonly = false
            jsonParam.withhidden = false
            jsonParam.order = order
            jsonParam.setDesc(desc)
            // The cursor comes from the offset field, the same value load-more passes in as
            // offsetBean.
            jsonParam.baseinfo = offset
            bean.jsonparam = GsonUtils.toJson(jsonParam)
        }

        val jsonParam = GsonUtils.toJson(bean)
        val body: RequestBody =
            jsonParam.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The reply and the offsetBean that was asked for go to CloudFileListSubscriber, which is
        // tied to mCompositeDisposable.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(CloudFileListSubscriber(this, offsetBean,mCompositeDisposable))
    }

    fun handlerCloudList(fileList: MutableList<CloudFileListBean>,type:Int) {
        // An empty reply returns before the cursor is touched, so offset keeps pointing at the end
        // of the previous page.
        if (fileList.isEmpty()) return

        // The cursor copies the last entry's name, type, size, times and id, converted to the
        // numeric types the request bean uses.
        val endFile = fileList[fileList.size - 1]
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO()

        offset?.name = endFile.name
        offset?.type = endFile.type.toInt()
        offset?.size = endFile.size.toLong()
        offset?.ctime = endFile.ctime.toLong()
        offset?.mtime = endFile.mtime.toLong()
        offset?.id = endFile.id.toLong()

        lifecycleScope.launch {
            // The IntRef is passed to CloudListFiller, and the label below shows whatever count it
            // holds afterwards against the adapter's size.
            val count = Ref.IntRef()

            CloudListFiller(fileList,this@BrowseFileHttpActivity,count).execute()
            mBinding.ttv.tvRight.text = "全选(${count.element}/${mAdapter.data.size})"
            // Type 0 rebuilds the adapter and layout; any other type only pushes mList into the
            // current adapter.
            if (type == 0) {
                setBrowserAdapter()
            } else {
                mAdapter.setList(mList)
            }
        }
    }

    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTaskEntity: OptTaskEntity?,
        msg:String,
    ) {
        // A failed task only shows its message on the main thread; no list change is made.
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@BrowseFileHttpActivity,msg)
            }
            return
        }
        when (taskInfo.cmd) {
            // A move is matched by file name only, while the REMOVE and EMOVE branches below match
            // path/name against the task's boxUrl. In each branch a null task entity is ignored
            // and at most one entry, the first match, is removed.
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                if (optTaskEntity == null) return
                lifecycleScope.launch {
                    for (datum in mAdapter.data) {
                        if (datum.name == optTaskEntity.name) {
                            withContext(Dispatchers.Main) {
                                removeOperatedDatum(datum)
                            }
                            break
                        }
                    }
                }
            }

            // 彻底删除任务标签
            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                if (optTaskEntity == null) return
                lifecycleScope.launch {
                    for (datum in mAdapter.data) {
                        val curBoxUrl = "${datum.path}/${datum.name}"
                        if (curBoxUrl == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                removeOperatedDatum(datum)
                            }
                            break
                        }
                    }
                }
            }

            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                if (optTaskEntity == null) return
                // The adapter data is scanned on the main thread, and the change is then applied
                // on Main.
                lifecycleScope.launch(Dispatchers.Main) {
                    for (datum in mAdapter.data) {
                        val curBoxUrl = "${datum.path}/${datum.name}"
                        if (curBoxUrl == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                removeOperatedDatum(datum)
                            }
                            break
                        }
                    }
                }

            }
            else -> {}
        }
    }

    /**
     * The base handling runs first, before the failure check, so it sees failed tasks too.
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity:OptTaskEntity,
        msg:String,
    ) {
        super.mqttTaskCallback(state, taskInfo, optTaskEntity,msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@BrowseFileHttpActivity, msg)
            }
            return
        }
        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                // The wait-or-running count is read on IO, and the list reloads only when it is 0.
                // Example: with three moves queued, the first two callbacks see a count above 0
                // and only the last one reloads.
                lifecycleScope.launch(Dispatchers.Main) {
                    val runningCount = withContext(Dispatchers.IO) {
                        mqttTaskWaitOrRunningCount
                    }
                    if (runningCount == 0){
                        refreshList()
                        cloudFileList(null)
                    }
                }
            }

            // 彻底删除任务标签
            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                // Matches the entry whose path/name equals the task's boxUrl and removes only the
                // first match.
                lifecycleScope.launch {
                    for (datum in mAdapter.data) {
                        val curBoxUrl = "${datum.path}/${datum.name}"
                        if (curBoxUrl == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                removeOperatedDatum(datum)
                            }
                            break
                        }
                    }
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                // Same matching as the REMOVE branch: path/name against boxUrl, first match only.
                lifecycleScope.launch(Dispatchers.Main) {
                    for (datum in mAdapter.data) {
                        val curBoxUrl = "${datum.path}/${datum.name}"
                        if (curBoxUrl == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                removeOperatedDatum(datum)
                            }
                            break
                        }
                    }
                }

            }
            else -> {}
        }

    }

    /**
     * The handler below hides the seek bar for messages whose what equals this value; any pending
     * ones are dropped in onDestroy.
     */
    val SCROLL_TAG = 100

    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SCROLL_TAG) {
                mBinding.rcvBar.isVisible = false
            }
        }

    }

    /**
     * A failure only shows a toast. A rename reloads page one; moving to the trash removes the
     * first entry whose path/name equals the task's boxUrl, through removeDatum; TRASHOUT changes
     * nothing here.
     */
    override fun taskCallback(
        state: MqttMsgCallback.CallbackState,
        optTask: OptTaskEntity,
        msg:String,
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@BrowseFileHttpActivity, msg)
            }
            return
        }
        when (optTask.cmd) {
            //重命名
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    refreshList()
                    cloudFileList(null)
                }
            }
            //移入回收站
            "TRASHIN" -> {
                lifecycleScope.launch {
                    for (datum in mAdapter.data) {
                        val curBoxUrl = "${datum.path}/${datum.name}"
                        if (curBoxUrl == optTask.boxUrl) {
                            withContext(Dispatchers.Main) {
                                removeDatum(datum)
                            }
                            break
                        }
                    }
                }

            }

            "TRASHOUT" -> {

            }
        }
    }

    /**
     * Detaches the operation bar, clears pending handler messages and leaves EventBus, so no
     * callback reaches this screen after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        mBinding.optFile.unregister()
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun mftpTransferCallback(
        state: MqttMsgCallback.CallbackState,
        transferType: Int,
        tag: String?,
        param: String?
    ) {
        // The param string is parsed as JSON into LoadThePopUpBean; progress and appUrl are
        // wrapped in Ref holders, which MftpTransferCallbackAction receives on the main thread.
        val loadThePopUpBean = Gson().fromJson(param, LoadThePopUpBean::class.java)
        fileId = loadThePopUpBean.fileId
        val progress = Ref.IntRef()
        progress.element = loadThePopUpBean.progress
        val appUrl = Ref.ObjectRef<String>()
        appUrl.element = loadThePopUpBean.appUrl
        val downSpeed = loadThePopUpBean.length
        val fileSize = loadThePopUpBean.size
        lifecycleScope.launch(Dispatchers.Main) {
            MftpTransferCallbackAction(state, this@BrowseFileHttpActivity,appUrl,progress).execute()
        }
    }

    /**
     * Runs on Dispatchers.Default. The app-side URL is the download base URL plus the file name.
     * The box path is path/name for USB files and comes from N2Database otherwise. The type
     * defaults to Document unless the data is audio, image or video.
     */
    private fun download(data: CloudFileData) {

        lifecycleScope.launch(Dispatchers.Default) {

            val appUrl = mApplication.getDownLoadURL() + data.name
            val boxUrl = if (data.cloudDiscType != null && "USB" == data.cloudDiscType) "${data.path}/${data.name}" else N2Database.getFileAbsolutePath(data.getpId(), data.name)
            var type = DataType.Document.ordinal

            when (data) {
                is CloudAudioData -> {
                    type = DataType.Audio.ordinal
                }

                is CloudImageData -> {
                    type = DataType.Image.ordinal
                }
                is CloudVideoData -> {
                    type = DataType.Video.ordinal
                }
            }
            // A transfer already recorded for this app URL gets only the duplicate notice.
            // Otherwise a local record is inserted before the transfer starts, and the dialog is
            // shown on the main thread.
            val appUrlAndTransfer = DatabaseManager.db.transferDownDao.getAppUrlAndTransfer(appUrl)
            if (appUrlAndTransfer == null) {
                DBTools.instance.insertDownLocalData(
                    appUrl,
                    boxUrl!!,
                    data.name,
                    data.folderID,
                    data.id,
                    data.mntDir,
                    data.size,
                    TimeUtils.getCurTime(),
                    202,
                    type,
                    0, 0, 0
                )

                mApplication.transmitManager.mftpDownload(
                    appUrl,
                    boxUrl,
                    data.id,
                    data.size,
                    data.type
                )

                // Set only when a new download actually starts, so a duplicate request leaves the
                // previous value in place.
                this@BrowseFileHttpActivity.appDocUrl = appUrl
                launch(Dispatchers.Main) {
                    ShowDownloadDialog(this@BrowseFileHttpActivity).execute()
                }
            } else {
                launch(Dispatchers.Main) {
                    DuplicateDownloadNotice(this@BrowseFileHttpActivity).execute()
                }
            }
        }
    }

    override fun onBackPressed() {
        // In check mode, back clears every selection, leaves check mode and restores the title
        // buttons; only a second back press leaves the screen.
        if (mAdapter.isShowCheck) {
            mAdapter.setPositionAll(false)
            mAdapter.setIsShowCheck(false)
            mBinding.optFile.isVisible = false
            mBinding.ttv.imgRight.isVisible = true
            mBinding.ttv.imgSubRight.isVisible = true
            mBinding.ttv.tvRight.isVisible = false
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The extra keys must match those that initView reads. dirList is put as a Serializable,
         * which is how initView reads it back with getSerializableExtra.
         */
        fun startAction(context: Context, userPath :String,dirList: ArrayList<BrowserDirBean>,isRoot:Boolean,curDirName:String,isUsb:Boolean = false) {
            val intent = Intent(context, BrowseFileHttpActivity::class.java)
            intent.putExtra("userPath", userPath)
            intent.putExtra("dirList",dirList as Serializable)
            intent.putExtra("isRoot",isRoot)
            intent.putExtra("curDirName",curDirName)
            intent.putExtra("isUsb",isUsb)
            context.startActivity(intent)
        }

    }
}
