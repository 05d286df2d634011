/*
 * A confirmation dialog anchored to the bottom of the screen, with cancel and confirm buttons.
 * Each tap is passed to an optional OnBtnClick listener, and then the dialog closes. The caller
 * creates it with newInstance, attaches a listener through setBtnClick or the onBtnClick field,
 * and shows it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogFileDelBinding

class FileDelDialog : BaseDialogFragment<DialogFileDelBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_del
    }

    companion object {
        fun newInstance(): FileDelDialog {
            val args = Bundle()
            val fragment = FileDelDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null until it is set; with no listener, both buttons only dismiss the dialog.
     */
    var onBtnClick: OnBtnClick? = null

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            // The listener is called before dismiss, so it runs while the dialog is still showing.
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
        val window = dialog!!.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            // The width is 90% of the screen width, e.g. a 1080 px screen gives 972 px; the height
            // wraps the content.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }


    interface OnBtnClick {
        /**
         * 取消
         */
        fun cancel()

        fun confirm()
    }

    /**
     * Returns the same dialog so the call can be chained after newInstance.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): FileDelDialog {
        this.onBtnClick = onBtnClick
        return this
    }

}
