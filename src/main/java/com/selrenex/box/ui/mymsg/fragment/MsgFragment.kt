/*
 * Lists the user's messages of one type, with pull-to-refresh and paged loading, and opens
 * MsgDetailActivity for a tapped row. newInstance stores the type in the arguments, initView reads
 * it, and handlerData creates the adapter over mList, which the fragment and adapter share. Every
 * onResume calls refresh, which empties the list, resets to page 1 and fetches. Load-more advances
 * pageNo and fetches the next page, and each response appends to mList. A request counter lets
 * only the latest request change the list.
 */
package com.selrenex.box.ui.mymsg.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.UserMsgBean
import com.selrenex.box.bean.UserMsgList
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.FraMsgListBinding
import com.selrenex.box.tools.GsonUtils
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.mymsg.MsgDetailActivity
import com.selrenex.box.ui.mymsg.adapter.NoticeAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class MsgFragment : BaseFragment<FraMsgListBinding>() {
    var type = 0
    lateinit var mAdapter: NoticeAdapter
    /**
     * Backing list shared with mAdapter; refresh clears it and each page is appended to it.
     */
    var mList: ArrayList<UserMsgList> = ArrayList()

    var pageSize = 50
    var pageNo = 1
    /**
     * Incremented for each request. A response whose captured id no longer matches came from a
     * newer-superseded request, and its items are dropped.
     */
    private var requestId = 0

    override fun getLayoutId(): Int {
        return R.layout.fra_msg_list
    }

    override fun initView() {
        type = requireArguments().getInt("type")
    }


    override fun handlerData() {
        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Returning from MsgDetailActivity reloads from page 1, so a message marked read or
        // deleted there shows its new state.
        refresh()
    }

    override fun initClick() {
        mBinding.refresh.setOnRefreshListener {
            refresh()
        }
        mBinding.refresh.setOnLoadMoreListener {
            // Advanced before the fetch; _onError rolls it back if that page fails.
            pageNo++
            getMsgList()
        }
    }

    fun setAdapter() {
        mAdapter = NoticeAdapter(mList)
        mBinding.rcv.adapter = mAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            var title = ""
            when (data.type) {
                0 -> title = ""
                1 -> title = "亲友消息"
                2 -> title = "反馈消息"
                3 -> title = "系统公告"
                4 -> title = "拾光坞消息"
            }
            // Passes the category name as the detail title, and passes state so the detail screen
            // marks only unread messages as read.
            MsgDetailActivity.startAction(requireActivity(), title, data.dateTime, data.content, data.mid, data.state)
        }
    }

    fun refresh() {
        mList.clear()
        // The shared list was just emptied, so the adapter must be told at once to keep the two in
        // step.
        mAdapter.notifyDataSetChanged()
        pageNo = 1
        // Re-enabled because a short last page turns load-more off.
        mBinding.refresh.setEnableLoadMore(true)
        getMsgList()

    }

    /**
     * 获取消息列表
     */
    fun getMsgList() {
        // Query string built by hand, and only type 1 adds boxName.
        var param = AppConfig.userMessages + "?userName=${mApplication.userName}&devtype=android&token=${mApplication.token}&type=$type&pageNo=$pageNo&pageSize=$pageSize"
        if (type == 1) {
            param = AppConfig.userMessages + "?userName=${mApplication.userName}&devtype=android&token=${mApplication.token}&boxName=${mApplication.iceBoxName}&type=$type&pageNo=$pageNo&pageSize=$pageSize"
        }
        // page and id are captured so the callbacks know which page and which request they answer,
        // even after pageNo or requestId move on.
        val page = pageNo
        val id = ++requestId
        HttpHelper.getDefault().get(param)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onNext(s: String) {
                    val bean = GsonUtils.fromJson(s, UserMsgBean::class.java)
                    val data: ArrayList<UserMsgList> = bean.data.list as ArrayList<UserMsgList>
                    // The spinner stops even for a stale response, so the indicator never hangs.
                    if(page==1){
                        mBinding.refresh.finishRefresh()
                    }else{
                        mBinding.refresh.finishLoadMore()
                    }
                    if (id != requestId) return
                    // A page shorter than pageSize is taken as the last. For example, with
                    // pageSize 50, a page of 37 items turns load-more off until the next refresh.
                    if (data.size < pageSize){
                        mBinding.refresh.setEnableLoadMore(false)
                    }
                    mList.addAll(data)
                    // The empty view shows only when the whole accumulated list is empty, not just
                    // this page.
                    mBinding.layoutEmpty.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                    mAdapter.setList(mList)
                }

                override fun _onError(code: String, msg: String) {
                    if (page == 1) mBinding.refresh.finishRefresh() else mBinding.refresh.finishLoadMore()
                    // Only the current request undoes the increment. A failed page 3 sets pageNo
                    // back to 2, so the next load-more asks for page 3 again, while a failed page
                    // 1 leaves pageNo at 1.
                    if (id == requestId && page > 1) pageNo--
                    ReminderToast.show(
                        requireActivity(),
                        HttpErrorMsgUtils.getMsg(code, msg)
                    )
                }

                override fun onComplete() {

                }
            })
    }


    companion object {
        fun newInstance(type: Int): MsgFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = MsgFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
