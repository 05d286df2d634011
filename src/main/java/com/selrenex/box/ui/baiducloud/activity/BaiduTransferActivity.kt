/*
 * Shows a two-page transfer list whose pages are BaiduTransferFragment instances built with 0 and
 * 1, in a ViewPager2 with swiping turned off, so pages change only through selectTab. initView
 * reads the "type" extra, builds the pages in setTab, then calls selectTab, which has to come
 * after setTab because it moves the pager that setTab gave its adapter. Tapping tvUp or tvDown
 * calls selectTab with 0 or 1.
 */
package com.selrenex.box.ui.baiducloud.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBaiduTransferBinding
import com.selrenex.box.ui.baiducloud.fragment.BaiduTransferFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

/**
 * 百度云 传输列表
 */
class BaiduTransferActivity : BaseActivity<ActivityBaiduTransferBinding>() {
    //0上传 1下载
    var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_baidu_transfer
    }

    private val mFragments: ArrayList<Fragment> = ArrayList()

    override fun initView() {
        mBinding.ttv.setTitle("百度云传输列表")
        // A missing extra falls back to 0, the first page.
        type = intent.getIntExtra("type", 0)
        setTab()
        selectTab(type)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        mBinding.tvDown.setOnClickListener {
            selectTab(1)

        }
        mBinding.tvUp.setOnClickListener {
            selectTab(0)
        }
    }

    /**
     * Any value other than 0 counts as 1, so selectTab(5) shows the second page. The chosen label
     * gets main_text and the other gets base_black_text, and the page jumps without animation.
     */
    fun selectTab(type: Int) {
        if (type == 0) {
            mBinding.tvDown.setTextColor(getResColor(R.color.base_black_text))
            mBinding.tvUp.setTextColor(getResColor(R.color.main_text))
            mBinding.vp.setCurrentItem(0, false)
        } else {
            mBinding.tvDown.setTextColor(getResColor(R.color.main_text))
            mBinding.tvUp.setTextColor(getResColor(R.color.base_black_text))
            mBinding.vp.setCurrentItem(1, false)
        }
    }

    lateinit var upFra: BaiduTransferFragment
    lateinit var downFra: BaiduTransferFragment


    /**
     * Clearing first keeps the list at two pages if this runs again. The add order ties page 0 to
     * the fragment built with 0 and page 1 to the one built with 1.
     */
    private fun setTab() {
        mFragments.clear()
        upFra = BaiduTransferFragment.newInstance(0)
        downFra = BaiduTransferFragment.newInstance(1)
        mFragments.add(upFra)
        mFragments.add(downFra)
        val mAdapter = FragmentAdapter(this@BaiduTransferActivity, mFragments)
        mBinding.vp.setAdapter(mAdapter)
        mBinding.vp.setUserInputEnabled(false)
        mBinding.vp.setCurrentItem(0)
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        })
    }

    companion object {
        //0上传 1下载
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, BaiduTransferActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
