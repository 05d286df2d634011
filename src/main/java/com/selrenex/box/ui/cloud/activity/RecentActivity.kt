/*
 * Shows the recent-visits screen: it supplies its layout, sets the title text in initView, and is
 * opened through startAction. handlerData does nothing here.
 */
package com.selrenex.box.ui.cloud.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityRecentBinding

class RecentActivity : BaseActivity<ActivityRecentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_recent
    }

    override fun initView() {
        mBinding.ttv.setTitle("最近访问")
    }

    override fun handlerData() {

    }

    companion object {

        /**
         * Opens the screen from any Context with a plain explicit intent that carries no extras.
         */
        fun startAction(context: Context) {

            val intent = Intent(context, RecentActivity::class.java)
            context.startActivity(intent)

        }

    }


}
