/*
 * Shows link download tasks on two pages, in progress and finished, by pairing a ViewPager2 with a
 * tab layout. handlerData calls setTab, which rebuilds the fragment list, hands it to
 * FragmentAdapter and binds the tabs to the pager. Tab titles come from mTitles by position, so
 * their order must match the order the fragments are added.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityLinkDownTransferBinding
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.transfer.fragment.LinkDownFinishFragment
import com.selrenex.box.ui.transfer.fragment.LinkDownloadFragment

class LinkDownTransferActivity : BaseActivity<ActivityLinkDownTransferBinding>() {

    /**
     * Cleared at the start of setTab, so a repeated call does not duplicate pages.
     */
    private val mFragments = java.util.ArrayList<Fragment>()
    private val mTitles =
        arrayOf(
            "下载中",
            "传输完成"
        )
    /**
     * Index of the tab selected at setup; 0 selects the in-progress page.
     */
    var cur = 0
    lateinit var transferFragment: LinkDownloadFragment
    lateinit var finishedFragment: LinkDownFinishFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_link_down_transfer
    }

    override fun initView() {
        mBinding.ttv.setTitle("分享下载传输任务")
    }

    override fun handlerData() {
        setTab()
    }

    override fun initClick() {
    }

    private fun setTab() {
        mFragments.clear()
        transferFragment = LinkDownloadFragment.newInstance()
        finishedFragment = LinkDownFinishFragment.newInstance()
        mFragments.add(transferFragment)
        mFragments.add(finishedFragment)

        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.setAdapter(mAdapter)
        // Must follow setAdapter so the tabs bind to a pager that already has its pages.
        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)

        mBinding.tablayout.setCurrentTab(cur)

        mBinding.vp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }

    companion object {
        /**
         * Opened from the transfer icon in LinkDownActivity.
         */
        fun startAction(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LinkDownTransferActivity::class.java
                )
            )
        }
    }
}
