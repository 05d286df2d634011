/*
 * Shows four message categories as MsgFragment pages in a ViewPager2 linked to a tab strip, with a
 * title-bar button that marks every message of the current category as read. The tab index drives
 * the flow: it picks which fragment's list is checked, becomes the request type as index plus one,
 * and picks which fragment is refreshed after the server answers. A tap runs a non-empty check on
 * that fragment's mList and then shows a confirmation dialog. After that, modifyStateByType sends
 * a GET and either refreshes the page on success or shows a toast with the error.
 */
package com.selrenex.box.ui.mymsg

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.bean.UserMsgList
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityMsgBinding
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.box.ui.mymsg.fragment.MsgFragment
import com.selrenex.box.ui.transfer.adapter.FragmentAdapter
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

/**
 * 我的消息
 */
class MsgActivity : BaseActivity<ActivityMsgBinding>() {
    /**
     * Created in setTab and read by the click and response handlers, so setTab must have run
     * before the title button is tapped.
     */
    lateinit var bindFragment: MsgFragment
    lateinit var replyFragment: MsgFragment
    lateinit var sysNoticeFragment: MsgFragment
    lateinit var sysPriviteFragment: MsgFragment
    private var mFragments: ArrayList<Fragment> = ArrayList()
    /**
     * The order must match mFragments, since the tab strip labels the pages by index.
     */
    private val mTitles = arrayOf("亲友消息", "反馈消息", "系统公告", "拾光坞消息")
    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, MsgActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_msg

    override fun initView() {
        mBinding.ttv.run {
            setTitle("我的消息")
            tvRight.visibility = View.VISIBLE
            tvRight.text = "已读"
            tvRight.helper.setIconNormalRight(getResDra(R.drawable.ic_clean))
        }
        setTab()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            var list: ArrayList<UserMsgList> = arrayListOf()
            // The else branch leaves list empty, so an unexpected tab index ends at the emptiness
            // check below.
            when(mBinding.tab.currentTab){
                0 -> {
                    list = bindFragment.mList
                }
                1 -> {
                    list = replyFragment.mList
                }
                2 -> {
                    list = sysNoticeFragment.mList
                }
                3 -> {
                    list = sysPriviteFragment.mList
                }
                else ->{

                }
            }
            // When nothing is loaded on this page there is nothing to mark, so no dialog is shown
            // and no request is sent.
            if(list.isEmpty())return@setOnClickListener
            TipsDialog.newInstance("提示", "确定标记所有消息已读么？")
                .addListener(object : TipsDialog.OnBtnClick {
                    override fun onConfirm() {
                        modifyStateByType()
                    }
                    override fun onCancel() {

                    }
                })
                .show(supportFragmentManager, "")
        }
    }

    private fun setTab() {
        mFragments.clear()
        // Each fragment's argument equals its tab index plus one, the same rule modifyStateByType
        // uses for type; for example, the third tab is built with 3 and marks type 3.
        bindFragment = MsgFragment.newInstance(1)
        replyFragment = MsgFragment.newInstance(2)
        sysNoticeFragment = MsgFragment.newInstance(3)
        sysPriviteFragment = MsgFragment.newInstance(4)
        mFragments.add(bindFragment)
        mFragments.add(replyFragment)
        mFragments.add(sysNoticeFragment)
        mFragments.add(sysPriviteFragment)
        val mAdapter = FragmentAdapter(this, mFragments)
        mBinding.vp.adapter = mAdapter
        mBinding.tab.setViewPager(mBinding.vp, mTitles)
        mBinding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

        })
    }

    override fun onResume() {
        super.onResume()
    }

    fun modifyStateByType(){
        val type = mBinding.tab.currentTab + 1
        var url = AppConfig.modifyStateByType+"?userName="+mApplication.userName + "&devtype=android&token=" +mApplication.token+"&type="+type
        // Type 1 also sends boxName, while the other types send only userName, devtype, token and
        // type.
        if(type == 1)
            url = AppConfig.modifyStateByType+"?userName="+mApplication.userName + "&devtype=android&token=" +mApplication.token+"&boxName="+mApplication.iceBoxName+"&type="+type
        HttpHelper.getDefault().get(url).compose(RxHelper.handleResultNew())
                .subscribe(object :
                        MySubscriber<String>(HybroadApplication.getContext()) {
                    override fun _onNext(s: String) {
                        // The tab is read again when the response arrives, so the page refreshed
                        // is the one shown at that moment.
                        when(mBinding.tab.currentTab){
                            0 -> {
                                bindFragment.refresh()
                            }
                            1 -> {
                                replyFragment.refresh()
                            }
                            2 -> {
                                sysNoticeFragment.refresh()
                            }
                            3 -> {
                                sysPriviteFragment.refresh()
                            }
                            else ->{

                            }
                        }
                    }

                    // HttpErrorMsgUtils turns the code and message into the toast text, and no
                    // fragment is refreshed when the request fails.
                    override fun _onError(code: String, msg: String) {
                        ReminderToast.show(
                            this@MsgActivity,
                            HttpErrorMsgUtils.getMsg(code, msg)
                        )
                    }

                    override fun onComplete() {
                    }
                })
    }
}
