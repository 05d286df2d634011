/*
 * Shows the active download tasks from the aria2 server at mApplication.aria2Url, filtered by
 * Aria2FilterDataUtils.getOwnerData against mApplication.userName, and lets the user pause or
 * remove them. handlerData and pull-to-refresh both go through getData, which starts a single
 * coroutine that calls tellActive every two seconds while flag is true. Each reply is parsed with
 * Gson, filtered, and pushed into the adapter and the count label. Pause and remove requests post
 * JSON built by Aria2Json to the same URL and only toast on error, so their effect shows up on the
 * next poll.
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

class Aria2TransferFragment : BaseFragment<FraAria2TransferBinding>() {
    companion object {
        fun newInstance(): Aria2TransferFragment {
            val args = Bundle()
            val fragment = Aria2TransferFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in setAdapter, and initClick and tellActive both read it, so setAdapter must have
     * run before either is used.
     */
    lateinit var mAdapter: Aria2TransferAdapter
    /**
     * Starts empty for the adapter and is replaced, not mutated, by each successful poll.
     */
    var list: ArrayList<Aria2ResultBean.ResultBean> = ArrayList()
    /**
     * The one polling coroutine; null means no loop is running, which is what getData checks
     * before launching.
     */
    private var job: Job? = null
    /**
     * Keeps the polling loop going; a failed poll clears it and a pull-to-refresh sets it again.
     */
    var flag = true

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
        mBinding.refresh.setOnRefreshListener {
            // flag is reset before getData so a loop stopped by an error can restart. If a loop is
            // already running, getData does nothing. The spinner closes after a fixed three
            // seconds, whether or not a reply has arrived.
            lifecycleScope.launch {
                flag = true
                getData()
                delay(3000)
                mBinding.refresh.finishRefresh()
            }
        }

        mBinding.tvDelAll.setOnClickListener {
            // With no tasks shown, no confirmation dialog opens.
            if (mAdapter.data.size == 0) {
                return@setOnClickListener
            }
            TipsDialog.newInstance("删除任务", "确定全部删除么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Sends one separate remove request per task shown when confirming; they
                        // are not batched and each reports its own error.
                        for (task in mAdapter.data) {
                            tellRemove(task.gid)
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
                R.id.img_switch -> {
                    // Only a pause request is sent from this button.
                    tellPause(item.gid)
                }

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
            }
        }
    }

    fun setAdapter() {
        mAdapter = Aria2TransferAdapter(list, 1)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        val emptyView =
            layoutInflater.inflate(R.layout.layout_empty, mBinding.root as ViewGroup, false)
        // Shown whenever the filtered list is empty, including before the first poll returns.
        mAdapter.setEmptyView(emptyView)
    }

    fun getData() {
        // The null check keeps polling to one loop. For example, handlerData and then a refresh
        // both call getData, but only the first launches a coroutine.
        if (job == null) {
            job = lifecycleScope.launch {
                // Requests are not awaited, so a reply slower than the two-second delay can
                // overlap the next poll. lifecycleScope cancels the loop with the fragment's
                // lifecycle.
                while (flag) {
                    tellActive()
                    delay(2000)
                }
            }
        }

    }

    fun tellActive() {
        val json = Aria2Json.tellActive()
        val body: RequestBody = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault()
            .postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                // Any poll failure stops polling: flag is cleared and the job is cancelled and
                // nulled, so that a later refresh can launch a fresh loop.
                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), msg)
                    flag = false
                    job?.cancel()
                    job = null
                }

                override fun _onNext(t: String) {
                    // If the server lists three active tasks and getOwnerData keeps two, the
                    // adapter shows two rows and the label reads 传输中(2).
                    val bean = Gson().fromJson(t, Aria2ResultBean::class.java)
                    list = Aria2FilterDataUtils.getOwnerData(
                        mApplication.userName,
                        bean.result as ArrayList<Aria2ResultBean.ResultBean>
                    )
                    mAdapter.setList(list)
                    mBinding.tvTips.text = "传输中(${list.size})"
                }
            })
    }


    /**
     * Success needs no handling here; the removed task drops out of the list on the next
     * tellActive poll if polling is still running.
     */
    fun tellRemove(gid: String) {
        val json = Aria2Json.tellRemove(gid)
        val body: RequestBody = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault()
            .postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), msg)
                }

                override fun _onNext(t: String) {
                }
            })
    }

    /**
     * As with tellRemove, the new state appears only through the next poll.
     */
    fun tellPause(gid: String) {
        val json = Aria2Json.tellPause(gid)
        val body: RequestBody = json.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        HttpHelper.getDefault()
            .postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), msg)
                }

                override fun _onNext(t: String) {
                }
            })
    }
}
