/*
 * Shows a bottom-anchored notice whose only control, the confirm text, dismisses it. The layout
 * comes from getLayoutId, click handling from initView, and window size and placement from
 * setWindow.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogShareGoldActivityBinding

class ShareGoldActivityDialog : BaseDialogFragment<DialogShareGoldActivityBinding>() {
    companion object {
        fun newInstance(): ShareGoldActivityDialog {
            val args = Bundle()
            val fragment = ShareGoldActivityDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share_gold_activity
    }

    override fun initView() {
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window

        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics

        if (window != null) {
            var attributes: WindowManager.LayoutParams
            val view = window.decorView

            val width = view.width

            // Removing the decor view's padding lets the layout fill the window width set below.
            view.setPadding(0, 0, 0, 0)

            attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attributes.windowAnimations = R.style.bottomSheet_animation//设置弹出动画
            // The width is 90% of the screen width, truncated to whole pixels: 1080 gives 972 and
            // 720 gives 648. The height wraps the content.
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()

            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = attributes

            // A fully transparent background, so the window shows only the layout's own drawables.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))

            // A tap outside the window cancels the notice, just like the confirm text does.
            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        fun onConfirm()
        fun onCancel()
    }

}
