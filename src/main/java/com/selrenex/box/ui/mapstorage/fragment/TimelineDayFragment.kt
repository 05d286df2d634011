/*
 * Lists pictures grouped by day, loaded from the local database on demand. getLimitData shows a
 * skeleton placeholder and runs the N2Database query on an IO thread, which posts its results to
 * the main-looper handler. The handler puts the list into the adapter, hides the skeleton, ends
 * the pull-to-refresh and shows or hides the empty view. A reload happens on first view, on
 * pull-to-refresh, and on resume when the hosting activity has set changeFlagDay. initView must
 * create the adapter before it binds the skeleton, because the skeleton wraps that adapter.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.CloudImageData
import com.selrenex.box.data.ImageGroupData
import com.selrenex.box.databinding.FraTimelineYearMonthDayBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.mapstorage.adapter.TimelineDayAdapter
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineDayFragment : BaseFragment<FraTimelineYearMonthDayBinding>() {

    private lateinit var act: MapStorageActivity
    private var mImageList: ArrayList<ImageGroupData> = arrayListOf()
    private var mList: ArrayList<CloudImageData> = arrayListOf()
    lateinit var dayAdapter: TimelineDayAdapter
    var picCount = 0

    companion object {
        fun newInstance(): TimelineDayFragment {
            val args = Bundle()
            val fragment = TimelineDayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Runs on the main looper, so the list and view updates from database callbacks happen on the
     * UI thread. A TIMELINE_YMD message carries the whole new group list in obj, while
     * TIMELINE_YMD_CLOUNT carries only a count in arg1.
     */
    var mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == N2Database.TIMELINE_YMD) {
                mImageList = msg.obj as ArrayList<ImageGroupData>
                dayAdapter.setList(mImageList)
                skeletonScreen.hide()
                mBinding.refresh.finishRefresh()
                if (mImageList.isEmpty()) {
                        mBinding.llEmpty.visibility = View.VISIBLE
                    } else {
                        mBinding.llEmpty.visibility = View.GONE
                    }
            }else if (msg.what == N2Database.TIMELINE_YMD_CLOUNT){
                picCount = msg.arg1
                LogUtil.logd("-------------picCount = $picCount")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fra_timeline_year_month_day
    }

    override fun initView() {
        act = requireActivity() as MapStorageActivity
        setDayAdapter()
        initListener()
        // Built after setDayAdapter because the skeleton wraps dayAdapter, and built before
        // getLimitData because that method calls skeletonScreen.show.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(dayAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_timeline_day)
            .build()
        getLimitData()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (act.changeFlagDay) {
            // The flag is cleared before the reload, so one change causes one reload rather than a
            // reload on every later resume.
            act.changeFlagDay = false
            getLimitData()
        }
    }

    override fun handlerData() {

    }

    fun initListener() {
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            getLimitData()
        }
    }

    fun setDayAdapter() {
        dayAdapter = TimelineDayAdapter(mImageList, mApplication.currentIp, lifecycleScope)
        mBinding.rcv.adapter = dayAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        dayAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    fun getLimitData() {
        lifecycleScope.launch {
            skeletonScreen.show()
            mList.clear()
            // The query holds an IO thread instead of the main thread, and its cast return value
            // is not used.
            withContext(Dispatchers.IO) {
                // Results are delivered to mHandler
                N2Database.getTimeYearOrMonthPic(0, mHandler) as ArrayList<ImageGroupData>
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued result messages so that none are handled after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
