/*
 * Shows a bottom-sheet style confirmation dialog with a checkbox. The checked state is passed to
 * the registered OnBtnClick when the user confirms. Setup runs newInstance, then setBtnClick to
 * store the callback. initView wires both buttons so that each one notifies the callback and then
 * dismisses the dialog. setWindow gives the window its bottom placement, its slide animation
 * style, its width and a transparent background.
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
import com.selrenex.box.databinding.DialogBaiduUpTipsBinding

class BaiduUpTipsDialog : BaseDialogFragment<DialogBaiduUpTipsBinding>() {

    companion object {
        fun newInstance(): BaiduUpTipsDialog {
            val args = Bundle()

            val fragment = BaiduUpTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId() = R.layout.dialog_baidu_up_tips

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            onBtnClick?.cancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // The value is taken from the checkbox when the button is tapped, not when the dialog
            // opens.
            onBtnClick?.confirm(mBinding.checkTips.isChecked)
            dismiss()
        }
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        val window: Window? = dialog!!.window
        val metrics: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // For example, a 720 px wide display yields (720 * 0.9).toInt() = 648 px. toInt drops
            // any fractional pixel.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp //设置Dialog大小
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置Dialog背景，可去除边框
            dialog!!.setCanceledOnTouchOutside(true) //点击Dialog之外可关闭
        }
    }

    /**
     * Replaces any earlier callback and returns this, so it can be chained.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): BaiduUpTipsDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick {
        fun confirm(isTips: Boolean)
        fun cancel()
    }

}
