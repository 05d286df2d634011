/*
 * Shows a bottom-anchored confirmation dialog with cancel and confirm buttons and a checkbox. A
 * caller creates it with newInstance and registers an OnBtnClick through setBtnClick. The button
 * handlers set up in initView report the choice to that callback and then close the dialog.
 * setWindow sizes and positions the window. The callback is nullable, so the buttons still dismiss
 * the dialog when no callback is registered.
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
import com.selrenex.box.databinding.DialogBaiduDownTipsBinding

class BaiduDownTipsDialog : BaseDialogFragment<DialogBaiduDownTipsBinding>() {

    companion object {
        fun newInstance(): BaiduDownTipsDialog {
            val args = Bundle()

            val fragment = BaiduDownTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId() = R.layout.dialog_baidu_down_tips

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            onBtnClick?.cancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Reads the checkbox at tap time, so the callback gets whatever state the user left it
            // in before confirming.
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
            // The two gravity flags are combined bitwise, which pins the window to the bottom edge
            // and centres it across.
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // The width is 90% of the activity's display width, truncated to whole pixels; for
            // example, a 1080 px display gives 972.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp //设置Dialog大小
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置Dialog背景，可去除边框
            dialog!!.setCanceledOnTouchOutside(true) //点击Dialog之外可关闭
        }
    }

    /**
     * Returns this, so the call can be chained onto newInstance before the dialog is shown.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): BaiduDownTipsDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick {
        fun confirm(isTips: Boolean)
        fun cancel()
    }

}
