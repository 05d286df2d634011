package com.selrenex.box.ui.login.fragment

import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.databinding.FraRegisterBinding

/**
 * The fragment of fra_register. The code names it only as the host of ModifyWechatSubscriber, which
 * nothing creates, and no screen shows it: signing up runs through RegisterActivity.
 */
class RegisterFragment : BaseFragment<FraRegisterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fra_register
    }

    override fun initView() {
    }

    override fun handlerData() {
    }
}
