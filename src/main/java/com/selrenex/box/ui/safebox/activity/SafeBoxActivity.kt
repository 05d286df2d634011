/*
 * Shows the contents of one safe-box folder as a selectable list, loaded page by page from the
 * device's file service and kept in step with task results. Loading starts in cloudFileList. Its
 * response subscriber hands entries to handlerCloudList, which saves the last entry as the offset
 * cursor for the next page and swaps in the mapped list. Refresh, load more, search and the task
 * callbacks all share mList, offset and the adapter, and each full reload here calls refreshList
 * and then cloudFileList(null). The adapter's selection drives the bottom operation bar and the
 * title's select-all text, while EventBus events and task callbacks route operation results back
 * into this list.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import asynctaskmanager.Asynctaskmanager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean.JsonparamDTO
import com.selrenex.box.bean.MftpHttpFiileListParamBean.JsonparamDTO1
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.CloudVideoData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivitySafeBoxBinding
import com.selrenex.box.mqtt.MqttMsgCallback.CallbackState
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.activity.SelectCloudFileActivity
import com.selrenex.box.ui.safebox.adapter.SafeBoxAdapter
import com.selrenex.box.ui.view.OptFileView
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SafeBoxActivity : BaseActivity<ActivitySafeBoxBinding>() {
    /**
     * Created in setAdapter, which must run before the skeleton is bound and before initClick adds
     * listeners to it.
     */
    lateinit var mAdapter: SafeBoxAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * List handed to the adapter; replaced by search results and by each mapped page, and emptied
     * by refreshList.
     */
    var mList = ArrayList<CloudObjectData>()
    /**
     * Folder path taken from the "userPath" extra; each list request appends "/" to it.
     */
    var curPath = ""
    var curDirName = ""

    /**
     * Number of entries asked for per page request.
     */
    var limit = 500
    var mDirList = ArrayList<BrowserDirBean>()
    var isRoot = false
    /**
     * Coroutine of the latest search; it is cancelled before each new search so an older result
     * cannot overwrite a newer one.
     */
    private var searchJob: Job? = null
    override fun getLayoutId() = R.layout.activity_safe_box

    override fun initView() {
        mBinding.ttv.setTitle("保险箱")
        EventBus.getDefault().register(this)
        curPath = intent.getStringExtra("userPath").toString()
         mDirList = intent.getSerializableExtra("dirList") as ArrayList<BrowserDirBean>
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = intent.getStringExtra("curDirName").toString()
        mBinding.ttv.setRightImg(R.drawable.ic_black_add)
        // The adapter must exist here because Skeleton.bind wraps mAdapter and shows it again once
        // the skeleton is hidden.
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
    }

    override fun handlerData() {
        // First load: clear the list and cursor, then request the first page.
        refreshList()
        cloudFileList(null)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initClick() {
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            // Load more is switched back on with every full reload, before the first page is
            // requested.
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Uses the cursor saved by handlerCloudList; while it is still null, cloudFileList
            // treats the call as a first-page load.
            cloudFileList(offset)
        }
        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every text change; an emptied box reloads the folder instead of
                // searching.
                searchFile(s.toString())
            }

        })

        // Called by the adapter when a check state changes; the selected count picks one of three
        // title states.
        mAdapter.setOnCheckPosition(object : SafeBoxAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val selectCount = mAdapter.getSelectCount()
                // With nothing selected, the operation bar hides and the add icon returns in place
                // of the select-all text.
                if (selectCount == 0) {
                    mBinding.optSafebox.visibility = View.GONE
                    mBinding.ttv.imgRight.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.visibility = View.GONE
                } else if (selectCount == mAdapter.data.size) {
                    mBinding.optSafebox.visibility = View.VISIBLE
                    mBinding.ttv.tvRight.text =
                        "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.imgRight.visibility = View.GONE

                } else {
                    mBinding.optSafebox.visibility = View.VISIBLE
                    // A partial selection, e.g. 3 of 10 rows, shows the select-all label
                    // "全选(3/10)".
                    mBinding.ttv.tvRight.text = "全选(${selectCount}/${mAdapter.data.size})"
                    mBinding.ttv.tvRight.visibility = View.VISIBLE
                    mBinding.ttv.imgRight.visibility = View.GONE
                }
            }
        })
        mBinding.ttv.imgRight.setOnClickListener {
            // This local list shadows the mDirList field and holds the single starting entry for
            // the picker.
            val mDirList = ArrayList<BrowserDirBean>()
            mDirList.add(BrowserDirBean("HDD0", 1))
            SelectCloudFileActivity.startAction(
                this,
                AppConfig.mntDir + "/" + mApplication.getUserName(),
                mDirList,
                true,
                "内置存储"
            )
        }
        mBinding.ttv.tvRight.setOnClickListener {
            val text = mBinding.ttv.tvRight.text
            // "全不选" does not contain the substring "全选", so a tap on "全选(3/10)" selects all rows
            // and a tap on "全不选(10/10)" clears them.
            if (text.contains("全选")) {
                mBinding.ttv.tvRight.text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                mAdapter.setPositionAll(true)
            } else {
                mBinding.ttv.tvRight.text = "全选"
                mAdapter.setPositionAll(false)
            }

        }
        // The operation bar pulls the current selection only when it needs it and runs its work in
        // this activity's lifecycleScope.
        mBinding.optSafebox.setObtainSelectDataListener(object :
            OptFileView.ObtainSelectDataListener {
            override fun getSelectData(): MutableList<CloudObjectData> {
                return mAdapter.getSelectData()
            }

        }, lifecycleScope)
    }

    @Subscribe
    fun optToData(evetBean: EventBean<Any>) {
        // Keys end with this instance's hashCode, so events meant for another screen instance fall
        // through the when without effect.
        when (evetBean.key) {
            "OPT_TO_PATH_DECRYPT" + this.hashCode(), "OPT_TO_RENAME" + this.hashCode() -> {
                // Waits until the activity is resumed, so an event that arrives while another
                // screen is on top is handled on return.
                lifecycleScope.launchWhenResumed {
                    mBinding.optSafebox.optToData(evetBean)
                }
            }
        }
    }
    /**
     * 设置Adapter和监听
     */
    fun setAdapter() {
        val currentIp = mApplication.currentIp
        // The adapter receives the mList reference and the application's current IP.
        mAdapter = SafeBoxAdapter(mList, currentIp)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(this)
        mAdapter.setEmptyView(
            layoutInflater.inflate(
                R.layout.layout_empty,
                mBinding.root as ViewGroup,
                false
            )
        )
        // A plain tap opens the item through updateItem.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            updateItem(mAdapter.getItem(position), position)
        }
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {
                // A long press enters check mode only once and pre-selects the pressed row; while
                // check mode is on, further long presses change nothing.
                if (!mAdapter.isShowCheck) {
                    mAdapter.getItem(position).isSelected = true
                    mAdapter.setIsShowCheck(true)
                    mBinding.optSafebox.visibility = View.VISIBLE
                }
                // Returning true consumes the long press, so no click is delivered for the same
                // gesture.
                return true
            }

        })
    }

    /**
     * Only image files open; videos and other files get a "not supported" toast, and folders do
     * nothing.
     */
    fun updateItem(data: CloudObjectData, pos: Int) {
        when (data) {
            is CloudFileData -> {
                when (data) {
                    is CloudImageData -> {
                        lifecycleScope.launch {
                            SafeBoxActivityUpdateItem(this@SafeBoxActivity, pos).execute()
                        }
                    }

                    is CloudVideoData -> {
                        ReminderToast.show(this@SafeBoxActivity, "暂不支持浏览")
                    }

                    else -> {
                        ReminderToast.show(this@SafeBoxActivity, "暂不支持浏览")
                    }
                }

            }

            is CloudFolderData -> {
            }
        }
    }

    /**
     * An empty query goes back to paged loading; any other text runs SafeBoxActivitySearchByName
     * on the Default dispatcher and shows its result.
     */
    fun searchFile(search: String) {
        searchJob?.cancel()
        if (search.isEmpty()) {
            refreshList()
            cloudFileList(null)
            return
        }
        searchJob = lifecycleScope.launch {
            val result = withContext(Dispatchers.Default) {
                SafeBoxActivitySearchByName(this@SafeBoxActivity, search)(this)
            }
            // The result replaces mList, so a later refreshList clears the search result list.
            mList = result
            mAdapter.setList(mList)
        }
    }

    /**
     * Resets paging: the next cloudFileList(null) fetches from the top, and load more has no
     * cursor until a page arrives.
     */
    fun refreshList() {
        mList.clear()
        offset = null
    }

    /**
     * 获取云端列表
     *
     * @param offsetBean 跳过返回的列表
     */
    fun cloudFileList(offsetBean: JsonparamDTO.BaseinfoDTO?) {
        // Common FSLIST request envelope; only jsonparam differs between a first page and a
        // follow-up page.
        val paramBean = MftpHttpFiileListParamBean().apply {
            version = 1
            username = mApplication.getUserName()
            token = "123456"
            cmd = "FSLIST"
            protobufparam = ""
            params = arrayOf("")
        }
        // A null cursor means a first page: the skeleton is shown and the parameters are built
        // without baseinfo.
        if (offsetBean == null) {
            skeletonScreen.show()
            paramBean.jsonparam = GsonUtils.toJson(JsonparamDTO1().apply {
                path = curPath + "/"
                type = 0
                hasbaseinfo = true
                limit = this@SafeBoxActivity.limit
                folderonly = false
                regonly = false
                withhidden = false
                order = 1
                desc = true
            })
        } else {
            // A follow-up page uses the same sort and filters as the first page, so the cursor
            // keeps its meaning across requests.
            paramBean.jsonparam = GsonUtils.toJson(JsonparamDTO().apply {
                path = curPath + "/"
                type = 0
                hasbaseinfo = true
                limit = this@SafeBoxActivity.limit
                folderonly = false
                regonly = false
                withhidden = false
                order = 1
                desc = true
                // The cursor comes from the offset field, not from the offsetBean argument; the
                // argument only tells this method and the subscriber which kind of load this is.
                baseinfo = this@SafeBoxActivity.offset
            })
        }

        // The whole envelope, with jsonparam already serialized as a string inside it, is sent as
        // a UTF-8 JSON body.
        val body = GsonUtils.toJson(paramBean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Posts to the /fsnotify endpoint; handleResultMftpHttp processes the response before the
        // subscriber gets it, and the subscriber is tied to mCompositeDisposable.
        HttpHelper.getDefault()
            .postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(SafeBoxActivityCloudFileListSubscriber(this@SafeBoxActivity, offsetBean, mCompositeDisposable))
    }

    /**
     * Paging cursor built from the last entry of the latest page; null before the first page and
     * after refreshList.
     */
    var offset: JsonparamDTO.BaseinfoDTO? = null
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {
        // An empty page leaves the cursor and the list unchanged.
        if (fileList.isEmpty()) {
            return
        }
        // The last entry becomes the cursor. For example, if a page ends with "b.jpg", the next
        // request asks for entries after "b.jpg" in the same order.
        val endFile = fileList[fileList.size - 1]
        offset = JsonparamDTO.BaseinfoDTO().apply {
            name = endFile.name
            setType(endFile.type.toInt())
            size = endFile.size.toLong()
            ctime = endFile.ctime.toLong()
            mtime = endFile.mtime.toLong()
            id = endFile.id.toLong()
        }
        // Entries are mapped to list items on the IO dispatcher, and the adapter is updated back
        // on the main thread.
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                SafeBoxActivityMapCloudList(fileList, this@SafeBoxActivity)(this)
            }
            mList = result
            mAdapter.setList(mList)
        }
    }

    override fun mqttOfflineTaskCallback(
        state: CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        // Failures only show the message and skip all list updates.
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@SafeBoxActivity, msg)
            }
            return
        }
        // Without a local task record there is no boxUrl to match, so nothing is updated.
        if (optTask == null) {
            return
        }
        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    for (data in mAdapter.data) {
                        // Rows are matched by full path, e.g. path "/a" and name "x.jpg" give
                        // "/a/x.jpg", which is compared with the task's boxUrl.
                        val path = "${data.path}/${data.name}"
                        if (path == optTask.boxUrl) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
                            }
                            // Stops at the first match, so at most one row is handed to
                            // SafeBoxActivityRemoveItem per callback.
                            break
                        }
                    }
                }
            }

            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Reloads only when the application's task cache is empty, so the list is
                    // fetched once after a batch instead of after every task.
                    val taskEntities = mApplication.taskCacheMap.values
                    if (taskEntities.size == 0) {
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }

            Offlinetask.taskinfo.cmd_e.DMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    for (data in mAdapter.data) {
                        val path = "${data.path}/${data.name}"
                        if (path == optTask.boxUrl) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
                            }
                            break
                        }
                    }
                }
            }

            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                // Runs on lifecycleScope's default main dispatcher; the explicit switch to Main
                // below keeps removal on the UI thread.
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        val path = "${data.path}/${data.name}"
                        if (path == optTask.boxUrl) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
                            }
                            break
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    override fun mqttTaskCallback(
        state: CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        // The base class handles the callback first; this override only adds the list updates for
        // this screen.
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@SafeBoxActivity, msg)
            }
            return
        }
        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The count of waiting or running tasks is read on the IO dispatcher; the
                    // folder reloads only when it is zero, i.e. after the last queued move.
                    val waitOrRunningCount = withContext(Dispatchers.IO) {
                        SafeBoxActivityWaitOrRunningCount()(this)
                    }
                    if (waitOrRunningCount == 0) {
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val waitOrRunningCount = withContext(Dispatchers.IO) {
                        SafeBoxActivityWaitOrRunningCount()(this)
                    }
                    if (waitOrRunningCount == 0) {
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }

            // As in the offline callback, one row whose path and name equal the task's boxUrl is
            // passed to SafeBoxActivityRemoveItem.
            Asynctaskmanager.taskinfo.cmd_e.DMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    for (data in mAdapter.data) {
                        val path = "${data.path}/${data.name}"
                        if (path == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
                            }
                            break
                        }
                    }
                }
            }

            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        val path = "${data.path}/${data.name}"
                        if (path == optTaskEntity.boxUrl) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
                            }
                            break
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Handles results of plain tasks by their cmd string; commands not listed below are ignored.
     */
    override fun taskCallback(state: CallbackState, optTask: OptTaskEntity, msg: String) {
        super.taskCallback(state, optTask, msg)
        if (state == CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@SafeBoxActivity, msg)
            }
            return
        }
        when (optTask.cmd) {
            "RENAME" -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    refreshList()
                    mBinding.refresh.setEnableLoadMore(true)
                    cloudFileList(null)
                }
            }

            "TRASHIN" -> {
                lifecycleScope.launch {
                    for (data in mAdapter.data) {
                        // Matches rows by name only, not by full path, and stops at the first row
                        // with that name.
                        if (data.name == optTask.name) {
                            withContext(Dispatchers.Main) {
                                SafeBoxActivityRemoveItem(this@SafeBoxActivity, data)(this)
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

    companion object {
        @JvmStatic
        fun startAction(
            context: Context,
            userPath: String,
            dirList: ArrayList<BrowserDirBean>,
            isRoot: Boolean,
            curDirName: String
        ) {
            // These extra keys must match the ones read in initView.
            Intent(context, SafeBoxActivity::class.java).apply {
                putExtra("userPath", userPath)
                putExtra("dirList", dirList)
                putExtra("isRoot", isRoot)
                putExtra("curDirName", curDirName)
            }.let {
                context.startActivity(it)
            }
        }
    }

    override fun onDestroy() {
        // Releases the operation bar and the EventBus registration made in initView, so no events
        // reach a destroyed activity.
        super.onDestroy()
        mBinding.optSafebox.unregister()
        EventBus.getDefault().unregister(this)
    }
}
