/*
 * Shows the transfer tasks matching the fragment's type and state, fetched by posting a JSON
 * LISTTASK command to the server URL, and deletes one or all tasks with DELETETASK commands. While
 * the fragment is resumed, a coroutine calls loadList every 3 seconds. intervalState skips a poll
 * while a request is still outstanding and is reset when that request succeeds, fails to parse or
 * errors. onPause stops the loop, and onResume empties the list and starts a new one. Each
 * response replaces the list, and oldMap restores each task's progress baseline by task id.
 */
package com.selrenex.box.ui.baiducloud.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.BaiduTaskBean
import com.selrenex.box.bean.BaiduTaskSpeedBean
import com.selrenex.box.databinding.FraBaiduTransferDownBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.adapter.BaiduTransferAdapter
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BaiduDownAndUpTransferFragment : BaseFragment<FraBaiduTransferDownBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fra_baidu_transfer_down
    }

    /**
     * Read from the arguments in initView and sent as the second and third LISTTASK parameters.
     */
    var type = 0
    var state = 0


    /**
     * Paging start sent with LISTTASK; the shown code only ever resets it to 0, so each request
     * asks for the first limit tasks.
     */
    var offset = 0


    /**
     * Backs the adapter, but loadList swaps in the server's list object on every response, so keep
     * no other reference to it.
     */
    var list = arrayListOf<BaiduTaskBean.TaskListDTO>()
    var limit = 1000
    lateinit var mAdapter: BaiduTransferAdapter
    /**
     * Loop condition for getData; cleared in onPause.
     */
    var flag = true
    private var job: Job? = null

    override fun initView() {
        type = requireArguments().getInt("type")
        state = requireArguments().getInt("state")
        setAdapter()
    }

    override fun handlerData() {}

    override fun initClick() {
        // loadList only sends the request, so the count and list set below show the cleared, empty
        // list until the response overwrites them.
        mBinding.refresh.setOnRefreshListener {
            lifecycleScope.launch {
                delay(1000)
                mBinding.refresh.finishRefresh()
                offset = 0
                list.clear()
                loadList()
                mBinding.tvTips.text = "任务数量(${list.size})"
                mAdapter.setList(list)
            }
        }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.tvDelAll.setOnClickListener {
            TipsDialog.newInstance("删除任务", "确定全部删除么？")
                .addListener(object : TipsDialog.OnBtnClick{
                    override fun onConfirm() {
                        if (mAdapter.data == null || mAdapter.data.isEmpty()){
                            return
                        }
                        // One request per task, all sent without waiting. The local list is
                        // emptied at once, and a failed delete only shows a toast.
                        for (bean in mAdapter.data) {
                            // Folder tasks (isdir == 1) pass their root_id; every other task
                            // passes "-1".
                            delTask(bean.taskid.toString(), if (bean.isdir == 1L) "${bean.root_id}" else "-1")
                        }
                        list.clear()
                        mAdapter.setList(list)
                        mBinding.tvTips.text = "任务数量(0)"
                    }

                    override fun onCancel() {}
                }).show(requireActivity().supportFragmentManager , "")
        }
    }

    fun setAdapter() {

        mAdapter = BaiduTransferAdapter(list)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        val emptyView: View =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
        // Deletes a single row when its delete icon is tapped; the row is removed locally before
        // the server replies.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_del) {
                val bean = mAdapter.getItem(position)
                var isdir = "-1"
                if (bean.isdir == 1L) {
                    isdir = "${bean.root_id}"
                }
                delTask("${bean.taskid}", isdir)
                mAdapter.removeAt(position)
                list.removeAt(position)

                mBinding.tvTips.text = "任务数量(${list.size})"
                mAdapter.setList(list)
            }
        }
    }

    // Polls the task list every 3 seconds while flag is set
    fun getData() {
        // Keeps a second getData call from starting another loop; onPause nulls job so the next
        // resume can start a new one.
        if (job == null)
            job = lifecycleScope.launch {
                while (flag) {
                    // RUN means the previous LISTTASK has not come back yet, so this tick is
                    // skipped and the next check is 3 seconds later.
                    if (intervalState == IntervalState.INIT)
                        loadList()
                    delay(3000)
                }
            }
    }


    /**
     * The first loop pass calls loadList at once, so the empty list and count of 0 set below last
     * only until that response arrives.
     */
    override fun onResume() {
        super.onResume()
        flag = true
        getData()
        offset = 0
        list.clear()
        mBinding.refresh.setEnableLoadMore(true)
        mBinding.tvTips.text = "任务数量(${list.size})"
        mAdapter.setList(list)
    }

    override fun onPause() {
        super.onPause()
        flag = false
        // Cancelling alone would leave job non-null, and getData would then never relaunch.
        job?.cancel()
        job = null
    }

    /**
     * Keyed by task id, filled the first time a task is seen and never updated or cleared here, so
     * it keeps each task's first complete value and timestamp. Example: task 7 first seen with
     * complete 100 at time T; a later poll with complete 500 still gets lastComplete 100 and
     * lastTime T.
     */
    var oldMap = hashMapOf<Long, BaiduTaskSpeedBean>()
    var intervalState = IntervalState.INIT

    enum class IntervalState {
        INIT,
        RUN
    }


    /**
     * Sets RUN before sending so the polling loop waits for this request. Parameter order is
     * username, type, state, offset, limit.
     */
    fun loadList() {
        intervalState = IntervalState.RUN
        val bean = BaiduRequestBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.cmd = "LISTTASK"
        bean.token = ""
        val paramsList = arrayListOf<Any>()
        paramsList.add(mApplication.getUserName())
        paramsList.add(type.toString())
        paramsList.add(state.toString())
        paramsList.add(offset.toString())
        paramsList.add(limit.toString())
        bean.params = paramsList
        val jsonStr = GsonUtils.toJson(bean)
        val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getBaiduUrl(), body)
            .compose(RxHelper.handleResultBaiduMftpHttp())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
                override fun _onNext(t: String) {
                    try {
                        val bean: BaiduTaskBean =
                            GsonUtils.fromJson(t, object : TypeToken<BaiduTaskBean>() {}.type)
                        // Throws if taskList is null or not an ArrayList; the catch below then
                        // resets intervalState so polling continues.
                        list = bean.taskList as ArrayList<BaiduTaskBean.TaskListDTO>

                        mBinding.tvTips.text = "任务数量(${list.size})"
                        mAdapter.setList(list)
                        for (i in list) {
                            // A new task id gets the current time and its current complete value
                            // as its baseline.
                            if (oldMap[i.taskid] == null) {
                                i.lastTime = System.currentTimeMillis()
                                i.lastComplete = i.complete
                                oldMap[i.taskid] = BaiduTaskSpeedBean(
                                    i.lastComplete,
                                    i.lastTime
                                )
                            } else {
                                i.lastTime = oldMap[i.taskid]?.time
                                i.lastComplete = oldMap[i.taskid]?.complete
                            }
                        }
                        // Allows the next poll only after the list and baselines have been
                        // applied.
                        intervalState = IntervalState.INIT
                    } catch (e: Exception) {
                        intervalState = IntervalState.INIT
                        e.printStackTrace()
                    }
                }

                override fun onComplete() {}

                override fun _onError(code: String, msg: String) {
                    // Without this reset, one failed request would stop every later poll.
                    intervalState = IntervalState.INIT

                }

            })
    }

    /**
     * Sends DELETETASK with username, task id and root id; the response body is ignored.
     */
    fun delTask(taskId: String, rootId: String) {
        val bean = BaiduRequestBean()
        bean.version = 1
        bean.username = mApplication.getUserName()
        bean.cmd = "DELETETASK"
        bean.token = ""
        val list = arrayListOf<Any>()
        list.add(mApplication.getUserName())
        list.add(taskId)
        list.add(rootId)
        bean.params = list
        val jsonStr = GsonUtils.toJson(bean)
        val body = jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault()
            .postBody(mApplication.getBaiduUrl(), body)
            .compose(RxHelper.handleResultBaiduMftpHttp())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
                override fun _onNext(t: String) {}

                override fun onComplete() {}

                override fun _onError(code: String, msg: String) {
                    // The only feedback for a failed delete, since the row is already gone from
                    // the list.
                    ReminderToast.show(requireActivity(), msg)
                }

            })
    }

    companion object {
        /**
         * type and state are stored as arguments and read back by requireArguments in initView, so
         * build the fragment through this method.
         */
        fun newInstance(type: Int, state: Int): BaiduDownAndUpTransferFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("state", state)
            val fragment = BaiduDownAndUpTransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
