/*
 * Shows a confirmation dialog that passes on a confirm only when the text field holds exactly 格式化;
 * any other input shows a reminder toast and leaves the dialog open. The caller attaches an
 * OnBtnClick through setBtnClick, chained after newInstance, and each button notifies it before
 * dismissing. setWindow centres the window at 90% of the screen width over a transparent
 * background.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogPupntfsBinding
import com.selrenex.box.tools.ReminderToast

/**
 * 格式化确认弹窗，需输入'格式化'才能确认
 */
class PupNTFSDialog : BaseDialogFragment<DialogPupntfsBinding>() {

    /**
     * Nullable so both buttons still dismiss with no listener attached; the ?. calls are skipped
     * when it is unset.
     */
    var onBtnClick : OnBtnClick? = null

    companion object {
        fun newInstance(): PupNTFSDialog {
            val args = Bundle();
            val fragment = PupNTFSDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_pupntfs
    }

    override fun initView() {
        mBinding.tvCancel.setOnClickListener{
            onBtnClick?.cancel()
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener{
            // The match is exact, so a trailing space or any extra character fails and the dialog
            // stays open.
            if (mBinding.editAdd.text.toString() == "格式化"){
                onBtnClick?.confirm()
                dismiss()
            }else{
                ReminderToast.show(requireActivity(), "请输入'格式化'")
            }
        }
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        dialog!!.apply {
            val window = this.window
            val size = requireActivity().resources.displayMetrics
            window?.apply {
                val width = decorView.width
                decorView.setPadding(0, 0, 0, 0)
                val params = attributes
                params.gravity = Gravity.CENTER
                params.windowAnimations = R.style.bottomSheet_animation
                // For example, a 1080-pixel-wide screen gives 972 pixels, and toInt drops any
                // fraction.
                params.width = (size.widthPixels * 0.9).toInt()
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                attributes = params
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.setCanceledOnTouchOutside(true)
            }
        }
    }

    interface OnBtnClick{
        fun cancel()
        fun confirm()
    }

    /**
     * Returns this so the call can chain straight after newInstance().
     */
    fun setBtnClick(onBtnClick: OnBtnClick) : PupNTFSDialog{
        this.onBtnClick = onBtnClick
        return this
    }

}
