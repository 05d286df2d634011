/*
 * Shows a dialog at the bottom of the screen with bind, register-and-bind and cancel choices. The
 * first two hand this dialog to the caller's OnBtnClick, so the caller decides when to close it.
 * Cancel closes the dialog without calling the listener. The listener has to be set through
 * addListener before either button is tapped.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogWxSelectBinding

class WxSelectDialog  : BaseDialogFragment<DialogWxSelectBinding>() {
    interface OnBtnClick {
        fun onBind(dialog: WxSelectDialog?)
        fun onCancel(dialog: WxSelectDialog?)
        fun onRegisterAndBind(dialog: WxSelectDialog?)
    }

    /**
     * If this is read before addListener runs, Kotlin throws UninitializedPropertyAccessException
     * on the first bind tap.
     */
    lateinit var listener: OnBtnClick

    override fun setWindow() {
        val window = dialog!!.window
        val metrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER
            lp.windowAnimations = R.style.bottomSheet_animation
            // 90% of the screen width, truncated. For example, 1080 px gives 972 px.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = (ViewGroup.LayoutParams.WRAP_CONTENT)
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    override fun getLayoutId() = R.layout.dialog_wx_select

    override fun initView() {
        mBinding.tvBind.setOnClickListener { v: View? -> listener.onBind(this) }
        mBinding.tvRegisterBind.setOnClickListener{ v: View? -> listener.onRegisterAndBind(this) }
        mBinding.tvCancel.setOnClickListener{ v: View? -> dismiss() }
    }

    override fun handlerData() {
    }

    /**
     * Returns this dialog, so a call can be chained straight after newInstance().
     */
    fun addListener(listener: OnBtnClick): WxSelectDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun newInstance(): WxSelectDialog {
            val args = Bundle()
            val fragment = WxSelectDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
