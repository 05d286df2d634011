/*
 * Shows a bottom-anchored sheet whose cancel and confirm buttons both just close it. It has no
 * listener, no arguments and no data loading, so the caller is never told which button was
 * pressed. newInstance only attaches an empty Bundle. The window setup matches the other bottom
 * sheets: nine tenths of the screen width, wrapped height, a transparent background and closing on
 * an outside tap.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogExtendCopyBinding

class ExtendCopyDialog : BaseDialogFragment<DialogExtendCopyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_extend_copy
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
        val window: Window? = getDialog()!!.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val displayWidth: Int = window.decorView.width
            window.decorView.setPadding(0,0,0,0)
            val params = window.attributes
            params!!.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation // 添加动画
            // For example, a 1080 pixel wide screen gives a 972 pixel sheet.
            params.width = (dm.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // The transparent drawable replaces the default dialog background, so only the
            // layout's own drawing is visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDialog()!!.setCanceledOnTouchOutside(true)
        }
    }
    companion object {
        fun newInstance(): ExtendCopyDialog {
            val args = Bundle()
            val fragment = ExtendCopyDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
