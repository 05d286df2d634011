/*
 * Shows a paged listing of one folder on the box, lets the user pick entries and hands the picks
 * to a move dialog. initView reads the folder path, breadcrumb list, root flag and title from the
 * intent, builds both adapters and a skeleton placeholder, then asks for the first page.
 * cloudFileList posts an FSLIST request to /fsnotify, and the reply goes to handlerCloudList,
 * which stores the last entry as the next-page cursor in offset, converts entries off the main
 * thread and appends them to mList. Pull-to-refresh clears mList and offset before asking for page
 * one, while load-more sends the stored cursor. MQTT task callbacks for EMOVE remove the row whose
 * path matches the task's boxUrl.
 */
package com.selrenex.box.ui.common.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import asynctaskmanager.Asynctaskmanager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.BrowserDirBean
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpHttpFiileListParamBean
import com.selrenex.box.data.CloudFileData
import com.selrenex.box.data.CloudFolderData
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.ActivitySelectCloudFileBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.common.adapter.BrowerDirAdapter
import com.selrenex.box.ui.common.adapter.SelectCloudFileAdapter
import com.selrenex.box.ui.dialog.OptOfflineTaskDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.netlisterner.utils.DataHolder
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SPUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import offlinetask.Offlinetask

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class SelectCloudFileActivity : BaseActivity<ActivitySelectCloudFileBinding>() {

    lateinit var mAdapter: SelectCloudFileAdapter
    lateinit var mDirAdapter: BrowerDirAdapter
    /**
     * Next-page cursor; null means the next request is a first-page request. handlerCloudList sets
     * it from the last entry of each non-empty page, and refreshList clears it.
     */
    var offset: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO? = null
    lateinit var skeletonScreen: SkeletonScreen // 骨架屏

    /**
     * Backing list handed to every adapter that setBrowserAdapter builds; each page is appended to
     * it.
     */
    var mList = arrayListOf<CloudObjectData>()
    /**
     * Folder path from the intent; requests send it with a trailing slash, and adapters receive it
     * unchanged.
     */
    var curPath = ""
    var mDirList = arrayListOf<BrowserDirBean>()
    var isList = true
    /**
     * Layout choice: 0 is a list, 1 a 4-column grid, 2 a 2-column grid, 3 a 3-column grid; any
     * other value gives a 4-column grid.
     */
    var adapterType = 0
    private var mOrder = N2Database.Order.nameAsc.ordinal
    /**
     * Page size sent with each request; a reply shorter than this turns load-more off.
     */
    var limit = 500
    var isRoot = false
    var curDirName = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_select_cloud_file
    }


    override fun initView() {

        // A missing string extra becomes the text "null" through toString rather than failing.
        curPath = intent.getStringExtra("userPath").toString()
        // The cast throws if the extra is absent, so callers are expected to go through
        // startAction, which always supplies it.
        mDirList = intent.getSerializableExtra("dirList") as ArrayList<BrowserDirBean>
        isRoot = intent.getBooleanExtra("isRoot", false)
        curDirName = intent.getStringExtra("curDirName").toString()

        mBinding.ttv.setTitle(curDirName)

        // Both preferences must be read before setBrowserAdapter runs, since it picks the layout
        // from adapterType.
        adapterType = SPUtils.getInt("FILE_ORDER_TYPE", 0)
        mOrder = SPUtils.getInt("FILE_ORDER", 1)

        LogUtil.logd("curPath = ${curPath}")

        setDirAdapter()
        setBrowserAdapter()

        // Built after setBrowserAdapter because it wraps mAdapter; cloudFileList shows it only for
        // first-page requests and hides it on reply or error.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)//显示第一次加载时的闪亮条幅
            .angle(20) //设置条幅的倾斜角度。
            .frozen(false) //是否在骨架屏加载的时候，不再处理RecyclerView的滚动事件和其他手势
            .duration(1200) // 闪亮条幅滑动一次的时间
            .count(10)
            .load(R.layout.item_skeleton_browser_file)
            .build()

        // Null asks for the first page.
        cloudFileList(null)

    }

    override fun initClick() {
        mBinding.ttv.getImgBack().setOnClickListener { finish() }

        // refreshList runs first so the new first page replaces the list instead of appending to
        // it; load-more is re-enabled because a short earlier page may have switched it off.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        // If offset is still null (for example after an empty first page), this sends a first-page
        // request with the skeleton.
        mBinding.refresh.setOnLoadMoreListener {
            cloudFileList(offset)
        }

        // The selected items travel to the dialog through DataHolder under "OPT_TASK_DATA"; the
        // dialog is opened in "EMOVE" mode.
        mBinding.tvAddSafeBox.setOnClickListener {
            val list = mAdapter.getSelectData()
            DataHolder.getInstance().setData("OPT_TASK_DATA", list)
            OptOfflineTaskDialog.newInstance("EMOVE", "").show(supportFragmentManager, "")
        }
    }

    override fun handlerData() {

    }

    fun refreshList() {
        mList.clear()
        offset = null
    }


    /**
     * Builds a new adapter on every call, so selection held by the previous adapter is not carried
     * over; it runs at start and after each first page, and it re-attaches both listeners.
     */
    fun setBrowserAdapter() {
        isList = adapterType == 0

        if (isList) {
            mBinding.rcv.setLayoutManager(LinearLayoutManager(this))

            mAdapter = SelectCloudFileAdapter(
                mList,
                mApplication.currentIp,
                isList,
                0,
                curPath,
                R.layout.item_browser
            )
            mBinding.rcv.setAdapter(mAdapter)
        } else {
            // Example: adapterType 2 gives 2 columns; adapterType 7 keeps the default 4.
            var gridColumn = 4
            when (adapterType) {
                1 -> gridColumn = 4
                2 -> gridColumn = 2
                3 -> gridColumn = 3
                else -> {}
            }
            mBinding.rcv.setLayoutManager(GridLayoutManager(this, gridColumn))

            mAdapter = SelectCloudFileAdapter(
                mList,
                mApplication.currentIp,
                isList,
                gridColumn,
                curPath,
                R.layout.item_browser_grid
            )
            mBinding.rcv.setAdapter(mAdapter)
        }
        // Updates the title bar after each check change: with no selection the right image shows;
        // with all n selected the text reads "全不选(n/n)"; otherwise, for 3 of 10 selected, it reads
        // "全选(3/10)".
        mAdapter.setOnCheckPosition(object : SelectCloudFileAdapter.OnCheckPos {
            override fun checkPos(position: Int) {
                val selectCount = mAdapter.getSelectCount()
                if (selectCount == 0) {
                    mBinding.ttv.getImgRight().setVisibility(View.VISIBLE)
                    mBinding.ttv.getTvRight().setVisibility(View.GONE)
                } else if (selectCount == mAdapter.data.size) {
                    mBinding.ttv.getImgRight().setVisibility(View.GONE)
                    mBinding.ttv.getTvRight().setVisibility(View.VISIBLE)
                    mBinding.ttv.getTvRight()
                        .setText("全不选(" + mAdapter.data.size + "/" + mAdapter.data.size + ")")
                } else {
                    mBinding.ttv.getImgRight().setVisibility(View.GONE)
                    mBinding.ttv.getTvRight().setVisibility(View.VISIBLE)
                    mBinding.ttv.getTvRight()
                        .setText("全选(" + selectCount + "/" + mAdapter.data.size + ")")
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = this.mAdapter.getItem(position)
            updateItem(item, position)
        }
    }


    fun setDirAdapter() {
        mBinding.rcvDir.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        mDirAdapter = BrowerDirAdapter(mDirList)
        mBinding.rcvDir.setAdapter(mDirAdapter)
        // Breadcrumb taps have no effect on this screen.
        mDirAdapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    /**
     * Only folders whose disc type is "USB" open; any other folder does nothing here, as do files.
     * Opening starts a new instance of this screen for the child.
     */
    fun updateItem(data: CloudObjectData, pos: Int) {
        when (data) {
            // files have no action on this screen
            is CloudFileData -> {
            }

            is CloudFolderData -> {

                if ("USB" == (data.getCloudDiscType())) {
                    val parentPath = data.getPath()
                    val childName = data.getName()

                    // Copies the breadcrumb list so this screen's own list is not changed, then
                    // appends the child. Example: path "/a" and name "b" give "/a/b".
                    val dirList = arrayListOf<BrowserDirBean>()
                    dirList.addAll(mDirList)
                    dirList.add(BrowserDirBean(childName, 0))
                    val nextPath = parentPath + "/" + childName


                    startAction(
                        this,
                        nextPath,
                        dirList,
                       false,
                        childName!!
                    )
                }
            }
        }
    }

    /**
     * 获取云文件列表
     */
    fun cloudFileList(offsetBean: MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO?) {
        var listParamBean = MftpHttpFiileListParamBean()
        listParamBean.setVersion(1)
        listParamBean.setUsername(mApplication.getUserName())
        listParamBean.setToken("123456")
        listParamBean.setCmd("FSLIST")
        listParamBean.setProtobufparam("")
        listParamBean.setParams(arrayOf(""))

        // The two pages use different parameter types: the first page sends no base info, while
        // later pages add the cursor as base info.
        if (offsetBean == null) {
            skeletonScreen.show()
            var jsonParam = MftpHttpFiileListParamBean.JsonparamDTO1()
            jsonParam.setPath("${curPath}/")
            jsonParam.setType(0)
            jsonParam.setHasbaseinfo(true)
            jsonParam.setLimit(limit)
            jsonParam.setFolderonly(false)
            jsonParam.setRegonly(false)
            jsonParam.setWithhidden(false)
            jsonParam.setOrder(1)
            jsonParam.setDesc(true)

            listParamBean.setJsonparam(GsonUtils.toJson(jsonParam))
        } else {
            var jsonParam = MftpHttpFiileListParamBean.JsonparamDTO()
            jsonParam.setPath("${curPath}/")
            jsonParam.setType(0)
            jsonParam.setHasbaseinfo(true)
            jsonParam.setLimit(limit)
            jsonParam.setFolderonly(false)
            jsonParam.setRegonly(false)
            jsonParam.setWithhidden(false)
            jsonParam.setOrder(1)
            jsonParam.setDesc(true)
            // Reads the offset field rather than the argument; when the call comes from load-more,
            // both hold the same object.
            jsonParam.setBaseinfo(offset)

            listParamBean.setJsonparam(GsonUtils.toJson(jsonParam))
        }

        val json = GsonUtils.toJson(listParamBean)

        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())


        HttpHelper.getDefault()
            .postBody(
                mApplication.getMftpHttpUrl("/fsnotify"),
                requestBody
            )
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(
                object : MySubscriber<String>(this, mCompositeDisposable) {
                    override fun onComplete() {

                    }

                    // Ends whichever indicator matches the kind of request, then shows a message
                    // looked up by endpoint and error code.
                    override fun _onError(code: String?, msg: String?) {
                        if (offsetBean == null) {
                            skeletonScreen.hide()
                            mBinding.refresh.finishRefresh()
                        } else {
                            mBinding.refresh.finishLoadMore()
                        }
                        ReminderToast.show(this@SelectCloudFileActivity, HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg))
                    }

                    override fun _onNext(t: String) {
                        val cloudFile: CloudFileBean = GsonUtils.fromJson(t, CloudFileBean::class.java)

                        if (offsetBean == null) {
                            handlerCloudList(cloudFile.getFileList(), 0)
                            skeletonScreen.hide()
                            mBinding.refresh.finishRefresh()
                        } else {
                            handlerCloudList(cloudFile.getFileList(), 1)
                            mBinding.refresh.finishLoadMore()
                        }

                        // With limit 500, a reply of 120 entries turns load-more off. A reply of
                        // exactly 500 leaves it on, and the next request may come back empty,
                        // which handlerCloudList ignores.
                        if (cloudFile.getFileList().size < limit) {
                            mBinding.refresh.setEnableLoadMore(false)
                        }
                    }
                }
            )


    }

    /**
     * type 0 means a first page, 1 a following page. An empty page returns early, so offset, mList
     * and the adapter all stay as they were.
     */
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {
        if (fileList.isEmpty()) return

        val endFile = fileList[fileList.size - 1]

        // The cursor copies the last entry's name, type, size, times and id, converted to the
        // numeric types the request expects.
        offset = MftpHttpFiileListParamBean.JsonparamDTO.BaseinfoDTO().apply {
            setName(endFile.getName())
        }

        offset?.setType(endFile.getType().toInt())
        offset?.setSize(endFile.getSize().toLong())
        offset?.setCtime(endFile.getCtime().toLong())
        offset?.setMtime(endFile.getMtime().toLong())
        offset?.setId(endFile.getId().toLong())

        // Conversion runs on the IO dispatcher. mList and the adapter are touched only after
        // withContext returns to the main thread.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            mList.addAll(list)

            // A first page rebuilds the adapter, including its layout and listeners; a later page
            // gives the existing adapter the grown mList.
            if (type == 0) {
                setBrowserAdapter()
            } else {
                mAdapter.setList(mList)
            }

        }



    }

    /**
     * A FAILED state only shows the message. Any other state with a task entity and an EMOVE
     * command removes the matching row from the list.
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@SelectCloudFileActivity, msg)
            }
            return
        }

        if (optTask == null) return

        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {


                    // A row matches when its path, "/" and name equal boxUrl; for example
                    // "/usb1/pics" and "a.jpg" give "/usb1/pics/a.jpg". The loop stops right after
                    // removing a match, so it never keeps iterating a list it has just changed,
                    // and only the first match is removed.
                    for (item in mAdapter.data) {
                        val curBoxUrl = item.getPath() + "/" + item.getName()

                        if (curBoxUrl.equals(optTask.boxUrl)) {
                            withContext(Dispatchers.Main){
                                mAdapter.remove(item)
                            }
                            return@launch
                        }
                    }

                }
            }
            Offlinetask.taskinfo.cmd_e.UNRECOGNIZED -> {}
            else -> {}
        }
    }

    /**
     * The superclass handler runs first. After that the logic matches mqttOfflineTaskCallback,
     * except that the task entity here is non-null, so there is no null check.
     */
    override fun mqttTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Asynctaskmanager.taskinfo,
        optTaskEntity: OptTaskEntity,
        msg: String
    ) {
        super.mqttTaskCallback(state, taskInfo, optTaskEntity, msg)
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(this@SelectCloudFileActivity, msg)
            }
            return
        }


        when (taskInfo.cmd) {
            Asynctaskmanager.taskinfo.cmd_e.EMOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {


                    for (item in mAdapter.data) {
                        val curBoxUrl = item.getPath() + "/" + item.getName()

                        if (curBoxUrl.equals(optTaskEntity.boxUrl)) {
                            withContext(Dispatchers.Main){
                                mAdapter.remove(item)
                            }
                            return@launch
                        }
                    }

                }
            }
            Asynctaskmanager.taskinfo.cmd_e.UNRECOGNIZED -> {}
            else -> {}
        }
    }

    companion object {
        /**
         * The extra keys must match those that initView reads; dirList goes in as a Serializable
         * list.
         */
        fun startAction(
            context: Context,
            userPath: String,
            dirList: ArrayList<BrowserDirBean>,
            isRoot: Boolean,
            curDirName: String
        ) {
            val intent = Intent(context, SelectCloudFileActivity::class.java)
            intent.putExtra("userPath", userPath)
            intent.putExtra("dirList", dirList)
            intent.putExtra("isRoot", isRoot)
            intent.putExtra("curDirName", curDirName)
            context.startActivity(intent)

        }
    }
}
