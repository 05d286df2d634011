/*
 * Static screen that shows its layout's content under a fixed title and loads no data. startAction
 * opens it from any Context.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityShareAgreementBinding

class ShareAgreementActivity : BaseActivity<ActivityShareAgreementBinding>(){
    override fun getLayoutId(): Int {
       return R.layout.activity_share_agreement
    }

    override fun initView() {
        mBinding.ttv.setTitle("星光计划服务许可协议")
    }

    /**
     * Nothing to fetch, since the content comes entirely from the layout resource.
     */
    override fun handlerData() {
       
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, ShareAgreementActivity::class.java)
            context.startActivity(intent)
        }
    }
}
