/*
 * Lets a new user request a verification code and then create an account. Four fields gate the
 * register button. sendCode records the phone number or address it targets in mParamSendCode.
 * register checks the inputs and compares the current phone field with that record before calling
 * the mail or mobile endpoint. On success it saves the user name, empties the saved password and
 * closes.
 */
package com.selrenex.box.ui.login.activity

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.ActivityRegisterBinding
import com.selrenex.box.tools.CountTimerView
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.login.fragment.LoginPwdFragment
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils

/**
 * 注册: a new account from a user name, a password and a phone number or mail address (an "@"
 * makes it a mail address) proved by the code sent to it. On success the login screen shows the
 * new user name.
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    /**
     * Built on tvCode in initView, so initView must run before any code response arrives; it is
     * started only when the server accepts a send.
     */
    lateinit var mCountTimerView: CountTimerView
    /**
     * The trimmed phone number or address from the latest tap on tvCode, and empty until then;
     * register rejects any other value.
     */
    private var mParamSendCode = ""
    /**
     * True while the password input type masks the text; each tap of imgLook flips it and swaps
     * the icon and input type to match.
     */
    var isLook = true

    companion object {
        fun startAction(context: Context, flag: Int) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("flag", flag)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        mBinding.ttv.setTitle("注册")
        // The button stays disabled until all four fields hold text; register's length and match
        // checks apply on top of that.
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editUsername)
            .addEditView(mBinding.editPwd)
            .addEditView(mBinding.editPhone)
            .addEditView(mBinding.editCode)
            .setBtn(mBinding.tvReg)
            .build()
        mCountTimerView = CountTimerView(mBinding.tvCode)
    }

    override fun initClick() {
        mBinding.imgUserDel.setOnClickListener { mBinding.editUsername.setText("") }
        mBinding.imgPwdDel.setOnClickListener { mBinding.editPwd.setText("") }
        mBinding.imgPhoneDel.setOnClickListener { mBinding.editPhone.setText("") }
        mBinding.imgLook.setOnClickListener {
            isLook = !isLook
            if (isLook) {
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_look_pwd))
                mBinding.editPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_blue_looked))
                mBinding.editPwd.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
        // Each clear icon shows only while its field has text; the password watcher also hides the
        // eye icon when the password field is empty.
        mBinding.editUsername.addTextChangedListener(LoginPwdFragment.DelWatcher(mBinding.imgUserDel))
        mBinding.editPwd.addTextChangedListener(LoginPwdFragment.DelWatcher(mBinding.imgPwdDel, mBinding.imgLook))
        mBinding.editPhone.addTextChangedListener(LoginPwdFragment.DelWatcher(mBinding.imgPhoneDel))
        mBinding.tvCode.setOnClickListener { sendCode() }
        mBinding.tvReg.setOnClickListener { register() }
        mBinding.tvLogin.setOnClickListener { finish() }
    }

    override fun handlerData() {
    }

    /**
     * 注册验证码发送: the account server makes the code and sends it to the phone or mail address;
     * register() then hands both to the server, which checks them.
     */
    private fun sendCode() {
        // Recorded before the request is sent, so a failed send still changes what register
        // accepts.
        mParamSendCode = mBinding.editPhone.text.toString().trim()
        if (mParamSendCode.isEmpty()) {
            ReminderToast.show(this, R.string.input_phone_num)
            return
        }
        dialogLoading("发送中...")
        HttpHelper.getDefault().loginSendCode(AppConfig.LoginSendCode, mParamSendCode, "1", "YOUR_APP_ID_SECURITY")
            .compose(RxHelper.handleResultNew())
            .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                // Both outcomes close the loading dialog in their own handler, so completion has
                // nothing left to do.
                override fun onComplete() {}
                override fun _onError(code: String?, msg: String?) {
                    dialogDismiss()
                    ReminderToast.show(this@RegisterActivity, HttpErrorMsgUtils.getMsg(code, msg))
                }

                override fun _onNext(t: String) {
                    dialogDismiss()
                    mCountTimerView.start()
                    ReminderToast.show(this@RegisterActivity, R.string.send_message_checkcode)
                }
            })
    }

    private fun register() {
        val userName = mBinding.editUsername.text.toString().trim()
        val pwd = mBinding.editPwd.text.toString().trim()
        val param = mBinding.editPhone.text.toString().trim()
        val code = mBinding.editCode.text.toString().trim()
        // Only the first failing check is shown, in this order; e.g. a 5-character password
        // reports the minimum even if the code is also wrong. Lengths count the trimmed password,
        // so 6 to 32 characters pass.
        when {
            userName.isEmpty() -> ReminderToast.show(this, R.string.login_sign_username)
            pwd.length < 6 -> ReminderToast.show(this, R.string.login_sign_password_atlaest)
            pwd.length > 32 -> ReminderToast.show(this, R.string.login_sign_password_most)
            // E.g. requesting a code for one number and then editing the phone field to another
            // gives the code error, as does a code of 5 or 7 characters.
            param != mParamSendCode || code.length != 6 -> ReminderToast.show(this, R.string.checkCode_error)
            else -> {
                dialogLoading()
                val api = HttpHelper.getDefault()
                // An "@" anywhere routes to the mail endpoint; every other value, digits or not,
                // goes to the mobile endpoint with the same arguments.
                val request = if (param.contains("@")) {
                    api.registerEmail(AppConfig.registerEmail, "1", "YOUR_APP_ID_SECURITY", userName, pwd, param, code)
                } else {
                    api.registerMobile(AppConfig.registerMobile, "1", "YOUR_APP_ID_SECURITY", userName, pwd, param, code)
                }
                request.compose(RxHelper.handleResultNew())
                    .subscribe(object : MySubscriber<String>(this, mCompositeDisposable) {
                        override fun onComplete() {}
                        override fun _onError(code: String?, msg: String?) {
                            dialogDismiss()
                            ReminderToast.show(this@RegisterActivity, "注册失败 :" + HttpErrorMsgUtils.getMsg(code, msg))
                        }

                        override fun _onNext(t: String) {
                            dialogDismiss()
                            ReminderToast.show(this@RegisterActivity, "注册成功")
                            // The saved password is blanked so that one kept for an earlier
                            // account is not paired with the new name.
                            SPUtils.put("n2_user", userName)
                            SPUtils.put("n2_password", "")
                            finish()
                        }
                    })
            }
        }
    }
}
