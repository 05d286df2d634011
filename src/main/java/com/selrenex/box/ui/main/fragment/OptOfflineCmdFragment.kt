/*
 * Shows one type of offline task for the current user as a paged list, with a task-count label, a
 * delete button on each row and a delete-all action. Every call posts a JSON body with a "cmd" and
 * a "params" array to the same "/offlinetask" endpoint through the shared HTTP helper chain.
 * listTask loads one page of up to limit rows at a time. Refresh, onResume and delete-all reset
 * offset, clear mList and reload. qryTaskNum re-reads the count after each change, and requestId
 * lets listTask ignore replies to requests that a newer one has replaced.
 */
package com.selrenex.box.ui.main.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.TaskBaseInfoBean
import com.selrenex.box.bean.TaskBaseInfoBeanTask
import com.selrenex.box.databinding.FraOptOfflineCmdBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.OptOfflineCmdAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OptOfflineCmdFragment : BaseFragment<FraOptOfflineCmdBinding>() {
    companion object{
        /**
         * Stores the task type in the arguments under "type". initView reads it back and falls
         * back to 0 when it is missing.
         */
        fun newInstance(type: Int): OptOfflineCmdFragment{
            val args = Bundle()
            args.putInt("type", type)
            val fragment = OptOfflineCmdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var mAdapter: OptOfflineCmdAdapter
    var type = 0
    /**
     * Sent to the server unchanged. It is 0 for the first page, and each load-more adds one to it.
     */
    var offset = 0
    var mList = arrayListOf<TaskBaseInfoBeanTask>()
    /**
     * Page size. A reply with fewer rows than this turns load-more off.
     */
    var limit = 100
    /**
     * Each listTask call increments this and keeps its own copy, so a reply knows whether a later
     * list request has been started since.
     */
    private var requestId = 0
    override fun getLayoutId(): Int {
        return R.layout.fra_opt_offline_cmd
    }

    override fun initView() {
        // Must be set before setAdapter, because the adapter is built with type.
        type = requireArguments().getInt("type", 0)
        setAdapter()
    }

    override fun handlerData() {
        qryTaskNum()
    }

    override fun initClick() {
        // Clears the rows and notifies the adapter before the request goes out, so old rows are
        // gone while the first page reloads. The count is queried again as well.
        mBinding.refresh.setOnRefreshListener {
            offset = 0
            mList.clear()
            mAdapter.notifyDataSetChanged()
            listTask()
            qryTaskNum()
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Moves to the next offset. If the load fails, _onError steps it back.
            offset++
            listTask()
        }
        mBinding.tvDelAll.setOnClickListener {
            TipsDialog.newInstance("提示", "确定清空任务么？")
                .addListener(object : TipsDialog.OnBtnClick{
                    override fun onCancel() {
                    }
                    override fun onConfirm() {
                       delAllTask()
                    }
                }).show(requireActivity().supportFragmentManager, "")
        }
    }

    fun setAdapter(){
        mAdapter = OptOfflineCmdAdapter(mList, type)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
        // Passes the row's task id and position. On success, delTask finds the row again by id,
        // because positions can shift while the request is in flight.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.img_del -> {
                    delTask(mAdapter.getItem(position).id, position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the fragment resumes, the list restarts from the first page.
        offset = 0
        mList.clear()
        mAdapter.notifyDataSetChanged()
        listTask()
    }

    override fun onPause() {
        super.onPause()
    }

    fun listTask(){
        val map = mApplication.getParamsMap()
        map["cmd"] = "LISTTASK"
        // The params are, in order: user name, page size, offset, type and a fixed "0", all sent
        // as strings.
        map["params"] = arrayOf(mApplication.getUserName(), limit.toString(), offset.toString(), type.toString(), "0")
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // Captured before the request, so the callbacks compare against the value from when this
        // request started.
        val id = ++requestId
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(){
                override fun onComplete() {
                }
                override fun _onError(code: String, msg: String) {
                    // offset 0 means a first load or a pull-to-refresh, so that indicator is
                    // stopped; otherwise the load-more spinner is ended and offset is stepped back, so
                    // the next load-more asks for the failed offset again.
                    if (offset == 0) mBinding.refresh.finishRefresh() else {
                        mBinding.refresh.finishLoadMore()
                        // The offset is stepped back only when this is still the newest request.
                        // That way a stale failure cannot undo an offset that a newer refresh or
                        // load-more has set.
                        if (id == requestId) offset--
                    }
                }
                override fun _onNext(t: String) {
                    var bean = GsonUtils.fromJson(t, TaskBaseInfoBean::class.java)
                    var list = bean.task_list as ArrayList<TaskBaseInfoBeanTask>
                    // The refresh or load-more indicator is finished before the staleness check,
                    // so even a dropped reply stops the spinner.
                    if (offset == 0) mBinding.refresh.finishRefresh() else mBinding.refresh.finishLoadMore()
                    // A reply to a request that a later refresh or load-more replaced is dropped.
                    if (id != requestId) return
                    // For example, a reply with 100 rows keeps load-more on, while one with 37
                    // rows turns it off.
                    mBinding.refresh.setEnableLoadMore(list.size >= limit)
                    // New rows are appended to the rows already loaded, so pages build up until
                    // the next reset.
                    mList.addAll(list)
                    mAdapter.setList(mList)
                }
            })
    }

    fun delTask(taskId: String, position: Int){
        val map = mApplication.getParamsMap()
        map["cmd"] = "DELTASK"
        map["params"] = arrayOf(taskId)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(){
                override fun onComplete() {

                }
                override fun _onError(code: String, msg: String) {
                    context?.let { ReminderToast.show(it, msg) }
                }
                override fun _onNext(t: String) {
                    // Looks the row up by task id in the adapter's current data instead of
                    // trusting the position it was clicked at. If the row is already gone, nothing
                    // is removed, but the count is still refreshed.
                    val index = mAdapter.data.indexOfFirst { it.id == taskId }
                    if (index >= 0) mAdapter.removeAt(index)
                    qryTaskNum()
                }
            })
    }

    fun delAllTask(){
        val map = mApplication.getParamsMap()
        map["cmd"] = "DELTASKS"
        // Unlike the other commands, type goes into the params as an Int, not as a string.
        map["params"] = arrayOf(mApplication.getUserName(), type)
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(){
                override fun onComplete() {

                }
                override fun _onError(code: String, msg: String) {
                    context?.let { ReminderToast.show(it, msg) }
                }
                override fun _onNext(t: String) {
                    // After a successful clear, the list restarts from the first page and the
                    // count is fetched again.
                    offset = 0
                    mList.clear()
                    mAdapter.notifyDataSetChanged()
                    listTask()
                    qryTaskNum()
                }
            })
    }

    fun qryTaskNum(){
        val map = mApplication.getParamsMap()
        map["cmd"] = "QRYTASKNUM"
        map["params"] = arrayOf(mApplication.getUserName(), type.toString())
        val json = GsonUtils.toJson(map)
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>(){
                override fun onComplete() {
                }
                // A failure leaves the label showing its previous count.
                override fun _onError(code: String, msg: String) {
                }
                override fun _onNext(t: String) {
                    // The reply's "tasknum" field is read as a string and shown inside the label
                    // text.
                    var tasknum = GsonUtils.fromJson(t, JsonObject::class.java).get("tasknum").asString
                    mBinding.tvTips.text = "任务数(${tasknum})"
                }
            })
    }
}
