/*
 * Shows two share lists, shares made by the user and shares from friends and family, as tabs over
 * a ViewPager2. The tab bar moves the pager, and swiping the pager updates the tab bar.
 * `startAction` opens the screen. The header buttons close it or open the share log.
 */
package com.selrenex.box.ui.share.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityShareBinding
import com.selrenex.box.ui.share.fragment.ShareMeToFragment
import com.selrenex.box.ui.share.fragment.ShareToMeFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

class ShareActivity : BaseActivity<ActivityShareBinding>() {
    var type = 1//1我分享的，2亲友分享
    lateinit var meTo: ShareMeToFragment
    lateinit var toMe: ShareToMeFragment
    private val mFragments = ArrayList<Fragment>()
    /**
     * Titles must stay in the same order as `mFragments`: `meTo` first, then `toMe`.
     */
    private val tabArr = arrayOf("我分享的", "亲友分享")
    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, ShareActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setTab()
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.ivHeadBack.setOnClickListener {
            finish()
        }
        mBinding.tvOptLog.setOnClickListener {
            ShareLogActivity.startAction(this)
        }
    }

    /**
     * This is called once from `initView`. A second call would append both fragments again to
     * `mFragments`.
     */
    fun setTab() {
        meTo = ShareMeToFragment.newInstance(0)
        toMe = ShareToMeFragment.newInstance()
        mFragments.add(meTo)
        mFragments.add(toMe)
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.setAdapter(mAdapter)
        // With only two pages, a limit of one keeps both fragments alive while switching.
        mBinding.vp.setOffscreenPageLimit(1)
        mBinding.tab.setTabData(tabArr)
        // Tab taps drive the pager, and reselecting the current tab does nothing.
        mBinding.tab.setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vp.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        // This is the reverse direction of the sync, so swipes keep the highlighted tab in step.
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tab.currentTab = position
            }

        })
    }
}
