/*
 * A dialog anchored to the bottom of the screen, with cancel and confirm buttons that only dismiss
 * it; it gives the caller no result or callback. newInstance creates it with an empty argument
 * bundle. setWindow centres it at the bottom of the screen at 90% of the screen width.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogFileDownBinding

class FileDownDialog : BaseDialogFragment<DialogFileDownBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_down
    }

    companion object {
        fun newInstance(): FileDownDialog {
            val args = Bundle()
            val fragment = FileDownDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both listeners behave the same way: the tap closes the dialog and nothing else happens.
     */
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
        val window = dialog!!.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            // E.g. a screen 1440 px wide gives a window 1296 px wide; the height wraps the
            // content.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Tapping outside the window also dismisses the dialog.
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
