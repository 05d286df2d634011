/*
 * Shows a screen with two actions. The open-file action shows a file dialog, and the confirm
 * action posts an EventBean tagged "air2_down" with an empty payload on the default EventBus so
 * that any subscriber to that tag can react. The fragment holds no state of its own.
 */
package com.selrenex.box.ui.air2.fragment

import android.os.Bundle

import com.selrenex.box.R
import com.selrenex.box.base.BaseFragment
import com.selrenex.box.bean.EventBean
import com.selrenex.box.databinding.FraAir2AddLinkBinding
import com.selrenex.box.ui.dialog.Air2OpenFileDialog

import org.greenrobot.eventbus.EventBus

class Air2AddLinkFragment : BaseFragment<FraAir2AddLinkBinding>() {

    companion object {
        fun newInstance(): Air2AddLinkFragment {
            val args = Bundle()
            val fragment = Air2AddLinkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fra_air2_add_link

    override fun initView() {

    }

    override fun handlerData() {

    }

    override fun initClick() {
        mBinding.tvOpenFile.setOnClickListener {
            // The dialog is added to the activity's fragment manager with an empty tag, and
            // nothing checks for an existing one, so repeated taps stack several dialogs.
            Air2OpenFileDialog.newInstance().show(requireActivity().supportFragmentManager, "")
        }

        mBinding.tvConfirm.setOnClickListener {
            EventBus.getDefault().post(EventBean("air2_down",""))
        }
    }

}
