/*
 * Static explanation screen, opened by ShareGoldActivity's explain button. It sets a fixed title
 * and shows only what its layout holds.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityShareExlplainBinding

class ShareExplainActivity : BaseActivity<ActivityShareExlplainBinding>(){
    override fun getLayoutId(): Int {
       return R.layout.activity_share_exlplain
    }

    override fun initView() {
        mBinding.ttv.setTitle("星光币说明")
    }

    /**
     * No data step is needed, so this override stays empty.
     */
    override fun handlerData() {
       
    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, ShareExplainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
