/*
 * Shows a bottom-anchored confirmation sheet whose cancel and confirm buttons both just dismiss
 * it; no listener or result is exposed. setWindow sets its placement: 90% of the screen width,
 * height fitted to the content, a transparent background, the bottomSheet animation, and closing
 * on an outside tap.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogFileToSafeBoxBinding

class FileToSafeBoxDialog : BaseDialogFragment<DialogFileToSafeBoxBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_file_to_safe_box
    }

    override fun initView() {
        //取消
        mBinding.tvCancel.setOnClickListener { dismiss() }
        //确认
        mBinding.tvConfirm.setOnClickListener {
            // Confirm does nothing except close the dialog, just like cancel.
            dismiss()
        }
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window
        val outMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val windowParams = window.attributes // 获取dialog当前的参数值
            windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            windowParams.windowAnimations = R.style.bottomSheet_animation
            // On a 720 px wide screen, for example, the sheet is 648 px wide.
            windowParams.width = (outMetrics.widthPixels * 0.9).toInt() // 宽度
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
            window.attributes = windowParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val cancelable = this.dialog!!
            // Touches outside the sheet close it as well as the cancel button.
            cancelable.setCanceledOnTouchOutside(true)
        }
    }


    companion object {
        /**
         * An empty bundle is still attached, so requireArguments will not throw for this fragment.
         */
        fun newInstance(): FileToSafeBoxDialog {
            val args = Bundle()
            val fragment = FileToSafeBoxDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
