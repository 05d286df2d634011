/*
 * Shows a paged list of transfer tasks for one type and state, fetched by posting JSON command
 * requests to the server, and lets the user delete one task or all of them. newInstance stores
 * type and state as arguments, and initView reads them and builds the adapter over mList, the same
 * list that getList appends each page to. onResume and pull-to-refresh reset offset and mList
 * before fetching, while load-more fetches from the current offset. Deletes send one request per
 * task and drop the rows locally without waiting for the server's answer.
 */
package com.selrenex.box.ui.baiducloud.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.BaiduRequestBean
import com.selrenex.box.bean.BaiduTaskBean
import com.selrenex.box.databinding.FraBaiduTransferDownBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.baiducloud.adapter.BaiduTransferWaitAndErrAdapter
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BaiduTransferWaitAndErrFragment :
    BaseFragment<FraBaiduTransferDownBinding>() {
    /**
     * Start index sent with LISTTASK; set to mList.size after every page and reset to 0 on refresh
     * and resume.
     */
    var offset: Int = 0
    /**
     * Page size sent to the server; _onNext also compares against it to tell the first page from
     * later ones.
     */
    var limit: Int = 1000
    var type: Int = 0
    var state: Int = 0
    /**
     * Backing list handed to the adapter in setAdapter and filled by getList, so clearing it and
     * calling setList empties the screen.
     */
    var mList: ArrayList<BaiduTaskBean.TaskListDTO> = arrayListOf()
    lateinit var mAdapter: BaiduTransferWaitAndErrAdapter

    companion object {
        /**
         * initView reads these values with requireArguments, which throws if the fragment was
         * created without arguments, so create it through this method.
         */
        fun newInstance(
            type: Int,
            state: Int
        ): BaiduTransferWaitAndErrFragment {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("state", state)
            val fragment = BaiduTransferWaitAndErrFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fra_baidu_transfer_down

    /**
     * Must run before onResume or any click, because mAdapter is lateinit and is only assigned in
     * setAdapter.
     */
    override fun initView() {
        type = requireArguments().getInt("type")
        state = requireArguments().getInt("state")
        setAdapter()
    }

    override fun handlerData() {
    }

    override fun initClick() {
        with(mBinding) {
            // Re-enables load-more because an earlier empty or short page may have switched it
            // off.
            refresh.setOnRefreshListener {
                offset = 0
                mList.clear()
                refresh.setEnableLoadMore(true)
                getList()
            }
            refresh.setOnLoadMoreListener { getList() }
            tvDelAll.setOnClickListener {
                TipsDialog.newInstance("删除任务", "确定全部删除么？")
                    .addListener(object : TipsDialog.OnBtnClick {
                        override fun onConfirm() {
                            // Sends one DELETETASK per row, then clears the list at once; a failed
                            // delete only shows a toast, so rows can vanish here yet return on the
                            // next reload.
                            if (mAdapter.data.isNullOrEmpty()) return
                            mAdapter.data.forEach {
                                delTask(it.taskid.toString(), if (it.isdir != 1L) "-1" else it.root_id.toString())
                            }
                            mList.clear()
                            mAdapter.setList(mList)
                            tvTips.text = "任务数量(0)"
                        }

                        override fun onCancel() {
                        }
                    })
                    .show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    fun setAdapter() {
        mAdapter = BaiduTransferWaitAndErrAdapter(mList)
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mBinding.rcv.adapter = mAdapter
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup,
            false
        )
        mAdapter.setEmptyView(emptyView)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The row is removed locally right after the request is sent, whatever the server
                // replies.
                R.id.img_del -> {
                    val task = mAdapter.getItem(position)
                    // Only directory tasks are deleted by their root id
                    val rootId = if (task.isdir != 1L) "-1" else task.root_id.toString()
                    delTask(task.taskid.toString(), rootId)
                    mAdapter.removeAt(position)
                    mBinding.tvTips.text = "任务数量(${mList.size})"
                    mAdapter.setList(mList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from scratch every time the fragment comes back to the foreground.
        offset = 0
        mList.clear()
        mBinding.refresh.setEnableLoadMore(true)
        getList()
        // Runs right after the request is started, on the just-cleared list, so it shows 0;
        // _onNext writes the real count.
        mBinding.tvTips.text = "任务数量(${mList.size})"
        mAdapter.setList(mList)
    }

    fun getList() {
        // Params go in a fixed order: user name, type, state, offset, limit, each as a string.
        val baiduRequestBean = BaiduRequestBean().apply {
            version = 1
            username = mApplication.getUserName()
            cmd = "LISTTASK"
            token = ""
        }
        val arrayList = arrayListOf<Any>().apply {
            add(mApplication.getUserName())
            add(type.toString())
            add(state.toString())
            add(offset.toString())
            add(limit.toString())
        }
        baiduRequestBean.params = arrayList
        val body =
            GsonUtils.toJson(baiduRequestBean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getBaiduUrl(), body)
            .compose(RxHelper.handleResultBaiduMftpHttp())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
                override fun onComplete() {
                }

                // Stops both spinners so a failed request does not leave them running; the list
                // keeps what it had.
                override fun _onError(code: String, msg: String) {
                    mBinding.refresh.finishRefresh()
                    mBinding.refresh.finishLoadMore()
                }

                override fun _onNext(t: String) {
                    try {
                        val type = object : TypeToken<BaiduTaskBean>() {}.type
                        val taskListDTO: BaiduTaskBean = GsonUtils.fromJson(t, type)
                        // A missing or non-ArrayList taskList throws here; the catch below logs it
                        // and leaves mList unchanged.
                        val list = taskListDTO.taskList as ArrayList
                        mList.addAll(list)
                        mAdapter.setList(mList)
                        offset = mList.size
                        // An empty page means no more data, so load-more is turned off.
                        if (list.size == 0) {
                            mBinding.refresh.finishRefresh()
                            mBinding.refresh.finishLoadMore()
                            mBinding.refresh.setEnableLoadMore(false)
                        } else {
                            // offset <= limit means the list holds at most one page, so this was
                            // the first load. With limit 1000, a first page of 300 gives offset
                            // 300 and only the refresh spinner stops. A later page of 500 after
                            // 1000 gives offset 1500, and since 500 < 1000 it is the last page, so
                            // load-more is turned off.
                            if (offset <= limit) {
                                mBinding.refresh.finishRefresh()
                            } else {
                                if (list.size < limit) {
                                    mBinding.refresh.finishLoadMore()
                                    mBinding.refresh.setEnableLoadMore(false)
                                } else {
                                    mBinding.refresh.finishLoadMore()
                                }
                            }
                        }
                        mBinding.tvTips.text = "任务数量(${mList.size})"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Called on success and on a parse failure alike, so the pull-to-refresh
                    // spinner always stops once a response arrives.
                    mBinding.refresh.finishRefresh()
                }
            })
    }

    /**
     * Sends DELETETASK with user name, task id and root id; a success reply is ignored and errors
     * are shown as a toast with the server message.
     */
    fun delTask(taskId: String, rootId: String) {
        val baiduRequestBean = BaiduRequestBean().apply {
            version = 1
            username = mApplication.getUserName()
            cmd = "DELETETASK"
            token = ""
        }
        val arrayList = arrayListOf<Any>().apply {
            add(mApplication.getUserName())
            add(taskId)
            add(rootId)
        }
        baiduRequestBean.params = arrayList
        val body =
            GsonUtils.toJson(baiduRequestBean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.getBaiduUrl(), body)
            .compose(RxHelper.handleResultBaiduMftpHttp())
            .subscribe(object : MySubscriber<String>(
                requireActivity(),
                mCompositeDisposable
            ) {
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
