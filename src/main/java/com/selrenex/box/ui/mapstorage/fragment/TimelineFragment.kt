/*
 * Shows a four-page timeline (year, month, day, all) in a ViewPager2 linked to a tab strip, and
 * mirrors a file-sync progress report into a title-bar progress bar and an optional dialog.
 * handlerData builds the pages through setTab, after which refreshCurPageData can reload whichever
 * page is visible. Tab taps and page swipes each update the other, and both set the title.
 * onResume hides the bar and registers a BoxAppManage callback: success hides the bar, dismisses
 * the dialog and refreshes the current page, while failure recolours the bar and dialog and
 * rewrites the dialog text.
 */
package com.selrenex.box.ui.mapstorage.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.box.databinding.FraTimelineBinding
import com.selrenex.box.ui.dialog.DiffPrgsDialog
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.view.TitleView
import com.selrenex.common.tools.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineFragment : BaseFragment<FraTimelineBinding>() {

    companion object{
        fun newInstance(): TimelineFragment {
            val args = Bundle()
            val fragment = TimelineFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The order in which setTab adds pages sets indices 0 to 3, which must match tabArr and the
     * position branches in refreshCurPageData and both listeners.
     */
    private val mFragments = ArrayList<androidx.fragment.app.Fragment>()

    private  val tabArr = arrayOf("年", "月", "日","全部")

    lateinit var yearSelect  : TimelineYearFragment
    /**
     * Uses the same class as yearSelect; setTab tells the two apart only by the argument to
     * newInstance (1 here, 2 for yearSelect).
     */
    lateinit var mouthSelect  : TimelineYearFragment
    lateinit var daySelect   : TimelineDayFragment
    lateinit var allSelect    : TimelineAllFragment

    /**
     * Holds the most recently opened dialog; every !! use below is preceded by an
     * isDialogFragmentShowing check on it.
     */
    var prgsDialog : DiffPrgsDialog? = null

    override fun getLayoutId(): Int = R.layout.fra_timeline
    override fun initView() {
        initListener()
    }

    override fun handlerData() {
        setTab()
    }

    fun initListener() {
        mBinding.ttv.prgs.setOnClickListener {
            // Opens a new dialog only when none is showing, so repeated taps do not stack dialogs.
            if(!isDialogFragmentShowing(prgsDialog)){
                prgsDialog = DiffPrgsDialog.newInstance()
                prgsDialog!!.show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Stays hidden until the first fsDiffLoading report makes it visible.
        mBinding.ttv.prgs.visibility = View.GONE
        // Each body below launches on Dispatchers.Main in lifecycleScope, so view updates run on
        // the main thread whatever thread invokes the callback.
        BoxAppManage.setBoxAppManageCallback(object : BoxAppManageCallback {
            override fun fsDiffFinish(
                state: BoxAppManageCallback.CallbackState,
                msg: String?,
                flag: String
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    LogUtil.logd("同步完毕 $msg")
                    // Any state other than SUCCESSED leaves the bar visible but red and keeps the
                    // dialog open with a retry label.
                    if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
                        mBinding.ttv.prgs.visibility = View.GONE
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.dismiss()
                        }
                        // Reloads only the page currently shown, not all four.
                        refreshCurPageData()
                    } else {
                        mBinding.ttv.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                        if (isDialogFragmentShowing(prgsDialog)) {
                            prgsDialog!!.mBinding.prgs.setProgressColor(getResColor(R.color.color_FF625F))
                            prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                            prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                            prgsDialog!!.mBinding.tvConfirm.helper.backgroundColorNormal = getResColor(R.color.color_FF625F)
                        }
                    }
                }
            }

            override fun fsDiffLoading(
                state: BoxAppManageCallback.CallbackState,
                percent: Int
            ) {
                lifecycleScope.launch(Dispatchers.Main) {
                    mBinding.ttv.prgs.visibility = View.VISIBLE
                    // The same percent drives both the title-bar progress bar and the dialog's
                    // progress bar.
                    mBinding.ttv.prgs.progress = percent
                    if (isDialogFragmentShowing(prgsDialog)) {
                        prgsDialog!!.mBinding.prgs.progress = percent
                        prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"
                    }
                }
            }

            override fun appRunState(
                callbackState: BoxAppManageCallback.CallbackState,
                runState: String,
                msg: String?,
                params: Any?
            ) {
            }

        })
    }

    /**
     * Needs setTab to have run first, because the lateinit page fields are assigned there.
     */
    fun refreshCurPageData() {
        LogUtil.logd("mBinding.vp.currentItem = ${mBinding.vp.currentItem}")
        // For example, currentItem 1 calls mouthSelect.getLimitData(); any position outside 0 to 3
        // does nothing.
        when (mBinding.vp.currentItem) {
            0->{
                yearSelect.getLimitData()
            }
            1->{
                mouthSelect.getLimitData()
            }
            2->{
                daySelect.getLimitData()
            }
            3->{
                allSelect.getLimitData()
            }
        }
    }

    fun getTab(): FrameLayout {
        return mBinding.flTab
    }

    fun getTTV(): TitleView {
        return mBinding.ttv
    }

    /**
     * Runs from handlerData; pages are appended to mFragments in year, month, day, all order to
     * match tabArr.
     */
    fun setTab() {
        daySelect = TimelineDayFragment.newInstance()
        mouthSelect = TimelineYearFragment.newInstance(1)
        yearSelect  = TimelineYearFragment.newInstance(2)
        allSelect   = TimelineAllFragment.newInstance()
        mFragments.add(yearSelect)
        mFragments.add(mouthSelect)
        mFragments.add(daySelect)
        mFragments.add(allSelect)
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.adapter = mAdapter
        // Keeps one page on each side of the current one alive.
        mBinding.vp.offscreenPageLimit = 1
        mBinding.tab.setTabData(tabArr)
        mBinding.tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //切换Viewpager
                mBinding.vp.currentItem = position
                // The page callback below sets the same titles. Whichever way the page changes,
                // the title and right button end up in the same state.
                when(position){
                    0->{
                        mBinding.ttv.setTitle("时光轴-年")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    1->{
                        mBinding.ttv.setTitle("时光轴-月")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    2->{
                        mBinding.ttv.setTitle("时光轴-日")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    3->{
                        mBinding.ttv.setTitle("时光轴")
                        // The right-hand title button is shown only on the "all" page.
                        mBinding.ttv.tvRight.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                mBinding.tab.currentTab = position
                // Makes the tab container visible on every page change.
                mBinding.flTab.visibility = View.VISIBLE
                when(position){
                    0->{
                        mBinding.ttv.setTitle("时光轴-年")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    1->{
                        mBinding.ttv.setTitle("时光轴-月")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    2->{
                        mBinding.ttv.setTitle("时光轴-日")
                        mBinding.ttv.tvRight.visibility = View.INVISIBLE
                    }
                    3->{
                        mBinding.ttv.setTitle("时光轴")
                        mBinding.ttv.tvRight.visibility = View.VISIBLE

                    }
                }
            }
        })
    }


}
