/*
 * Hosts the activity_video_select_dic layout through BaseActivity; initView and handlerData add no
 * behaviour, so opening it shows only that layout.
 */
package com.selrenex.box.ui.video.activity

import android.content.Context
import android.content.Intent
import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityVideoSelectDicBinding

class VideoSelectDicActivity :
    BaseActivity<ActivityVideoSelectDicBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_video_select_dic
    }

    override fun initView() {
    }

    override fun handlerData() {
    }

    companion object {
        /**
         * Starts the screen with a plain explicit Intent that carries no extras.
         */
        fun startAction(context: Context) {
            val intent = Intent(context, VideoSelectDicActivity::class.java)
            context.startActivity(intent)
        }
    }
}
