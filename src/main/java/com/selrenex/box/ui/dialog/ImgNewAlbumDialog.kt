/*
 * Dialog for creating a new album, built on the new-folder layout. Cancel and confirm both only
 * close the dialog, and setWindow is not overridden here.
 */
package com.selrenex.box.ui.dialog

import android.os.Bundle
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogUpNewFolderBinding

/**
 * 新建相册
 *
 */
class ImgNewAlbumDialog : BaseDialogFragment<DialogUpNewFolderBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_up_new_folder
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
             dismiss()
        }
    }

    override fun handlerData() {
    }


    companion object {

        fun newInstance(): ImgNewAlbumDialog {
            val args = Bundle()

            val fragment = ImgNewAlbumDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
