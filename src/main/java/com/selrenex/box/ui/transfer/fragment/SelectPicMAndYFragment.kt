/*
 * Shows the user's photos grouped by year or by month as a vertical list, and lets them open one
 * group. The group rows are queried from N2MediaStoryDatabase off the main thread while a
 * shimmering skeleton covers the list. The result is stored on the host SelectPicActivity
 * (mMonthList or mYearList), not in this fragment. SelectPicYAndMMoreFragment later reads that
 * shared list by index. A tap on a row's "more" view posts the row position over EventBus.
 */
package com.selrenex.box.ui.transfer.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.bean.SelectPicDateBean
import com.selrenex.box.data.LocalFileData
import com.selrenex.box.databinding.FraSelectPicYMBinding
import com.selrenex.box.db.N2MediaStoryDatabase
import com.selrenex.box.ui.transfer.activity.SelectPicActivity
import com.selrenex.box.ui.transfer.adapter.SelectPicYAndMAdapter
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class SelectPicMAndYFragment : BaseFragment<FraSelectPicYMBinding>() {

    companion object {
        /**
         * 0-年 1-月
         */
        fun newInstance(type: Int): SelectPicMAndYFragment {
            // The type goes into the arguments Bundle rather than a constructor, so Android can
            // restore it when it re-creates the fragment.
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fra = SelectPicMAndYFragment()
            fra.arguments = bundle
            return fra
        }
    }

    lateinit var act: SelectPicActivity
    lateinit var mAdapter: SelectPicYAndMAdapter
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Read from the arguments in initView: 1 picks the month list, and any other value falls
     * through to the year list.
     */
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.fra_select_pic_y_m
    }

    override fun initView() {
        // This cast throws if the host is any other activity; the host must be SelectPicActivity
        // because the group lists live on it.
        act = requireActivity() as SelectPicActivity
        type = requireArguments().getInt("type")
        // Order matters: type must be read first, and mAdapter must exist before Skeleton.bind,
        // which takes it as the adapter to restore on hide.
        setAdapter()
        // Until hide is called, the list shows 10 placeholder rows of the skeleton layout, with a
        // shimmer sweeping at a 20-degree angle every 1200 ms.
        skeletonScreen = Skeleton.bind(mBinding.rcv)
            .adapter(mAdapter)
            .shimmer(true)
            .angle(20)
            .frozen(false)
            .duration(1200)
            .count(10)
            .load(R.layout.item_skeleton_select_date_pic)
            .build()
        getPicData()
    }

    override fun handlerData() {
    }

    override fun initClick() {
    }

    fun setAdapter() {
        mBinding.rcv.layoutManager = LinearLayoutManager(requireActivity())
        if (type == 1) {
            // The adapter starts on whatever list the activity already holds; getPicData swaps in
            // the fresh query result.
            mAdapter = SelectPicYAndMAdapter(act.mMonthList)
        } else {
            mAdapter = SelectPicYAndMAdapter(act.mYearList)
        }
        mBinding.rcv.adapter = mAdapter
        mAdapter.setOnCheckPosition(object : SelectPicYAndMAdapter.OnCheckPos {
            override fun checkPos(position: Int) {

            }

        })
        // Only taps on tv_more react. The key tells the listener which shared list (month or year)
        // the posted position indexes into.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_more) {
                LogUtil.logd("setOnItemChildClickListener position = $position")
                if (type == 1) {
                    EventBus.getDefault()
                        .post(EventBean("SELECT_M_POS", position))
                } else {
                    EventBus.getDefault()
                        .post(EventBean("SELECT_Y_POS", position))
                }
            }
        }

    }

    fun getPicData() {
        // Runs in lifecycleScope, so the query is cancelled if the fragment's lifecycle is
        // destroyed before it finishes.
        lifecycleScope.launch {

            skeletonScreen.show()
            if (type == 1) {
                // Written back to the activity so the detail fragment can index the same list. The
                // cast throws ClassCastException if the query returns a List that is not an
                // ArrayList.
                act.mMonthList =
                    withContext(Dispatchers.IO) {
                        N2MediaStoryDatabase.getUpPicData(
                            mContext,
                            type,
                            null,
                            null,
                            false
                        ) as ArrayList<SelectPicDateBean>
                    }
                mAdapter.setList(act.mMonthList)
                LogUtil.logd("list size = ${act.mMonthList.size}")
            } else {
                act.mYearList =
                    withContext(Dispatchers.IO) {
                        N2MediaStoryDatabase.getUpPicData(
                            mContext,
                            type,
                            null,
                            null,
                            false
                        ) as ArrayList<SelectPicDateBean>
                    }
                mAdapter.setList(act.mYearList)
                LogUtil.logd("list size = ${act.mYearList.size}")

            }

            // Shared by both branches; if the query throws, this line is skipped and the skeleton
            // stays up.
            skeletonScreen.hide()
        }
    }

    /**
     * The selection state is kept by the adapter, so this only forwards its result.
     */
    fun getCheckList(): ArrayList<LocalFileData> {
        return mAdapter.getSelectAll()
    }

}
