/*
 * Asks the user to confirm deleting files. Both buttons only close the dialog and report nothing
 * to a caller. The window uses the same bottom-centred layout as the detail dialog.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogImgDelBinding

/**
 * 删除文件
 *
 */
class ImgDelDialog : BaseDialogFragment<DialogImgDelBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_img_del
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


    override fun setWindow() {
        val dialog = getDialog()!!
        val window = dialog.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val dw = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // The dialog sits at the bottom edge with the bottom-sheet animation, and a tap
            // outside closes it.
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.windowAnimations = R.style.bottomSheet_animation

            // The width is 90% of the screen and the height follows the content.
            lp.width = (dm.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(0x00000000))
            val dialog = getDialog()!!
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    companion object {

        /**
         * The arguments bundle is empty because this dialog reads no arguments.
         */
        fun newInstance(): ImgDelDialog {
            val args = Bundle()

            val fragment = ImgDelDialog()
            fragment.arguments = args
            return fragment
        }

    }
}
