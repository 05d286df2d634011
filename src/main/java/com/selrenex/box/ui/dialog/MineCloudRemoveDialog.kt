/*
 * Shows a dialog anchored to the bottom centre of the screen, using the user-delete layout. The
 * cancel and confirm buttons both only dismiss it and report nothing back. setWindow strips the
 * decor padding, applies the bottom-sheet animation style and makes the window 90% of screen
 * width, with its height wrapping its content.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogMineCloudUserDelBinding

class MineCloudRemoveDialog : BaseDialogFragment<DialogMineCloudUserDelBinding>() {
    companion object {
        fun newInstance(): MineCloudRemoveDialog {
            val args = Bundle()
            val fragment = MineCloudRemoveDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_mine_cloud_user_del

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
        val dialog: Dialog = dialog!!
        val window = dialog.window
        val dm = requireActivity().resources.displayMetrics //获取屏幕分辨率
        // If the dialog has no window, no sizing, animation or background change is applied.
        if (window != null) {
            val v = window.decorView
            v.setPadding(0, 0, 0, 0) //消除边距
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            // The animation style takes effect once these attributes are assigned back to the
            // window below.
            lp.windowAnimations = R.style.bottomSheet_animation
            lp.width = ((dm.widthPixels * 0.9).toInt()) //宽度为屏幕90%
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(0x00000000)) //设置窗口背景透明
            // Tapping outside the dialog also dismisses it, with the same visible result as either
            // button.
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
