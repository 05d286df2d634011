/*
 * Collects a new name in a dialog and passes it to an optional OnCloudRenameCallback only if it
 * passes validation. A rejected name shows a toast and leaves the dialog open. The class does not
 * override setWindow, so window layout is left to the base class.
 */
package com.selrenex.box.ui.dialog

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogCloudRenameBinding
import com.selrenex.box.tools.ReminderToast

class MineCloudRenameDialog : BaseDialogFragment<DialogCloudRenameBinding>() {
    companion object {
        fun newInstance(): MineCloudRenameDialog {
            val args = Bundle()
            val fragment = MineCloudRenameDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Nullable, so confirming without a callback set just closes the dialog.
     */
    var onCloudRenameCallback: OnCloudRenameCallback? = null

    fun setRenameCall(onCloudRenameCallback: OnCloudRenameCallback): MineCloudRenameDialog {
        this.onCloudRenameCallback = onCloudRenameCallback
        return this
    }

    override fun getLayoutId() = R.layout.dialog_cloud_rename

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener {
            val nickName = mBinding.editName.text.toString()
            // Checks run in order and stop at the first failure. "a b" fails on the space, "a"
            // fails as too short, and a 17-character name fails as too long. A name of 2 to 16
            // characters with no space is accepted.
            if (nickName.contains(" ")) {
                ReminderToast.show(mContext, R.string.regis_sign_cloudname_error_space)
            } else if (nickName.length < 2) {
                ReminderToast.show(mContext, R.string.login_sign_nick_small)
            } else if (nickName.length > 16) {
                ReminderToast.show(mContext, R.string.login_sign_nick_biggst)
            } else {
                // The callback runs before dismiss, so it receives the name while this dialog is
                // still showing.
                onCloudRenameCallback?.call(nickName)
                dismiss()
            }
        }
    }

    override fun handlerData() {

    }

    interface OnCloudRenameCallback {
        fun call(name: String)
    }
}
