/*
 * Shows the agreement screen: initView only sets the title bar text, and other screens open it
 * through startAction, which starts it without passing any extras.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityAgreementBinding

class AgreementActivity : BaseActivity<ActivityAgreementBinding>() {

    override fun getLayoutId() = R.layout.activity_agreement

    override fun initView() {
        mBinding.ttv.setTitle("用户协议")
    }

    override fun handlerData() {
    }

    override fun initClick() {
    }


    companion object{
        /**
         * Starts this screen from any Context with no data attached.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, AgreementActivity::class.java)
            context.startActivity(intent)
        }
    }

}
