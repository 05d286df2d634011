/*
 * Shows a bottom-anchored confirmation dialog that reports a confirm to its caller only after the
 * user has ticked the acknowledgment checkbox. The caller builds it with newInstance and attaches
 * an OnBtnClick through setBtnClick. The base class uses getLayoutId, initView and setWindow to
 * build and place the dialog. Both buttons forward to the stored callback and then dismiss.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogMianPartisionConfirmBinding
import com.selrenex.box.tools.ReminderToast

class SetMainPartitionConfirmDialog : BaseDialogFragment<DialogMianPartisionConfirmBinding>() {
    companion object {
        fun newInstance(): SetMainPartitionConfirmDialog {
            val args = Bundle()
            val fragment = SetMainPartitionConfirmDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_mian_partision_confirm
    }

    override fun initView() {

        mBinding.tvCancel.setOnClickListener {
            // The callback is optional; with none set, cancel still dismisses the dialog.
            onBtnClick?.cancel()
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener {
            // If the box is unchecked, the dialog stays open and a toast asks the user to tick it,
            // so confirm() is never reached without the acknowledgment.
            if (mBinding.checkbox.isChecked) {
                onBtnClick?.confirm()
                dismiss()
            } else {
                ReminderToast.show(requireActivity(), "请选择'我已知晓上述风险'")
            }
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

            view.setPadding(0, 0, 0, 0)

            attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attributes.windowAnimations = R.style.bottomSheet_animation//设置弹出动画
            // The width is 90% of the screen width in pixels, truncated; a screen 1080 px wide
            // gives 972.
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()

            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = attributes

            // A fully transparent ColorDrawable, so only the layout's own backgrounds are visible.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))

            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        fun confirm()
        fun cancel()
    }

    var onBtnClick: OnBtnClick? = null

    /**
     * Returns this so it can be chained onto newInstance() before the dialog is shown.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): SetMainPartitionConfirmDialog {
        this.onBtnClick = onBtnClick
        return this
    }
}
