/*
 * Collects a phone number and a verification code and asks the server to send a code to that
 * number. It then forwards both values to MineModifyPwdActivity. initView creates the countdown on
 * the code button and ties the next button to the two input fields, and initClick attaches the
 * click handlers. sendCode reads mCountTimerView in its success callback, so initView must have
 * created the timer before any send can complete.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityMineModifyPwdCodeBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper

class MineModifyPwdCodeActivity : BaseActivity<ActivityMineModifyPwdCodeBinding>() {
    /**
     * Created in initView on the code button and started only when the send request succeeds, so a
     * failed send never begins the countdown.
     */
    lateinit var mCountTimerView: CountTimerView

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, MineModifyPwdCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_modify_pwd_code
    }

    override fun initView() {
        mBinding.titleview.setTitle("修改密码验证")
        mCountTimerView = CountTimerView(mBinding.tvCode)
        // The next button is linked to both the phone and code fields; any change it makes to the
        // button depends on RTextToEditListenerUtils.
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editPhone)
            .addEditView(mBinding.editCode)
            .setBtn(mBinding.tvNext).build()
    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvNext.setOnClickListener {
            // Passes type 0, and the code comes before the phone, matching this screen's call to
            // startAction.
            MineModifyPwdActivity.startAction(
                this, 0, mBinding.editCode.text.toString().trim(),
                mBinding.editPhone.text.toString().trim()
            )
            // Finishing here keeps the back button from returning to this screen.
            finish()
        }
        mBinding.tvCode.setOnClickListener {
            val phone = mBinding.editPhone.text.toString().trim()
            // Only emptiness after trimming is checked, so any non-blank text is sent as the
            // mobile number.
            if (phone.isEmpty()) {
                ReminderToast.show(this, "请输入手机号")
                return@setOnClickListener
            }
            sendCode(phone)
        }
    }

    fun sendCode(mobile: String) {
        // Both _onError and _onNext dismiss this dialog, and onComplete does nothing.
        dialogLoading()
        HttpHelper.getDefault()
            .loginSendCode(
                AppConfig.LoginSendCode, mobile, "1",
                "YOUR_APP_KEY"
            )
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                override fun onComplete() {

                }

                override fun _onError(code: String?, msg: String?) {
                    ReminderToast.show(this@MineModifyPwdCodeActivity, msg)
                    dialogDismiss()
                }

                override fun _onNext(t: String?) {
                    dialogDismiss()
                    mCountTimerView.start()
                }

            })
    }

}
