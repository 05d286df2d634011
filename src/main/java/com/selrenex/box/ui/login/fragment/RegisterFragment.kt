package com.selrenex.box.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.config.AppConfig
import com.selrenex.box.databinding.FraRegisterBinding
import com.selrenex.box.tools.HttpErrorMsgUtils
import com.selrenex.box.tools.RTextToEditListenerUtils
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.http.HttpHelper
import com.selrenex.common.http.MySubscriber
import com.selrenex.common.http.RxHelper
import com.selrenex.common.tools.SPUtils

/**
 * Second step of signing up, after RegisterCodeFragment proved the phone number or mail address
 * (an "@" makes it a mail address): the user name and the password, whose strength shows while it
 * is typed. On success the login screen shows the new user name.
 */
class RegisterFragment : BaseFragment<FraRegisterBinding>() {

    companion object {
        fun newInstance(param: String, code: String): RegisterFragment {
            val args = Bundle()
            args.putString("param", param)
            args.putString("code", code)
            val fragment = RegisterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var isLook = true

    override fun getLayoutId(): Int {
        return R.layout.fra_register
    }

    override fun initView() {
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editUsername)
            .addEditView(mBinding.editPwd)
            .setBtn(mBinding.tvReg)
            .build()
        showStrength("")
    }

    override fun initClick() {
        mBinding.imgUserDel.setOnClickListener { mBinding.editUsername.setText("") }
        mBinding.imgPwdDel.setOnClickListener { mBinding.editPwd.setText("") }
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
        mBinding.editUsername.addTextChangedListener(LoginPwdFragment.DelWatcher(mBinding.imgUserDel))
        mBinding.editPwd.addTextChangedListener(LoginPwdFragment.DelWatcher(mBinding.imgPwdDel, mBinding.imgLook))
        mBinding.editPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                showStrength(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.tvReg.setOnClickListener { register() }
    }

    override fun handlerData() {
    }

    /**
     * 密码强度: one kind of character (digits, letters or others) is weak, two middle, three
     * better; the levels reached are coloured.
     */
    fun showStrength(pwd: String) {
        val kinds = listOf(pwd.any { it.isDigit() }, pwd.any { it.isLetter() }, pwd.any { !it.isLetterOrDigit() }).count { it }
        mBinding.llPwdStrength.visibility = if (pwd.isEmpty()) View.GONE else View.VISIBLE
        listOf(mBinding.tvPwdWeak, mBinding.tvPwdMiddle, mBinding.tvPwdBetter).forEachIndexed { i, tv ->
            tv.setTextColor(getResColor(if (i < kinds) R.color.main_color else R.color.color_CCCCCC))
        }
    }

    private fun register() {
        val userName = mBinding.editUsername.text.toString().trim()
        val pwd = mBinding.editPwd.text.toString().trim()
        val param = requireArguments().getString("param", "")
        val code = requireArguments().getString("code", "")
        when {
            userName.isEmpty() -> ReminderToast.show(mContext, R.string.login_sign_username)
            pwd.length < 6 -> ReminderToast.show(mContext, R.string.login_sign_password_atlaest)
            pwd.length > 32 -> ReminderToast.show(mContext, R.string.login_sign_password_most)
            else -> {
                dialogLoading()
                val api = HttpHelper.getDefault()
                val request = if (param.contains("@")) {
                    api.registerEmail(AppConfig.registerEmail, "1", "YOUR_APP_ID_SECURITY", userName, pwd, param, code)
                } else {
                    api.registerMobile(AppConfig.registerMobile, "1", "YOUR_APP_ID_SECURITY", userName, pwd, param, code)
                }
                request.compose(RxHelper.handleResultNew())
                    .subscribe(object : MySubscriber<String>(requireActivity(), mCompositeDisposable) {
                        override fun onComplete() {}
                        override fun _onError(code: String?, msg: String?) {
                            dialogDismiss()
                            ReminderToast.show(mContext, "注册失败 :" + HttpErrorMsgUtils.getMsg(code, msg))
                        }

                        override fun _onNext(t: String) {
                            dialogDismiss()
                            ReminderToast.show(mContext, "注册成功")
                            SPUtils.put("n2_user", userName)
                            SPUtils.put("n2_password", "")
                            requireActivity().finish()
                        }
                    })
            }
        }
    }
}
