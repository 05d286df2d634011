/*
 * Shows the first-run safe box intro screen, whose confirm button leads to the password setup
 * screen.
 */
package com.selrenex.box.ui.safebox.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityFirstSafeBoxBinding

class SafeBoxFirstActivity : BaseActivity<ActivityFirstSafeBoxBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_first_safe_box
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        mBinding.ttv.setTitle("保险箱")
        mBinding.tvConfirm.setOnClickListener {
            SafeBoxSetPwdActivity.startAction(this, 0)
            // finish() after starting setup takes this intro off the back stack, so pressing back
            // from setup does not return here.
            finish()
        }
    }

    override fun handlerData() {

    }

    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, SafeBoxFirstActivity::class.java)
            context.startActivity(intent)
        }
    }
}
