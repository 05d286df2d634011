/*
 * Entry screen that loads no data. It sets its title bar, and tapping the confirm button opens
 * InstrumentDupListActivity.
 */
package com.selrenex.box.ui.instrument.activity

import android.content.Context
import android.content.Intent

import com.selrenex.box.R
import com.selrenex.box.base.BaseActivity
import com.selrenex.box.databinding.ActivityInstrumentDuplicateCheckLoadBinding

class InstrumentDuplicateCheckLoadActivity :
    BaseActivity<ActivityInstrumentDuplicateCheckLoadBinding>() {


    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, InstrumentDuplicateCheckLoadActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_instrument_duplicate_check_load
    }

    override fun initView() {
        mBinding.ttv.setTitle("文件查重")
    }

    /**
     * Left empty because this screen has nothing to fetch.
     */
    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            // This screen stays on the back stack beneath the list.
            InstrumentDupListActivity.startAction(this)
        }
    }
}
