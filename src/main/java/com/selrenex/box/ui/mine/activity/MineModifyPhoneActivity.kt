/*
 * The caller passes the current number in the "phone" extra, which initView only displays; the
 * number sent to the server is whatever the user types in editInput. initView also builds the
 * CountTimerView on tvCode, which the success handler in sendCode needs. Both click paths trim and
 * check their fields, then show a loading dialog and call HttpHelper through
 * RxHelper.handleResultNew. Each subscriber dismisses the dialog on success or error and shows the
 * server's message on error. A successful change stores the new number in mApplication.mobile and
 * closes the screen.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.R
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineModifyPhoneBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

/**
 * Changes the account's mobile number: a code is sent to the new number, then the number and the
 * code are submitted together. Opened from the user info screen with the current number.
 */
class MineModifyPhoneActivity : BaseActivity<ActivityMineModifyPhoneBinding>() {
    /**
     * Set in initView and declared lateinit, so it must exist before a code request succeeds and
     * calls start().
     */
    lateinit var mCountTimerView: CountTimerView

    companion object {
        fun startAction(context: Context, phone: String) {
            val intent = Intent(context, MineModifyPhoneActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_modify_phone
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("修改手机号")
        mBinding.ttv.tvRight.visibility = View.VISIBLE
        mBinding.ttv.tvRight.text = "确定"
        mBinding.tvTips.text = "当前手机号：" + intent.getStringExtra("phone")
        mCountTimerView = CountTimerView(mBinding.tvCode)
    }

    override fun handlerData() {
    }

    override fun initClick() {
        // Clears only the number field; the code field keeps its text.
        mBinding.imgNewPwd2Del.setOnClickListener {
            mBinding.editInput.setText("")
        }
        mBinding.tvCode.setOnClickListener {
            // Only emptiness is checked here; any non-blank text is sent as the number.
            val phone = mBinding.editInput.text.toString().trim()
            if (phone.isEmpty()) {
                ReminderToast.show(this, "请输入手机号")
                return@setOnClickListener
            }
            sendCode(phone)
        }
        mBinding.ttv.tvRight.setOnClickListener {
            val phone = mBinding.editInput.text.toString().trim()
            val code = mBinding.editCode.text.toString().trim()
            // Both fields must be non-empty after trimming before the change request is sent.
            if (phone.isEmpty() || code.isEmpty()) {
                ReminderToast.show(this, "请输入手机号和验证码")
                return@setOnClickListener
            }
            modifyMobile(phone, code)
        }
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed send does not
     * start it.
     */
    fun sendCode(mobile: String) {
        dialogLoading()
        HttpHelper.getDefault()
            .loginSendCode(AppConfig.LoginSendCode, mobile, "1", "YOUR_APP_KEY")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String?) {
                    dialogDismiss()
                    mCountTimerView.start()
                }

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifyPhoneActivity, msg)
                    dialogDismiss()
                }
            })
    }

    /**
     * Sends the logged-in user's name and token from mApplication along with the new number and
     * the code.
     */
    fun modifyMobile(mobile: String, code: String) {
        dialogLoading()
        HttpHelper.getDefault()
            .modifyMobile(AppConfig.modifyMobile, mApplication.userName, mobile, code, "android", mApplication.token)
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun _onNext(t: String?) {
                    dialogDismiss()
                    // The app-wide number is updated only after the server confirms, just before
                    // the screen closes.
                    mApplication.mobile = mobile
                    ReminderToast.show(this@MineModifyPhoneActivity, "修改手机号成功")
                    finish()
                }

                override fun onComplete() {
                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifyPhoneActivity, msg)
                    dialogDismiss()
                }
            })
    }
}
