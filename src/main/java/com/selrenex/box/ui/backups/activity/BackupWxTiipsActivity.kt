/*
 * Screen that shows a fixed layout about backing up WeChat files. startAction opens it, initView
 * sets the title and a background color resource on the title view, and handlerData does nothing.
 */
package com.selrenex.box.ui.backups.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBackupWxTiipsBinding

class BackupWxTiipsActivity : BaseActivity<ActivityBackupWxTiipsBinding>() {

    companion object{
        fun startAction(context: Context){
            val intent = Intent(context, BackupWxTiipsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_backup_wx_tiips
    }

    override fun initView() {
        mBinding.ttv.setTitle("微信文件备份")
        // Passes a color resource id, not a resolved color value.
        mBinding.ttv.setRlBgColor(R.color.base_gray_bg2)
    }

    override fun handlerData() {

    }
}
