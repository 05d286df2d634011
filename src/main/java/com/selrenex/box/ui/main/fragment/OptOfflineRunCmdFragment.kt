/*
 * Shows the current user's offline task list and lets the user delete one task or all of them.
 * While the fragment is resumed, a coroutine loop posts a LISTTASK command to the /offlinetask
 * endpoint every few seconds and replaces the adapter's data with the reply. Deletes post DELTASK
 * or DELTASKS and then refresh the count with QRYTASKNUM. Every request sets "cmd" and "params" on
 * the shared mApplication.paramsMap and serializes that whole map as the JSON body. onResume
 * starts polling and onPause stops it.
 */
package com.selrenex.box.ui.main.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.TaskBaseInfoBean
import com.selrenex.box.bean.TaskBaseInfoBeanTask
import com.selrenex.box.databinding.FraOptOfflineRunCmdBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.transfer.adapter.OptOfflineRunCmdAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OptOfflineRunCmdFragment : BaseFragment<FraOptOfflineRunCmdBinding>() {
    lateinit var mAdapter: OptOfflineRunCmdAdapter
    /**
     * Sent as strings in each LISTTASK request. Nothing here changes them, so every poll asks for
     * the same window: 100 items starting at offset 0.
     */
    var offset = 0
    var limit = 100
    var mList = ArrayList<TaskBaseInfoBeanTask>()
    /**
     * The loop condition for polling. It is true only between onResume and onPause.
     */
    var flag = false
    /**
     * Kept so that getData can cancel an earlier loop before starting a new one. Without it, each
     * resume would add another loop that polls in parallel.
     */
    private var pollJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.fra_opt_offline_run_cmd
    }

    override fun initView() {
        setAdapter()
    }

    override fun handlerData() {
    }

    override fun initClick() {
        // Only the dialog's confirm button calls delAllTask. Cancel does nothing.
        mBinding.tvDelAll.setOnClickListener {
            TipsDialog.newInstance("提示", "确定清空任务么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        delAllTask()
                    }

                    override fun onCancel() {

                    }

                }).show(requireActivity().supportFragmentManager, "")
        }
    }

    fun setAdapter() {
        // The adapter starts on mList. listTask later swaps in a new list through setList, so
        // mList and the adapter's data can be different objects.
        mAdapter = OptOfflineRunCmdAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
        // Only taps on img_del are handled. The position is passed along, but delTask finds the
        // row again by id when the reply arrives, because a poll may have replaced the list in the
        // meantime.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_del -> {
                    delTask(mAdapter.getItem(position).id, position)
                }
            }
        }
    }

    // Polls the task list every 3 seconds while the fragment is resumed
    fun getData() {
        pollJob?.cancel()
        pollJob = lifecycleScope.launch {
            // flag is checked only at the top of each pass. After onPause the loop finishes its
            // current delay, sees false and ends.
            while (flag) {
                // listTask only starts an asynchronous request and returns without waiting. A new
                // request therefore goes out every 3000 ms even if earlier replies have not come
                // back.
                listTask()
                delay(3000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        flag = true
        getData()
    }

    override fun onPause() {
        super.onPause()
        flag = false
    }

    fun listTask() {
        // This map is shared, not a fresh copy. Keys set by earlier requests stay in it until they
        // are overwritten here.
        val map = mApplication.paramsMap
        map["cmd"] = "LISTTASK"
        // The values are user name, limit, offset and two fixed flags, in this order, all sent as
        // strings.
        map["params"] = arrayOf(
            mApplication.userName,
            limit.toString(),
            offset.toString(),
            "1",
            "0"
        )
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                // Errors are ignored here, so a failed poll leaves the previous list and count on
                // screen.
                override fun _onError(code: String?, msg: String?) {
                }

                override fun _onNext(t: String) {
                    val taskBean = GsonUtils.fromJson(t, TaskBaseInfoBean::class.java)
                    // The whole displayed list is replaced on each poll, and the count label comes
                    // from its size.
                    mList = taskBean.task_list as ArrayList<TaskBaseInfoBeanTask>
                    mAdapter.setList(mList)
                    mBinding.tvTips.text = "任务数(${mList.size})"
                }

            })
    }

    fun delTask(taskId: String, position: Int) {
        val map = mApplication.paramsMap
        map["cmd"] = "DELTASK"
        map["params"] = arrayOf(taskId)
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    context?.let { ReminderToast.show(it, msg ?: code) }
                }

                override fun _onNext(t: String) {
                    // Searches by id rather than by the clicked position. If the task is already
                    // gone, for example because a poll removed it, nothing is removed.
                    val index = mAdapter.data.indexOfFirst { it.id == taskId }
                    if (index >= 0) {
                        mAdapter.removeAt(index)
                    }
                    // After a delete, the count label is reloaded from the server instead of being
                    // computed locally.
                    qryTaskNum()
                }

            })
    }

    fun delAllTask() {
        val map = mApplication.paramsMap
        map["cmd"] = "DELTASKS"
        // Unlike the other commands, the second parameter is the integer 1, so Gson writes it as a
        // JSON number, not a string.
        map["params"] = arrayOf(mApplication.userName, 1)
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    context?.let { ReminderToast.show(it, msg ?: code) }
                }

                override fun _onNext(t: String) {
                    // Reloads both the list and the count once the server confirms the clear.
                    listTask()
                    qryTaskNum()
                }

            })
    }

    fun qryTaskNum() {
        val map = mApplication.paramsMap
        map["cmd"] = "QRYTASKNUM"
        map["params"] = arrayOf(mApplication.userName, "1")
        val json = GsonUtils.toJson(map)
        val body: RequestBody =
            json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getMftpHttpUrl("/offlinetask"), body)
            .compose(RxHelper.handleResultMftpHttp())
            .subscribe(object : MySubscriber<String>() {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                }

                override fun _onNext(t: String) {
                    val jsonObject = GsonUtils.fromJson(t, JsonObject::class.java)
                    // Reads the "tasknum" field as a string and shows it as is in the count label.
                    val taskNum = jsonObject["tasknum"].asString
                    mBinding.tvTips.text = "任务数(${taskNum})"
                }

            })
    }

    companion object {
        /**
         * Takes no arguments, so the attached Bundle is always empty.
         */
        fun newInstance(
        ): OptOfflineRunCmdFragment {
            val args = Bundle().apply {

            }
            val fragment = OptOfflineRunCmdFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
