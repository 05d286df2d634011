package com.selrenex.box.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.databinding.FraLoginPwdBinding
import com.selrenex.box.tools.RTextToEditListenerUtils
import org.greenrobot.eventbus.EventBus

/**
 * Sign-in with user name and password, shown in LoginActivity's frame. The activity fills the
 * fields from the saved account and runs the sign-in from tvLogin; this fragment keeps the fields
 * themselves: clear buttons, showing the password, and the auto-login choice (AUTOLOGIN_STATE).
 */
class LoginPwdFragment : BaseFragment<FraLoginPwdBinding>() {

    companion object {
        fun newInstance(): LoginPwdFragment {
            val args = Bundle()
            val fragment = LoginPwdFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var isLook = true

    override fun getLayoutId(): Int {
        return R.layout.fra_login_pwd
    }

    override fun initView() {
        RTextToEditListenerUtils.getInstance()
            .addEditView(mBinding.editUsername)
            .addEditView(mBinding.editPwd)
            .setBtn(mBinding.tvLogin)
            .build()
    }

    override fun initClick() {
        mBinding.imgUserDel.setOnClickListener { mBinding.editUsername.setText("") }
        mBinding.imgPwdDel.setOnClickListener { mBinding.editPwd.setText("") }
        mBinding.imgLook.setOnClickListener {
            // isLook true means the password is hidden; each tap swaps the icon and the input type.
            isLook = !isLook
            if (isLook) {
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_look_pwd))
                mBinding.editPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                mBinding.imgLook.setImageDrawable(getResDra(R.drawable.ic_blue_looked))
                mBinding.editPwd.inputType = InputType.TYPE_CLASS_TEXT
            }
            mBinding.editPwd.setSelection(mBinding.editPwd.text.length)
        }
        mBinding.editUsername.addTextChangedListener(DelWatcher(mBinding.imgUserDel))
        mBinding.editPwd.addTextChangedListener(DelWatcher(mBinding.imgPwdDel, mBinding.imgLook))
        mBinding.checkAutoLogin.setOnCheckedChangeListener { _, isChecked ->
            EventBus.getDefault().post(EventBean("AUTOLOGIN_STATE", isChecked))
        }
    }

    override fun handlerData() {
    }

    /** Shows the given icons while the field has text. */
    class DelWatcher(private vararg val icons: View) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            icons.forEach { it.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE }
        }
        override fun afterTextChanged(s: Editable?) {}
    }
}
