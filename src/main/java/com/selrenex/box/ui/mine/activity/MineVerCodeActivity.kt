/*
 * Identity verification screen that receives an int type from its launcher and passes it on to
 * MineModifyPwdActivity. The code button only starts the local countdown and sends no request. The
 * confirm button forwards the type with empty code and phone strings.
 */
package com.selrenex.box.ui.mine.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityMineVerCodeBinding
import com.selrenex.box.tools.CountTimerView

class MineVerCodeActivity : BaseActivity<ActivityMineVerCodeBinding>() {
    companion object {
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, MineVerCodeActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    lateinit var mCountTimerView: CountTimerView
    var type: Int = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_mine_ver_code
    }

    override fun initView() {
        mBinding.ttv.isShowLine(false)
        // Falls back to 0 when the launcher supplied no "type" extra.
        type = intent.getIntExtra("type", 0)
        mBinding.ttv.setTitle("用户身份验证")
        mCountTimerView = CountTimerView(mBinding.tvCode)
    }

    override fun handlerData() {
    }


    override fun initClick() {
        mBinding.tvCode.setOnClickListener {
            // Starts the countdown directly, with no server call and no phone check.
            mCountTimerView.start()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Sends empty code and phone values, and unlike the other screen it does not finish
            // afterwards.
            MineModifyPwdActivity.startAction(
                this,
                type,
                "", ""
            )
        }
    }

}
