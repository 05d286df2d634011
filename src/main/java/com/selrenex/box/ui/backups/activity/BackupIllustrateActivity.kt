/*
 * Screen that shows a fixed layout explaining automatic backup. startAction opens it from a
 * Context, initView only sets the title text, and handlerData does nothing.
 */
package com.selrenex.box.ui.backups.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBackupeIllustrateBinding

class BackupIllustrateActivity : BaseActivity<ActivityBackupeIllustrateBinding>() {

    companion object {

        fun startAction(context: Context){
            val intent = Intent(context, BackupIllustrateActivity::class.java)
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers are expected to pass an Activity
            // context.
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_backupe_illustrate
    }

    override fun initView() {
        mBinding.ttv.setTitle("自动备份说明")
    }

    override fun handlerData() {

    }
}
