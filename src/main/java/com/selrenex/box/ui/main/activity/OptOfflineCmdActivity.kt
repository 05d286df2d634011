/*
 * Shows three task lists as swipeable ViewPager2 pages under a tab strip. The first page is an
 * OptOfflineRunCmdFragment; the other two are OptOfflineCmdFragment instances created with the
 * arguments 0 and 2. When a page is selected, its fragment is stored in the application's shared
 * mqttMsgCallback slot, replacing whatever was there. startAction is the way to open the screen.
 */
package com.selrenex.box.ui.main.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityOptOfflineCmdBinding
import com.selrenex.box.ui.main.fragment.OptOfflineCmdFragment
import com.selrenex.box.ui.main.fragment.OptOfflineRunCmdFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

class OptOfflineCmdActivity : BaseActivity<ActivityOptOfflineCmdBinding>() {

    /**
     * Add order sets page positions 0, 1 and 2. It must match the order of mTitles and the
     * branches in onPageSelected.
     */
    private var mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("执行中", "等待中", "已完成")
    /**
     * These lateinit fields are set only in setTab, which runs from initView. Reading one before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var runFragment: OptOfflineRunCmdFragment
    lateinit var waitFragment: OptOfflineCmdFragment
    lateinit var finishFragment: OptOfflineCmdFragment
    override fun getLayoutId(): Int {
        return R.layout.activity_opt_offline_cmd
    }

    override fun initView() {
        mBinding.ttv.setTitle("操作任务")
        setTab()
    }

    override fun handlerData() {

    }

    override fun initClick() {

    }
    private fun setTab() {
        // Clearing first means a second setTab call rebuilds the three pages instead of appending
        // to the old ones.
        mFragments.clear()
        runFragment= OptOfflineRunCmdFragment.newInstance()
        waitFragment = OptOfflineCmdFragment.newInstance(0)
        finishFragment = OptOfflineCmdFragment.newInstance(2)
        mFragments.add(runFragment)
        mFragments.add(waitFragment)
        mFragments.add(finishFragment)
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.run { //设置ViewPager2
            vp.adapter = mAdapter
            tab.setViewPager(vp, mTitles)
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions outside 0 to 2 match no branch and leave the callback unchanged.
                    when (position) {
                        0 -> mApplication.mqttMsgCallback= runFragment
                        1 -> mApplication.mqttMsgCallback= waitFragment
                        2 -> mApplication.mqttMsgCallback= finishFragment
                    }
                }
            })
        }
    }
    companion object {
        /**
         * No extras are passed, so all page setup comes from setTab.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, OptOfflineCmdActivity::class.java)
            context.startActivity(intent)
        }
    }
}
