/*
 * Shows a waiting screen that opens LoginActivity and closes itself, either when the user taps the
 * login link or after a 30-second delay, whichever comes first.
 */
package com.selrenex.box.ui.bindcloud.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.lifecycleScope

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityFormatLoadingBinding
import com.selrenex.box.ui.login.activity.LoginActivity

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FormatLoadingActivity : BaseActivity<ActivityFormatLoadingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_format_loading
    }

    override fun initView() {
        mBinding.tvToLogin.setOnClickListener {
            LoginActivity.startAction(this)
            finish()
        }
        // lifecycleScope cancels this delay once the activity is destroyed, so finishing after a
        // tap keeps login from being opened a second time.
        lifecycleScope.launch {
            delay(30000)
            LoginActivity.startAction(this@FormatLoadingActivity)
            finish()
        }
    }

    override fun handlerData() {
    }
    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, FormatLoadingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
