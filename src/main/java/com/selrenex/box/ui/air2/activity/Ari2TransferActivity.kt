/*
 * Shows download tasks in three ViewPager2 pages, one fragment each for tasks in progress, waiting
 * and finished, with a tab strip bound to the pager. handlerData sets the title and then builds
 * the pages through setTab. Tab titles and fragments are matched by position, so the two lists
 * must stay in the same order.
 */
package com.selrenex.box.ui.air2.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityAri2TransferBinding
import com.selrenex.box.ui.air2.fragment.Aria2TransferDownFinishedFragment
import com.selrenex.box.ui.air2.fragment.Aria2TransferFragment
import com.selrenex.box.ui.air2.fragment.Aria2WaitingFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

class Ari2TransferActivity : BaseActivity<ActivityAri2TransferBinding>() {

    private val mFragments = ArrayList<Fragment>()
    /**
     * Index of the tab selected after setup; 0 picks the first page, the in-progress list.
     */
    var cur = 0 //默认是传输列表
    /**
     * Labels are paired with pages by index, so their order must follow the order in which setTab
     * adds the fragments.
     */
    private val mTitles = arrayOf<String>("传输中", "等待中", "传输完成")
    lateinit var transferFragment: Aria2TransferFragment
    lateinit var waitingFragment: Aria2WaitingFragment
    lateinit var finishedFragment: Aria2TransferDownFinishedFragment


    override fun getLayoutId(): Int {
        return R.layout.activity_ari2_transfer
    }

    override fun initView() {

    }

    override fun handlerData() {
        mBinding.ttv.setTitle("传输任务")
        setTab()
    }

    override fun initClick() {

    }

    private fun setTab() {
        // Clearing first keeps the list at exactly three pages if setTab runs more than once.
        mFragments.clear()
        transferFragment = Aria2TransferFragment.newInstance()
        waitingFragment = Aria2WaitingFragment.newInstance()
        finishedFragment = Aria2TransferDownFinishedFragment.newInstance()
        mFragments.add(transferFragment)
        mFragments.add(waitingFragment)
        mFragments.add(finishedFragment)


        val mAdapter = FragmentAdapter<Fragment>(this, mFragments)
        mBinding.vp.adapter = mAdapter

        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)

        // Selected only after the strip is bound to the pager, so the tab uses cur as its starting
        // index.
        mBinding.tablayout.currentTab = cur
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, Ari2TransferActivity::class.java)
            context.startActivity(intent)
        }
    }


}
