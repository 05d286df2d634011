/*
 * Asks the user to confirm or cancel through a dialog pinned to the bottom of the screen. Unlike
 * the tips dialogs, confirm carries no argument, because the layout binding exposes no checkbox
 * that is read here. The caller registers an OnBtnClick with setBtnClick. Each button calls the
 * callback, which may be absent, and then dismisses. setWindow applies the same width, gravity,
 * animation and transparent background used by the other bottom dialogs.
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
import com.selrenex.box.databinding.DialogBoxUpgradeBinding

class BoxUpgradeDialog : BaseDialogFragment<DialogBoxUpgradeBinding>() {

    companion object {
        fun newInstance(): BoxUpgradeDialog {
            val args = Bundle()

            val fragment = BoxUpgradeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId() = R.layout.dialog_box_upgrade

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            // The safe call lets cancel work even if setBtnClick was never called.
            onBtnClick?.cancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            onBtnClick?.confirm()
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
            // The window is 90% of the screen width, with its height set by the content.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp //设置Dialog大小
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置Dialog背景，可去除边框
            // Tapping outside behaves like dismissal without calling cancel, so the callback hears
            // nothing in that case.
            dialog!!.setCanceledOnTouchOutside(true) //点击Dialog之外可关闭
        }
    }

    fun setBtnClick(onBtnClick: OnBtnClick): BoxUpgradeDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick {
        fun confirm()
        fun cancel()
    }

}
