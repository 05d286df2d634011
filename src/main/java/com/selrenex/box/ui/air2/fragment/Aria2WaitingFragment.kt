/*
 * Shows the current user's waiting aria2 tasks, keeps them fresh by polling, and lets the user
 * delete one or all of them or resume one. getData starts a coroutine tied to the fragment's
 * lifecycle that calls tellWaiting every 2 seconds. Each response is parsed with Gson, filtered
 * against the user name, and pushed into the adapter and the count label. tellRemove and
 * tellUnpause post a request for a single gid to the same aria2 URL and react only to errors, so
 * their effect appears on the next poll. A failed poll clears flag and cancels the job, which ends
 * polling.
 */
package com.selrenex.box.ui.air2.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.Aria2ResultBean
import com.selrenex.box.databinding.FraAria2TransferBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.air2.adapter.Aria2TransferAdapter
import com.selrenex.box.ui.air2.config.Aria2Json
import com.selrenex.box.ui.air2.tools.Aria2FilterDataUtils
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class Aria2WaitingFragment : BaseFragment<FraAria2TransferBinding>() {

    lateinit var mAdapter: Aria2TransferAdapter
    /**
     * Replaced on every successful poll by the filtered result. The adapter receives each new list
     * through setList rather than by sharing this reference.
     */
    var list = arrayListOf<Aria2ResultBean.ResultBean>()
    private var job: Job? = null
    /**
     * Loop condition for the polling coroutine. Once cleared, it stays false in this class, so a
     * later getData starts a loop that exits at once.
     */
    var flag = true

    companion object {
        fun newInstance(): Aria2WaitingFragment {
            val args = Bundle()
            val fragment = Aria2WaitingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_aria2_transfer
    }

    override fun initView() {
        mBinding.refresh.setEnableLoadMore(false)
        setAdapter()
    }

    override fun handlerData() {
        getData()
    }

    override fun initClick() {

        mBinding.tvDelAll.setOnClickListener {
            // With no rows there is nothing to delete, so no confirmation dialog is shown.
            if (mAdapter.data.size == 0)
                return@setOnClickListener
            TipsDialog.newInstance("删除任务", "确定全部删除么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Sends one independent remove request per visible task. Each failure
                        // shows its own toast, and the rows disappear only when a later poll no
                        // longer returns them.
                        mAdapter.data.forEach {
                            tellRemove(it.gid)
                        }
                    }

                    override fun onCancel() {

                    }

                })
                .show(requireActivity().supportFragmentManager, "")
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.img_del -> {
                    TipsDialog.newInstance("删除任务", "确定删除此任务么？")
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                tellRemove(item.gid)
                            }

                            override fun onCancel() {

                            }

                        })
                        .show(requireActivity().supportFragmentManager, "")
                }

                R.id.img_switch -> {
                    // Resumes the task right away, with no confirmation. The row moves out of this
                    // list once the next poll stops returning it.
                    tellUnpause(item.gid)
                }
            }
        }
    }

    fun setAdapter() {
        mAdapter = Aria2TransferAdapter(list, 0)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // Inflated against the root so the empty view gets layout params from that parent.
        // attachToRoot is false because the adapter attaches the view itself.
        val emptyView = layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        // Guards against starting a second polling loop if handlerData runs again while a job
        // exists.
        if (job == null) {
            // Polls the waiting list every 2 seconds until a request error clears the flag.
            job = lifecycleScope.launch {
                // The first request goes out immediately, and each later one starts 2 seconds
                // after the previous call returns. Because the request itself is asynchronous,
                // responses may overlap.
                while (flag) {
                    tellWaiting()
                    delay(2000)
                }
            }
        }
    }

    fun tellWaiting() {
        val bodyString = Aria2Json.tellWaiting()
        val body: RequestBody =
            bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.aria2Url, body).compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onNext(t: String?) {
                    val result = Gson().fromJson(t, Aria2ResultBean::class.java)
                    // Assumes result holds the task list and casts it directly to ArrayList. Only
                    // tasks kept by getOwnerData for mApplication.userName are shown.
                    list = Aria2FilterDataUtils.getOwnerData(
                        mApplication.userName,
                        result.result as ArrayList<Aria2ResultBean.ResultBean>
                    )
                    mAdapter.setList(list)
                    // The label counts only the filtered tasks. For example, 5 waiting tasks on
                    // the server with 2 kept by the filter display "等待中(2)".
                    mBinding.tvTips.text = "等待中(${list.size})"
                }

                override fun _onError(code: String?, msg: String?) {
                    // Any poll error stops polling for good. All three steps are needed: flag ends
                    // the loop, cancel interrupts the pending delay, and nulling job lets getData
                    // launch again.
                    flag = false
                    job?.cancel()
                    job = null
                }
            })
    }

    /**
     * Deletes the task with this gid. Success is silent because the next poll refreshes the list.
     */
    fun tellRemove(gid: String) {
        val bodyString = Aria2Json.tellRemove(gid)
        val body: RequestBody =
            bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.aria2Url, body).compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onNext(t: String?) {
                }

                override fun _onError(code: String?, msg: String?) {
                    // Errors are reported only through a toast carrying the message from the
                    // subscriber.
                    ReminderToast.show(requireActivity(), msg)
                }
            })
    }

    /**
     * Asks aria2 to resume the paused task with this gid. Success and failure are handled the same
     * way as in tellRemove.
     */
    fun tellUnpause(gid: String) {
        val bodyString = Aria2Json.tellUnpause(gid)
        val body: RequestBody =
            bodyString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.aria2Url, body).compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onNext(t: String?) {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(requireActivity(), msg)
                }
            })
    }

}
