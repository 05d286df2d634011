/*
 * Asks for a folder name in a dialog with cancel and confirm buttons. Confirm trims the input,
 * rejects a blank result with a toast, and otherwise passes the trimmed text to the listener
 * before closing. The listener must be set through addListener before either button is tapped.
 */
package com.selrenex.box.ui.dialog

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogBaiduUpNewFolderBinding
import com.selrenex.box.tools.ReminderToast

class NewBaiduFolderDialog : BaseDialogFragment<DialogBaiduUpNewFolderBinding>() {

    /**
     * lateinit, so a tap before addListener throws instead of being ignored.
     */
    lateinit var listener:OnBtnClick

    override fun getLayoutId(): Int {
        return R.layout.dialog_baidu_up_new_folder
    }

    override fun initView() {

        mBinding.tvCancel.setOnClickListener {
            listener.onCancel()
            this.dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Input made only of spaces trims to length 0 and keeps the dialog open; "  docs  " is
            // passed on as "docs".
            if (mBinding.editName.text.toString().trim().length==0){
                ReminderToast.show(requireContext(), "目标路径为空")
                return@setOnClickListener
            }
            listener.onConfirm(mBinding.editName.text.toString().trim())
            this.dismiss()
        }
    }

    fun addListener(listener: OnBtnClick):NewBaiduFolderDialog{
        this.listener=listener
        return this
    }

    override fun handlerData() {

    }

    interface OnBtnClick{
        fun onConfirm(path:String)
        fun onCancel()
    }

    companion object {

        /**
         * The arguments Bundle stays empty, and initView reads nothing from it.
         */
        fun newInstance(): NewBaiduFolderDialog {
            val args = Bundle()
            val fragment = NewBaiduFolderDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
