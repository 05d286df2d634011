/*
 * Shows photos grouped by month or by year in a pull-to-refresh list, with a shimmer skeleton
 * while each load runs. initView reads the type argument, builds the adapter and refresh listener,
 * then wraps the list in the skeleton; handlerData runs the first load. getLimitData queries the
 * database off the main thread, swaps the list into the adapter and toggles the empty view.
 * onResume reloads only when the host activity's matching change flag is set, and tapping a row
 * opens that period's photos in a viewer.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.data.ImageGroupData
import com.selrenex.box.databinding.FraTimelineYearMonthDayBinding
import com.selrenex.box.db.N2Database
import com.selrenex.box.ui.common.activity.ImageEyeActivity
import com.selrenex.box.ui.mapstorage.activity.MapStorageActivity
import com.selrenex.box.ui.mapstorage.adapter.TimelineYearAndMonthAdapter
import com.selrenex.common.netlisterner.utils.DataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimelineYearFragment :BaseFragment<FraTimelineYearMonthDayBinding>() {

    /**
     * A value of 1 queries with "%Y-%m"; every other value queries with "%Y", but onResume reloads
     * only for 1 or 2.
     */
    var type: Int = 0//类型 1:按月 2:按年
    companion object{
        /**
         * Keeps the type in the arguments bundle so it survives recreation, and initView reads it
         * back with requireArguments.
         */
        fun newInstance(type: Int): TimelineYearFragment {
            val args = Bundle()
            val fragment = TimelineYearFragment()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_timeline_year_month_day

    lateinit var skeletonScreen: SkeletonScreen

    /**
     * The cast in initView needs a MapStorageActivity host and throws for any other.
     */
    private lateinit var act: MapStorageActivity

    lateinit var yearAdapter: TimelineYearAndMonthAdapter

    /**
     * yearAdapter must be built before Skeleton.bind, because the skeleton puts that same adapter
     * back when hidden.
     */
    override fun initView() {
          type = requireArguments().getInt("type")

        act = requireActivity() as MapStorageActivity
        setYearAdapter(type)
        initListener()

        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(yearAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_timeline_year)
            .build()
    }

    override fun handlerData() {
        getLimitData()
    }

    fun initListener(){
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            getLimitData()
        }
    }

    /**
     * Each flag is cleared before the reload, so one change causes one reload for that tab.
     */
    override fun onResume() {
        super.onResume()
        if (type == 1){
            if (act.changeFlagMouth){
                act.changeFlagMouth = false
                getLimitData()
            }
        }else if (type == 2){
            if (act.changeFlagYear){
                act.changeFlagYear = false
                getLimitData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * getLimitData replaces this reference and then passes it to the adapter through setList.
     */
    private var mImageList: ArrayList<ImageGroupData> = ArrayList()

    fun setYearAdapter(type: Int){
        val currentIp = mApplication.currentIp
        yearAdapter = TimelineYearAndMonthAdapter(mImageList,type,currentIp)
        mBinding.rcv.adapter = yearAdapter
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        // A month row queries with "%Y-%m" and a year row with "%Y", both keyed by the tapped
        // item's time.
        yearAdapter.setOnItemClickListener { adapter, view, position ->
            // 按年或月查询 照片
            lifecycleScope.launch {
                dialogLoading()
                val list = withContext(Dispatchers.IO) {
                    val time = if (type == 1){
                        "%Y-%m"
                    }else{
                        "%Y"
                    }
                    N2Database.getTimeYearOrMonthPic(time,yearAdapter.getItem(position).time)
                }
                dialogDismiss()
                // The photos reach the viewer through DataHolder under "PIC_TO_DATA" rather than
                // intent extras, and the viewer opens at index 0.
                DataHolder.getInstance().setData("PIC_TO_DATA",list)
                ImageEyeActivity.startAction(requireActivity(),0)
            }
        }
    }

    fun getLimitData() {
        // The skeleton shows on Main, the query runs on IO, and the UI updates resume on Main
        // after withContext returns.
        lifecycleScope.launch(Dispatchers.Main) {
            skeletonScreen.show()
            withContext(Dispatchers.IO){
                if (type == 1){
                    mImageList = N2Database.getTimeYearOrMonthPic("%Y-%m",1) as ArrayList<ImageGroupData>
                }else{
                    mImageList = N2Database.getTimeYearOrMonthPic("%Y",1) as ArrayList<ImageGroupData>
                }
            }
            yearAdapter.setList(mImageList)
            skeletonScreen.hide()
            // Stops the refresh spinner on every load, including loads not started by a pull.
            mBinding.refresh.finishRefresh()
            if (mImageList.isEmpty()){
                mBinding.llEmpty.visibility = View.VISIBLE
            }else{
                mBinding.llEmpty.visibility = View.GONE
            }
        }

    }
}
