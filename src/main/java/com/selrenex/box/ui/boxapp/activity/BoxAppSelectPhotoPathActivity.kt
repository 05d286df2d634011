/*
 * Launchable activity that only inflates activity_box_app_select_photo_path. Its initView and
 * handlerData do nothing, so the screen shows its layout with no data or click handling, and
 * startAction opens it with no extras.
 */
package com.selrenex.box.ui.boxapp.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityBoxAppSelectPhotoPathBinding

class BoxAppSelectPhotoPathActivity : BaseActivity<ActivityBoxAppSelectPhotoPathBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_box_app_select_photo_path
    }

    override fun initView() {

    }

    override fun handlerData() {

    }

    companion object{
        fun startAction(context: Context){
            var intent = Intent(context, BoxAppSelectPhotoPathActivity::class.java)
            context.startActivity(intent)
        }
    }
}
