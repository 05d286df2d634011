/*
 * Shows the transfer list as four swipeable pages (downloads, uploads, finished downloads and
 * finished uploads) in a ViewPager2 tied to a tab bar. It opens on the tab index passed through
 * startAction. initView reads that index and calls setTab, which builds the fragments, the adapter
 * and the tab titles in one matching order. Back presses on the two finished tabs go to the
 * matching fragment first. A coroutine loop can also refresh a text view every two seconds with
 * relay and P2P counters read from the application object.
 */
package com.selrenex.box.ui.transfer.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityTransferBinding
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.box.ui.transfer.fragment.TransferDownFinishFragment
import com.selrenex.box.ui.transfer.fragment.TransferDownFragment
import com.selrenex.box.ui.transfer.fragment.TransferUpFinishFragment
import com.selrenex.box.ui.transfer.fragment.TransferUpFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TransferActivity : BaseActivity<ActivityTransferBinding>() {


    companion object {
        /**
         * cur is the index of the tab to open first, counted in the same order as mTitles, so 0
         * opens downloads and 3 opens finished uploads.
         */
        fun startAction(context: Context, cur: Int) {
            val intent = Intent(context, TransferActivity::class.java)
            intent.putExtra("cur", cur)
            context.startActivity(intent)
        }
    }

    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("下载", "上传", "下载完成", "上传完成")
    /**
     * These are kept as fields because onBackPressed calls into the finished fragments, and they
     * are set only once setTab has run.
     */
    lateinit var downFragment: TransferDownFragment
    lateinit var upFragment: TransferUpFragment
    lateinit var downFinishFragment: TransferDownFinishFragment
    lateinit var upFinishFragment: TransferUpFinishFragment
    var cur: Int = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_transfer
    }

    override fun initView() {
        mBinding.ttv.setTitle("传输列表")
        cur = intent.getIntExtra("cur", 0)
        setTab()

    }

    /**
     * 每2秒刷新一次 p2p 统计数据
     */

    fun getP2pData(){
        lifecycleScope.launch {
            while (true){
                // Byte counters are shown in kilobytes by dividing by 1024. Each valid ratio is
                // (total minus useless or retried) over total, times 100: 200 received with 20
                // useless gives 90%. A zero total shows 0 instead of dividing by zero.
                mBinding.tvP2p.text="Relay总数 = ${mApplication.ryCount}"+" P2P总数 = ${mApplication.p2pCount}"+" \nRelay接收的流量 =  ${mApplication.relay_bytes_rxCount/1024}kb" +
                        "  P2p接收的流量 =  ${mApplication.p2p_bytes_rxCount/1024} kb"+" \nRelay发送的流量 =  ${mApplication.relay_bytes_txCount/1024}kb" +
                        "  P2p发送的流量 =  ${mApplication.p2p_bytes_txCount/1024} kb"+"" +
                        " \nP2P丢包统计 \n接收--无效/重传=  ${mApplication.p2p_packet_rx_useless_sumCount} 总数 =  ${mApplication.p2p_packet_rx_sumCount} 有效比例："+
                        "${if (mApplication.p2p_packet_rx_sumCount.toFloat() == 0f) 0f else ((mApplication.p2p_packet_rx_sumCount.toFloat()-mApplication.p2p_packet_rx_useless_sumCount)/mApplication.p2p_packet_rx_sumCount)*100}% " +
                        "\n发送--无效/重传=  ${mApplication.p2p_packet_tx_retry_sumCount} 总数 =  ${mApplication.p2p_packet_tx_sumCount} \"有效比例："+
                        "${if (mApplication.p2p_packet_tx_sumCount.toFloat() == 0f) 0f else (mApplication.p2p_packet_tx_sumCount.toFloat()-mApplication.p2p_packet_tx_retry_sumCount)/mApplication.p2p_packet_tx_sumCount*100}% "

                // The suspending delay keeps the endless loop off the main thread's critical path,
                // and lifecycleScope cancels it when the activity is destroyed.
                delay(2000)
            }
        }
    }


    override fun handlerData() {

    }

    override fun onResume() {
        super.onResume()
    }

    private fun setTab() {
        // Clearing first keeps the list at four pages if setTab runs again.
        mFragments.clear()
        downFragment = TransferDownFragment.newInstance()
        upFragment = TransferUpFragment.newInstance()
        downFinishFragment = TransferDownFinishFragment.newInstance()
        upFinishFragment = TransferUpFinishFragment.newInstance()
        // The add order must match mTitles and the cur index, since the tab bar labels and selects
        // pages by position.
        mFragments.add(downFragment)
        mFragments.add(upFragment)
        mFragments.add(downFinishFragment)
        mFragments.add(upFinishFragment)

        val mAdapter = FragmentAdapter(
            this, mFragments
        )
        mBinding.vp.adapter = mAdapter

        mBinding.tablayout.setViewPager(mBinding.vp, mTitles)
        mBinding.tablayout.currentTab = cur
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.ttv.setTitle("传输列表")
            }


        })
    }

    override fun onBackPressed() {
        // On tabs 2 and 3 the fragment gets the back press first, and the activity closes only
        // when onBackPress returns true.
        if (mBinding.tablayout.currentTab == 2) {
            if (downFinishFragment.onBackPress())
                super.onBackPressed()
        } else  if (mBinding.tablayout.currentTab == 3) {
            if (upFinishFragment.onBackPress())
                super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }


}
