/*
 * Shows one message passed in through intent extras and lets the user delete it on the server.
 * startAction packs the title, time, content, mid and state into the intent, and initView reads
 * them back under the same keys to fill the title bar and text views. handlerData then sends a
 * mark-as-read request for mid only when state is 0. The title bar's right button opens a confirm
 * dialog whose confirm path calls deleteMessage. Both requests send the application's userName and
 * token with the fixed device type "android".
 */
package com.selrenex.box.ui.mymsg

import android.content.Context
import android.content.Intent
import android.view.View
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.config.HybroadApplication
import com.selrenex.box.databinding.ActivityMsgDetailBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.dialog.TipsDialog
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class MsgDetailActivity : BaseActivity<ActivityMsgDetailBinding>() {
    lateinit var title: String
    lateinit var time: String
    lateinit var content: String
    /**
     * Message id sent by both the mark-as-read and delete requests, so it must be set in initView
     * before either one runs.
     */
    lateinit var mid: String
    /**
     * 0 means unread, matching NoticeAdapter, so only an unread message triggers modifyMesState;
     * when the extra is absent it defaults to 0, which also triggers it.
     */
    var state = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_msg_detail
    }

    override fun initView() {
        // Each key must match the one written in startAction, or the field receives no value from
        // the extra.
        title = intent.getStringExtra("title").toString()
        time = intent.getStringExtra("time").toString()
        content = intent.getStringExtra("content").toString()
        mid = intent.getStringExtra("mid").toString()
        state = intent.getIntExtra("state", 0)
        mBinding.ttv.setTitle("消息")
        mBinding.ttv.tvRight.text = "删除"
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        mBinding.tvTitle.text = title
        mBinding.tvTime.text = time
        mBinding.tvContent.text = content
    }

    override fun handlerData() {
        if (state == 0) modifyMesState()
    }

    override fun initClick() {
        mBinding.ttv.tvRight.setOnClickListener {
            // Deletion waits for the user's confirm, and cancel does nothing.
            TipsDialog.newInstance("提示", "确定删除此消息么？").addListener(object : TipsDialog.OnBtnClick {
                override fun onCancel() {
                }

                override fun onConfirm() {
                    deleteMessage()
                }
            }).show(supportFragmentManager, "")
        }
    }

    /**
     * 消息设置为已阅状态
     */
    fun modifyMesState() {
        // Every callback is empty, so the outcome is never shown on this screen: a failed
        // mark-as-read is silent, and the read state changes only on the server.
        HttpHelper.getDefault().modifyMesState(AppConfig.modifyMesState, mApplication.userName,"android",mApplication.token,mid)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onNext(s: String) {
                }

                override fun _onError(code: String, msg: String) {
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 删除消息
     */
    fun deleteMessage() {
        HttpHelper.getDefault().deleteMessage(AppConfig.deleteMessage, mApplication.userName,"android",mApplication.token,mid)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(HybroadApplication.getContext()) {
                override fun _onNext(s: String) {
                    // The screen closes only after the server confirms the delete. A failed delete
                    // leaves it open and shows the error.
                    this@MsgDetailActivity.finish()
                }

                override fun _onError(code: String, msg: String) {
                    ReminderToast.show(this@MsgDetailActivity, msg)
                }

                override fun onComplete() {

                }
            })
    }


    companion object {

        /**
         * Builds the intent under the keys that initView reads, so a key changed here must change
         * there too.
         */
        fun startAction(context: Context, title: String, time: String, content: String, mid: String, state: Int) {
            val intent = Intent(context, MsgDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("time", time)
            intent.putExtra("content", content)
            intent.putExtra("mid", mid)
            intent.putExtra("state", state)
            context.startActivity(intent)
        }
    }

}
