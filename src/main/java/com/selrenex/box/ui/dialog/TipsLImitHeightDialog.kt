/*
 * Works like TipsDialog's confirm/cancel prompt but uses its own layout and is always docked to
 * the bottom of the screen. Each factory stores the title, content, cancel-visibility flag and
 * optionally the two button labels in the arguments bundle. initView copies them into the binding
 * and wires each button to call the listener and then dismiss. setWindow gives the window 90% of
 * the screen width, content height and a transparent background. addListener must run before a
 * button can be tapped.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogTipsLimtHeightBinding

class TipsLImitHeightDialog : BaseDialogFragment<DialogTipsLimtHeightBinding>() {
    /**
     * Lateinit, so a button tap before addListener assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnBtnClick

    companion object{
        /**
         * Writes no button labels, so both buttons show the layout's default texts.
         */
        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true
        ): TipsLImitHeightDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putBoolean("isShowCancel", isShowCancel)
            val tipsDialog = TipsLImitHeightDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }
        /**
         * isShowCancel has a default but parameters follow it, so callers either pass all five
         * arguments positionally or name cancel and confirm.
         */
        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true,
            cancel: String,
            confirm: String
        ): TipsLImitHeightDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("cancel", cancel)
            bundle.putString("confirm", confirm)
            bundle.putBoolean("isShowCancel", isShowCancel)
            val tipsDialog = TipsLImitHeightDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_tips_limt_height

    override fun initView() {
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        val cancel = requireArguments().getString("cancel")
        val confirm = requireArguments().getString("confirm")
        // Both factories write this key, so getBoolean's false fallback only matters for arguments
        // built some other way.
        val isShowCancel = requireArguments().getBoolean("isShowCancel")
        mBinding.tvTitle.text = title
        mBinding.tvSubTitle.text = content
        // getString yields null for labels the three-argument factory never wrote, and null or
        // empty labels keep the layout text.
        if (!cancel.isNullOrEmpty()) mBinding.tvCancel.text = cancel
        if (!confirm.isNullOrEmpty()) mBinding.tvConfirm.text = confirm
        mBinding.tvCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        // The callback fires first and the dialog closes after it; both buttons follow this order.
        mBinding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
    }

    override fun handlerData() {

    }

    /**
     * Returns this so it can be chained right after newInstance, e.g. newInstance(t,
     * c).addListener(l).
     */
    fun addListener(listener: OnBtnClick): TipsLImitHeightDialog {
        this.listener = listener
        return this
    }

    interface OnBtnClick {
        fun onConfirm()
        fun onCancel()
    }

    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        window?.let {
            val contentWidth = it.decorView.width
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.windowAnimations = R.style.bottomSheet_animation
            // 90% of the screen width, e.g. 1440 px gives 1296 px, with the height wrapping the
            // content.
            var mWidth = (dm.widthPixels * 0.9).toInt()
            lp.width = mWidth
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true) //触摸Dialog以外的地方是否关闭Dialog
        }
    }

}
