/*
 * Shows one category of recycle-bin entries for the current user and keeps that list in step with
 * background tasks. Entries are fetched a page at a time by posting an FSLIST command to the box's
 * /fsnotify endpoint. Each page is appended to mList, and the page's last entry becomes the cursor
 * for the next load-more. Searching filters mList into the adapter without changing mList. Task
 * callbacks, registered in onResume, either reload the list or drop a single entry. requestId lets
 * the fragment ignore replies to requests that a newer request has replaced.
 */
package com.selrenex.box.ui.main.fragment

import android.os.Bundle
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
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.CloudFileBean
import com.selrenex.box.bean.CloudFileListBean
import com.selrenex.box.bean.MftpRecycleBinListParamBean
import com.selrenex.box.config.AppConfig
import com.selrenex.box.data.CloudObjectData
import com.selrenex.box.data.entity.OptTaskEntity
import com.selrenex.box.databinding.FraRecycleBinBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.box.mqtt.MqttMsgCallback
import com.selrenex.box.tools.FsListToCloudUtils
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpBoxErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.main.activity.RecycleBinActivity
import com.selrenex.box.ui.main.adapter.RecycleBinAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import offlinetask.Offlinetask
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RecycleBinFragment : BaseFragment<FraRecycleBinBinding>() {

    /**
     * Read from the arguments in initView and sent as json.type with every list request, so each
     * fragment instance lists only its own category.
     */
    var type = 0
    /**
     * This and the next two lateinit fields are assigned in initView; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var act: RecycleBinActivity
    lateinit var skeletonScreen: SkeletonScreen
    lateinit var mAdapter: RecycleBinAdapter

    /**
     * Every entry loaded so far across all pages, and the source that searchFile filters; the
     * adapter is built on this same list instance.
     */
    var mList = arrayListOf<CloudObjectData>()
    var curPath = ""
    /**
     * Page size. A reply with fewer entries than this is taken as the last page; for example, 120
     * entries back from a request for 500 turns load-more off.
     */
    var limit = 500
    /**
     * Cursor built from the last entry of the previous page. Null means the next request starts
     * from the first page.
     */
    var offset: MftpRecycleBinListParamBean.JsonparamDTO.BaseinfoDTO? = null
    /**
     * Incremented before each list request; a reply whose captured id no longer matches this value
     * is stale.
     */
    private var requestId = 0

    companion object {

        /**
         * The type travels in the arguments Bundle, so it is restored when the system recreates
         * the fragment.
         */
        fun newInstance(type: Int): RecycleBinFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = RecycleBinFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId() = R.layout.fra_recycle_bin

    override fun initView() {

        type = requireArguments().getInt("type", 0)

        // For example, mntDir "/mnt" and user "u1" give "/mnt/u1/.Trash/files"; each request sends
        // this path with a trailing slash.
        curPath = AppConfig.mntDir + "/" + mApplication.getUserName() + "/.Trash/files"

        act = requireActivity() as RecycleBinActivity

        setAdapter()

        // Shows 10 shimmering placeholder rows over the list until skeletonScreen.hide() is called
        // when the first-page request ends.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_recycle_bin)
            .build()
    }

    override fun handlerData() {

    }

    /**
     * Each resume registers this fragment for task callbacks and reruns the current search. Empty
     * search text reloads from the first page; otherwise only the entries already in mList are
     * filtered.
     */
    override fun onResume() {
        super.onResume()

        LogUtil.logd("onResume type = $type")

        mApplication.setMqttMsgCallback(this)

        searchFile(act.getEditSearch().text.toString().trim().toString())

        // Rebinding the listener on every resume means it always acts on this fragment's adapter,
        // even when the activity hosts several of these fragments.
        act.getTTV().getTvRight().setOnClickListener {
            val right = act.getTTV().getTvRight().text
            // "全不选(...)" does not contain the substring "全选", so after a select-all the next tap
            // takes the else branch and clears the selection.
            if (right.contains("全选")) {
                act.getTTV().getTvRight().text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                mAdapter.setPositionAll(true)
                act.getCarpage().visibility = View.VISIBLE
            } else {
                act.getTTV().getTvRight().text = "全选"
                mAdapter.setPositionAll(false)
                act.getCarpage().visibility = View.GONE
            }
        }

    }

    override fun onPause() {
        super.onPause()

        // Clears all selection on pause, so a resumed fragment starts with nothing selected.
        mAdapter.setPositionAll(false)

        LogUtil.logd("onPause type = $type")
    }

    override fun initClick() {

        mBinding.refresh.setEnableLoadMore(true)

        // Pull-to-refresh clears the entries and the cursor, turns load-more back on, and then
        // fetches the first page.
        mBinding.refresh.setOnRefreshListener {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        }

        mBinding.refresh.setOnLoadMoreListener {
            cloudFileList(offset)
        }

    }

    fun getSelectData(): List<CloudObjectData> {
        return mAdapter.getSelectData()
    }

    /**
     * The match is a case-sensitive substring test on the name: "doc" matches "mydoc.txt" but not
     * "Doc.pdf". Empty text reloads from the server instead of filtering.
     */
    fun searchFile(search: String) {
        LogUtil.logd("searchFile search = $search")
        if (search.isEmpty()) {
            refreshList()
            mBinding.refresh.setEnableLoadMore(true)
            cloudFileList(null)
        } else {
            lifecycleScope.launch {
                // A snapshot copy is taken, so the filter on Dispatchers.Default never iterates
                // mList while the main thread appends a page to it.
                val loaded = mList.toList()
                val filterList = withContext(Dispatchers.Default) {
                    val list: MutableList<CloudObjectData> = ArrayList()
                    for (cloudObjectData in loaded) {
                        val name = cloudObjectData.name
                        if (name.contains(search)) {
                            list.add(cloudObjectData)
                        }
                    }
                    list
                }
                // The matches replace the adapter's list, so mList keeps every loaded entry for
                // the next search.
                mAdapter.mList = filterList
                mAdapter.setNewInstance(filterList)
            }
        }
    }

    /**
     * Builds the adapter over mList and wires the selection callbacks that drive the host
     * activity's title bar and bottom panel.
     */
    fun setAdapter() {
        mAdapter = RecycleBinAdapter(mList, requireContext())
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup,
            false
        )
        mAdapter.setEmptyView(emptyView)

        mAdapter.setOnCheckPosition(object : RecycleBinAdapter.OnCheckPos {
            // Three states after each check change. With none selected, the panel hides and the
            // right icon shows. With all selected, the label reads "全不选(n/n)". Otherwise the label
            // shows the count; for example, 3 of 10 selected gives "全选(3/10)".
            override fun checkPos(position: Int) {
                val checkCount = mAdapter.getSelectCount()
                if (checkCount == 0) {
                    act.getCarpage().visibility = View.GONE
                    act.getTTV().getImgRight().visibility = View.VISIBLE
                    act.getTTV().getTvRight().visibility = View.GONE
                } else if (mAdapter.getSelectCount() == mAdapter.data.size) {
                    act.getCarpage().visibility = View.VISIBLE
                    act.getTTV().getImgRight().visibility = View.GONE
                    act.getTTV().getTvRight().visibility = View.VISIBLE
                    act.getTTV().getTvRight().text = "全不选(${mAdapter.data.size}/${mAdapter.data.size})"
                } else {
                    act.getCarpage().visibility = View.VISIBLE
                    act.getTTV().getImgRight().visibility = View.GONE
                    act.getTTV().getTvRight().visibility = View.VISIBLE
                    act.getTTV().getTvRight().text = "全选(${checkCount}/${mAdapter.data.size})"
                }
            }
        })

        // The first long press turns on check mode with the pressed item already selected. While
        // check mode is on, a long press changes nothing, but returning true still consumes it.
        mAdapter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ): Boolean {

                if (!mAdapter.isShowCheck) {
                    val item = mAdapter.getItem(position)
                    item.isSelected = true
                    mAdapter.setIsShowCheck(true)
                    act.getCarpage().visibility = View.VISIBLE
                }

                return true
            }
        })
    }

    /**
     * Clears the entries and the cursor so that the next cloudFileList(null) starts again from the
     * first page.
     */
    fun refreshList() {
        mList.clear()
        mAdapter.notifyDataSetChanged()
        offset = null
    }


    /**
     * A null argument requests the first page: it shows the skeleton and builds a JsonparamDTO1,
     * which has no cursor. A non-null argument builds a JsonparamDTO whose baseinfo cursor is read
     * from the offset field.
     */
    fun cloudFileList(offsetBean: MftpRecycleBinListParamBean.JsonparamDTO.BaseinfoDTO?) {

        val params = MftpRecycleBinListParamBean()
        params.version = 1
        params.username = mApplication.getUserName()
        params.token = "123456"
        params.cmd = "FSLIST"
        params.protobufparam = ""
        params.params = arrayOf("")
        if (offsetBean == null) {

            skeletonScreen.show()
            val json = MftpRecycleBinListParamBean.JsonparamDTO1()
            json.path = "$curPath/"
            json.type = type
            json.hasbaseinfo = true
            json.limit = limit
            json.isFolderonly = false
            json.isRegonly = false
            json.isWithhidden = false
            json.order = 5
            json.isDesc = true
            params.jsonparam = GsonUtils.toJson(json)
        } else {
            val json = MftpRecycleBinListParamBean.JsonparamDTO()
            json.path = "$curPath/"
            json.type = type
            json.hasbaseinfo = true
            json.limit = limit
            json.isFolderonly = false
            json.isRegonly = false
            json.isWithhidden = false
            json.order = 5
            json.isDesc = true
            json.baseinfo = offset
            params.jsonparam = GsonUtils.toJson(json)
        }

        val body =
            GsonUtils.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // The id is captured by the subscriber so that its reply can be compared with the
        // requestId value current when the reply arrives.
        val id = ++requestId
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/fsnotify"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun _onNext(t: String) {
                    // The reply can arrive after the view is destroyed; touching mBinding or
                    // skeletonScreen then would fail, so such a reply is dropped.
                    if (!isAdded || view == null) return
                    val fsListBean = GsonUtils.fromJson(t, CloudFileBean::class.java)
                    // The refresh or load-more spinner is stopped even for a stale reply; only the
                    // list update and the end-of-list check are skipped.
                    if (offsetBean == null) {
                        if (id == requestId) handlerCloudList(fsListBean.fileList, 0)
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        if (id == requestId) handlerCloudList(fsListBean.fileList, 1)
                        mBinding.refresh.finishLoadMore()
                    }
                    // A reply to a request that a later reload or load more replaced is dropped.
                    if (id != requestId) return
                    if (fsListBean.fileList.size < limit) {
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                }

                override fun _onError(code: String?, msg: String?) {
                    if (!isAdded || view == null) return
                    if (offsetBean == null) {
                        skeletonScreen.hide()
                        mBinding.refresh.finishRefresh()
                    } else {
                        mBinding.refresh.finishLoadMore()
                    }
                    // Error code "6" only turns load-more off without a message. Any other code
                    // shows a toast with the text from HttpBoxErrorMsgUtils for this endpoint.
                    if (code == "6") {
                        mBinding.refresh.setEnableLoadMore(false)
                    } else {
                        ReminderToast.show(
                            requireActivity(),
                            HttpBoxErrorMsgUtils.getMsg("/fsnotify", code, msg)
                        )
                    }
                }

                override fun onComplete() {

                }
            })

    }

    /**
     * The type parameter hides the field of the same name: 0 marks a first page and 1 marks a
     * load-more. Both append to mList, so a first page is only correct after refreshList has
     * emptied it.
     */
    fun handlerCloudList(fileList: List<CloudFileListBean>, type: Int) {

        // An empty page returns, leaving the cursor and the list as they were. Only an empty
        // first page shows the empty view.
        if (fileList.isEmpty()) {
            if (type == 0) {
                mBinding.llEmpty.visibility = View.VISIBLE
            }
            return
        } else {
            mBinding.llEmpty.visibility = View.GONE
        }

        // The last entry of this page is the cursor for loading the next page
        val last = fileList[fileList.size - 1]
        offset = MftpRecycleBinListParamBean.JsonparamDTO.BaseinfoDTO()
        offset?.name = last.getName()
        offset?.type = last.getType().toInt()
        offset?.size = last.getSize().toLong()
        offset?.ctime = last.getCtime().toLong()
        offset?.mtime = last.getMtime().toLong()
        offset?.id = last.getId().toLong()
        offset?.dtime = last.getDtime().toLong()

        // Conversion runs on the IO dispatcher. mList and the adapter are only updated after
        // returning to the main thread.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                FsListToCloudUtils.fsListToCloud(fileList, curPath)
            }
            mList.addAll(list)
            // setList is called with the full accumulated list, not just the new page, because the
            // page was appended to mList first.
            mAdapter.setList(mList)
        }
    }

    /**
     * A failed task shows its message unless it was a REMOVE_RB task or taskInfo.status is 7. A
     * successful task with no local OptTaskEntity is ignored.
     */
    override fun mqttOfflineTaskCallback(
        state: MqttMsgCallback.CallbackState,
        taskInfo: Offlinetask.taskinfo,
        optTask: OptTaskEntity?,
        msg: String
    ) {

        if (state == MqttMsgCallback.CallbackState.FAILED) {
            LogUtil.logd("state = $state")
            lifecycleScope.launch(Dispatchers.Main) {
                if (optTask?.cmd != "REMOVE_RB" && taskInfo.status != 7) {
                    ReminderToast.show(requireActivity(), msg)
                }
            }
            return
        }

        if (optTask == null) {
            return
        }

        when (taskInfo.cmd) {
            Offlinetask.taskinfo.cmd_e.MOVE -> {
                // The list reloads only when the database has no waiting or running tasks left, so
                // a batch of moves triggers a single reload after the last one.
                lifecycleScope.launch(Dispatchers.Main) {
                    val allCount = withContext(Dispatchers.IO) {
                        return@withContext DatabaseManager.db.optTaskDao
                            .getTaskWaitOrRunningCount()
                    }
                    if (allCount == 0) {
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }
            Offlinetask.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch {
                    // Emptying the whole recycle bin (REMOVE_RB) needs a full reload. Any other
                    // removal drops only the entry whose path + "/" + name equals the task's
                    // boxUrl.
                    if (optTask.cmd == "REMOVE_RB") {
                        withContext(Dispatchers.Main) {
                            refreshList()
                            mBinding.refresh.setEnableLoadMore(true)
                            cloudFileList(null)
                        }
                    } else {

                        // The loop runs on the main thread, because lifecycleScope dispatches
                        // there. The break right after the removal stops the loop from iterating
                        // adapter data that has just changed.
                        for (obj in mAdapter.data) {

                            val curBoxUrl = obj.path + "/" + obj.name
                            if (curBoxUrl == optTask.boxUrl) {
                                withContext(Dispatchers.Main) {
                                    mAdapter.remove(obj)
                                    mList.remove(obj)
                                }
                                break
                            }
                        }
                    }


                }
            }
            else -> {}
        }
    }

    /**
     * Same handling as mqttOfflineTaskCallback, but for async-task-manager messages; the base
     * class handles the message first. A failure toast is suppressed only for REMOVE_RB, with no
     * status check.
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
                if (optTaskEntity.cmd != "REMOVE_RB") {
                    ReminderToast.show(requireActivity(), msg)
                }
            }
            return
        }

        when (taskInfo.cmd) {

            Asynctaskmanager.taskinfo.cmd_e.MOVE -> {
                lifecycleScope.launch(Dispatchers.Main) {
                    val allCount = withContext(Dispatchers.IO) {
                        return@withContext DatabaseManager.db.optTaskDao
                            .getTaskWaitOrRunningCount()
                    }
                    if (allCount == 0) {
                        refreshList()
                        mBinding.refresh.setEnableLoadMore(true)
                        cloudFileList(null)
                    }
                }
            }
            Asynctaskmanager.taskinfo.cmd_e.REMOVE -> {
                lifecycleScope.launch {
                    if (optTaskEntity.cmd == "REMOVE_RB") {
                        withContext(Dispatchers.Main) {
                            refreshList()
                            mBinding.refresh.setEnableLoadMore(true)
                            cloudFileList(null)
                        }
                    } else {
                        for (obj in mAdapter.data) {
                            val curBoxUrl = obj.path + "/" + obj.name
                            if (curBoxUrl == optTaskEntity.boxUrl) {
                                withContext(Dispatchers.Main) {
                                    mAdapter.remove(obj)
                                    mList.remove(obj)
                                }
                                break
                            }
                        }
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * Handles local task results. TRASHIN needs no change here. TRASHOUT drops the first loaded
     * entry whose path + "/" + name matches the task's boxUrl.
     */
    override fun taskCallback(state: MqttMsgCallback.CallbackState, optTask: OptTaskEntity, msg: String) {
        if (state == MqttMsgCallback.CallbackState.FAILED) {
            lifecycleScope.launch(Dispatchers.Main) {
                ReminderToast.show(requireActivity(), msg)
            }
            return
        }
        when (optTask.cmd) {
            "TRASHIN" -> {
            }
            "TRASHOUT" -> {
                lifecycleScope.launch {
                    // As in the other callbacks, the loop stops at the first match, right after
                    // removing it from both the adapter and mList.
                    for (obj in mAdapter.data) {
                        val curBoxUrl = obj.path + "/" + obj.name
                        if (curBoxUrl == optTask.boxUrl) {
                            withContext(Dispatchers.Main) {
                                mAdapter.remove(obj)
                                mList.remove(obj)
                            }
                            break
                        }
                    }
                }
            }
            else -> {}
        }

    }

}
