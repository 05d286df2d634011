/*
 * Shows the stopped downloads reported by an aria2 JSON-RPC endpoint and lets the user delete them
 * one at a time or all at once. handlerData calls tellStopped, which posts a JSON body to
 * mApplication.aria2Url, parses the reply with Gson, keeps only entries matching
 * mApplication.userName and hands them to the adapter. Each delete posts a remove request for one
 * gid and, on success, calls tellStopped again, so the list always comes back from the server
 * rather than being edited locally. The adapter is created in initView and must exist before
 * initClick registers listeners on it.
 */
package com.selrenex.box.ui.air2.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.Aria2ResultBean
import com.selrenex.box.databinding.FraAria2TransferDownFinishedBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.air2.adapter.Aria2TransferFinishedAdapter
import com.selrenex.box.ui.air2.config.Aria2Json
import com.selrenex.box.ui.air2.tools.Aria2FilterDataUtils
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class Aria2TransferDownFinishedFragment : BaseFragment<FraAria2TransferDownFinishedBinding>() {

    companion object {

        fun newInstance(): Aria2TransferDownFinishedFragment {
            val args = Bundle()
            val fragment = Aria2TransferDownFinishedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by setAdapter from initView; initClick dereferences it straight away, so initView has to
     * run first.
     */
    lateinit var mAdapter: Aria2TransferFinishedAdapter
    /**
     * Starts empty and is replaced, not mutated, on each successful fetch; the adapter receives
     * the new list through setList.
     */
    var list: ArrayList<Aria2ResultBean.ResultBean> = arrayListOf()

    override fun getLayoutId(): Int = R.layout.fra_aria2_transfer_down_finished

    override fun initView() {
        setAdapter()
    }

    override fun handlerData() {
        tellStopped()
    }

    override fun initClick() {
        mBinding.tvDelAll.setOnClickListener {
            // With an empty adapter the confirmation dialog is skipped entirely.
            if (mAdapter.data.size == 0) {
                return@setOnClickListener
            }
            TipsDialog.newInstance("删除任务", "确定全部删除么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        // Sends one remove request per entry, and each success triggers its own
                        // tellStopped, so deleting three tasks issues three removes and up to
                        // three refreshes.
                        mAdapter.data.forEach {
                            tellRemoveDownloadResult(it.gid)
                        }
                    }

                    override fun onCancel() {

                    }
                })
                .show(requireActivity().supportFragmentManager, "")
        }

        // Only taps on img_del are handled; the item is captured at tap time, so the dialog
        // removes that row's gid even if the list is refreshed while it is open.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.img_del -> {
                    TipsDialog.newInstance("删除任务", "确定删除此任务么？")
                        .addListener(object : TipsDialog.OnBtnClick {
                            override fun onConfirm() {
                                tellRemoveDownloadResult(item.gid)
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
        mAdapter = Aria2TransferFinishedAdapter(list)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // The root is passed only so the empty view gets correct layout parameters; attachToRoot
        // is false because the adapter decides when to show it.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty,
            mBinding.root as ViewGroup,
            false
        )
        mAdapter.setEmptyView(emptyView)
    }

    fun tellStopped() {
        val body =
            Aria2Json.tellStopped().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(requireActivity(), msg)
                }

                override fun _onNext(t: String?) {
                    // The result field is cast to ArrayList before being filtered by the user
                    // name.
                    val bean = Gson().fromJson(t, Aria2ResultBean::class.java)
                    list = Aria2FilterDataUtils.getOwnerData(
                        mApplication.userName,
                        bean.result as ArrayList<Aria2ResultBean.ResultBean>
                    )
                    mAdapter.setList(list)
                }
            })
    }

    fun tellRemoveDownloadResult(gid: String) {
        val body =
            Aria2Json.tellRemoveDownloadResult(gid)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        HttpHelper.getDefault().postBody(mApplication.aria2Url, body)
            .compose(RxHelper.handleResult())
            .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String, msg: String) {
                    // A failed delete only shows a toast, and no refresh follows, so the row stays
                    // in place.
                    ReminderToast.show(requireActivity(), msg)
                }

                override fun _onNext(t: String?) {
                    // Refreshing after each removal keeps the adapter in step with the server
                    // instead of dropping the row locally.
                    tellStopped()
                }
            })
    }
}
