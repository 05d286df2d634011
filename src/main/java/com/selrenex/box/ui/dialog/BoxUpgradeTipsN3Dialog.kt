/*
 * Shows a centred upgrade dialog whose body text is supplied by the caller. newInstance stores the
 * text under the "content" argument key. initView copies that argument into the content field and
 * wires the buttons. handlerData then puts the field into the text view, so it depends on initView
 * having run first. The lateinit listener must be set through addListener before a button is
 * tapped. Each button notifies the listener and then dismisses the dialog.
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
import com.selrenex.box.databinding.DialogBoxupgradeTipsN3Binding

class BoxUpgradeTipsN3Dialog : BaseDialogFragment<DialogBoxupgradeTipsN3Binding>() {

    companion object {
        fun newInstance(content: String): BoxUpgradeTipsN3Dialog {
            val args = Bundle()
            // The key must match the one read in initView.
            args.putString("content", content)
            val fragment = BoxUpgradeTipsN3Dialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_boxupgrade_tips_n3

    lateinit var listener: OnBtnClick
    /**
     * Starts empty and only receives the argument text once initView runs.
     */
    var content = ""

    override fun initView() {
        // requireArguments throws if no arguments are attached. A missing key gives null, and
        // Kotlin's toString turns that into the text "null".
        content = requireArguments().getString("content").toString()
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
        // Shows whatever initView stored; before that runs, the field is still empty.
        mBinding.tvContent.text = content

    }

    fun addListener(listener: OnBtnClick): BoxUpgradeTipsN3Dialog {
        this.listener = listener
        return this
    }

    override fun setWindow() {
        val window: Window? = dialog!!.window
        val metrics: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL
            // The width is 90% of the display width, truncated; for example, 1440 px gives 1296.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp //设置Dialog大小
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //设置Dialog背景，可去除边框
            dialog!!.setCanceledOnTouchOutside(true) //点击Dialog之外可关闭
        }
    }

    interface OnBtnClick {
        fun onCancel()
        fun onConfirm()
    }

}
