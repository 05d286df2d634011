/*
 * A bottom-anchored confirmation dialog for a USB delete action, where tapping cancel or confirm
 * first notifies an optional OnBtnClick listener and then dismisses. Confirm also passes on the
 * current state of the checkTips checkbox. Callers build it with newInstance and attach the
 * listener with setBtnClick, which returns the dialog for chaining. The listener lives only in a
 * field, never in the arguments bundle.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogFileUsbDelBinding

class FileUsbDelDialog : BaseDialogFragment<DialogFileUsbDelBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_usb_del
    }

    override fun initView() {
        // When no listener is set, the ?. call skips the notification and the dialog still closes.
        mBinding.tvCancel.setOnClickListener {
            onBtnClick?.cancel()
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener {
            // The listener gets the checkbox state as it is at the moment of the tap, and confirm
            // runs whether or not the box is ticked.
            onBtnClick?.confirm(mBinding.checkTips.isChecked)

            dismiss()
        }
    }

    override fun handlerData() {
    }

    /**
     * Width is 90% of the screen, so a 1080 px wide screen gives 972 px. The transparent
     * background lets the layout's own shape show, and a tap outside closes the dialog.
     */
    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER
            layoutParams.windowAnimations = R.style.bottomSheet_animation
            layoutParams.width = (dm.widthPixels * 0.9).toInt()
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Stays null unless setBtnClick is called, in which case taps only dismiss.
     */
    var onBtnClick: OnBtnClick? = null

    fun setBtnClick(onBtnClick: OnBtnClick): FileUsbDelDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick {
        fun cancel()
        fun confirm(delTips: Boolean)
    }

    companion object {
        /**
         * The arguments bundle is empty because the dialog needs no input.
         */
        fun newInstance(): FileUsbDelDialog {
            val args = Bundle()

            val fragment = FileUsbDelDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
