/*
 * Shows a four-page tabbed transfer screen for either downloads or uploads, chosen by the "type"
 * argument, where 0 means download and any other value means upload. initView reads that argument
 * and builds one set of pages for waiting, in-progress, failed and finished transfers. Each page
 * is given both the direction and its own index. The pages go into a ViewPager2 through
 * FragmentAdapter, and the tab layout is bound to the same titles. Only the branch that runs
 * assigns its lateinit page fields, so the other direction's fields stay unset.
 */
package com.selrenex.box.ui.baiducloud.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.databinding.FraBaiduTransferBinding
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter

class BaiduTransferFragment : BaseFragment<FraBaiduTransferBinding>() {
    var type = 0
    private val mDownFragments = ArrayList<Fragment>()
    private val mUpFragments = ArrayList<Fragment>()

    lateinit var waitDownFra: BaiduTransferWaitAndErrFragment
    lateinit var transferDownFra: BaiduDownAndUpTransferFragment
    lateinit var errorDownFra: BaiduTransferWaitAndErrFragment
    lateinit var finishDownFra: BaiduTransferWaitAndErrFragment

    lateinit var waitUpFra: BaiduTransferWaitAndErrFragment
    lateinit var transferUpFra: BaiduDownAndUpTransferFragment
    lateinit var errorUpFra: BaiduTransferWaitAndErrFragment
    lateinit var finishUpFra: BaiduTransferWaitAndErrFragment

    companion object {
        /**
         * The type goes into the arguments bundle because initView reads it back with
         * requireArguments, which throws if the fragment was created without arguments.
         */
        fun newInstance(type: Int): BaiduTransferFragment {
            val args = Bundle()
            args.putInt("type",type)
            val fragment = BaiduTransferFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The titles mean not started, transferring, failed and finished, and their order must match
     * page indexes 0 to 3.
     */
    private val mTitles = arrayOf("未开始", "传输中", "传输失败", "已完成")



    override fun getLayoutId(): Int {
        return R.layout.fra_baidu_transfer
    }

    override fun handlerData() {

    }

    override fun initView() {
        type = requireArguments().getInt("type")

        // Type 0 builds the download pages and any other value builds the upload pages.
        if (type == 0) {
            setDownTab()

        } else {
            setUpTab()
        }
    }

    override fun initClick() {}


    private fun setDownTab() {
        // Clearing first keeps a repeated call from adding a second set of four pages.
        mDownFragments.clear()


        waitDownFra = BaiduTransferWaitAndErrFragment.newInstance(type,0)
        // Index 1, the in-progress page, uses its own fragment class, while indexes 0, 2 and 3
        // share one class told apart by index.
        transferDownFra = BaiduDownAndUpTransferFragment.newInstance(type,1)
        errorDownFra = BaiduTransferWaitAndErrFragment.newInstance(type,2)
        finishDownFra = BaiduTransferWaitAndErrFragment.newInstance(type,3)

        mDownFragments.add(waitDownFra)
        mDownFragments.add(transferDownFra)
        mDownFragments.add(errorDownFra)
        mDownFragments.add(finishDownFra)

        val mAdapter = FragmentAdapter(this, mDownFragments)
        mBinding.vp.adapter = mAdapter
        // The tab bar takes its titles from mTitles, so the number of titles must equal the page
        // count, four here.
        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)
        mBinding.tablayout.currentTab = 0
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }


    /**
     * Mirrors setDownTab for the upload direction, using its own list and fields.
     */
    private fun setUpTab() {
        mUpFragments.clear()

        waitUpFra = BaiduTransferWaitAndErrFragment.newInstance(type,0)
        transferUpFra = BaiduDownAndUpTransferFragment.newInstance(type,1)
        errorUpFra = BaiduTransferWaitAndErrFragment.newInstance(type,2)
        finishUpFra = BaiduTransferWaitAndErrFragment.newInstance(type,3)

        mUpFragments.add(waitUpFra)
        mUpFragments.add(transferUpFra)
        mUpFragments.add(errorUpFra)
        mUpFragments.add(finishUpFra)

        val mAdapter = FragmentAdapter(this, mUpFragments)
        mBinding.vp.adapter = mAdapter
        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)
        mBinding.tablayout.currentTab = 0
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
    }



}
