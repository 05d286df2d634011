/*
 * Shows a centred tips dialog whose title, body text and optional cancel button come from the
 * arguments newInstance stores. initView fills the views and wires both buttons to the listener
 * set through addListener, each tap calling it and then dismissing. handlerData caps the body's
 * scroll area once it is laid out, and setWindow sizes the window.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogUpdateTipsBinding
import com.selrenex.common.tools.LogUtil
import com.selrenex.common.tools.SizeUtils

class UpdateTipsDialog : BaseDialogFragment<DialogUpdateTipsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update_tips
    }

    /**
     * Must be assigned through addListener before any button is tapped, since reading an unset
     * lateinit property throws.
     */
    lateinit var listener: OnBtnClick

    override fun initView() {
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        val isShowCancel = requireArguments().getBoolean("isShowCancel")
        mBinding.tvTitle.text = title
        mBinding.tvSubTitle.text = content
        if (isShowCancel) {
            mBinding.tvCancel.visibility = View.VISIBLE
        } else {
            mBinding.tvCancel.visibility = View.GONE
            mBinding.vLine1.visibility = View.GONE
        }

        /**
         * 取消
         */
        mBinding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        /**
         * 确定
         */
        mBinding.tvConfirm.setOnClickListener {
            listener.onConfirm()
            dismiss()
        }
        // Cancelability follows isShowCancel, so without a cancel button back presses and outside
        // touches are refused here too.
        dialog?.setCancelable(isShowCancel)
        dialog?.setCanceledOnTouchOutside(isShowCancel)
    }

    override fun handlerData() {
        // The listener stays registered and reruns on each layout pass; if dp2px(260f) were 780
        // and the subtitle measured 900, sl would be fixed at 780 tall with a top margin of
        // dp2px(60f).
        mBinding.tvSubTitle.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val tvMeasureHeight = mBinding.tvSubTitle.measuredHeight
                LogUtil.logd("tvMeasureHeight = $tvMeasureHeight")
                if (tvMeasureHeight > SizeUtils.dp2px(260f)) {
                    // New params carry no RelativeLayout rules, so sl keeps only this size and
                    // margin.
                    val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(260f))
                    lp.setMargins(0, SizeUtils.dp2px(60f), 0, 0)
                    mBinding.sl.layoutParams = lp
                }
            }
        })
    }

    fun addListener(listener: OnBtnClick): UpdateTipsDialog {
        this.listener = listener
        return this
    }

    interface OnBtnClick {
        fun onCancel()
        fun onConfirm()
    }

    companion object {
        fun newInstance(title: String, content: String, isShowCancel: Boolean = true): UpdateTipsDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("content", content)
            args.putBoolean("isShowCancel", isShowCancel)
            val fragment = UpdateTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        window?.run {
            decorView.run {
                // setPadding here resolves to decorView, not the Int receiver, clearing the decor
                // padding.
                width.run {
                    setPadding(0, 0, 0, 0)
                }
            }
            val lp = attributes
            lp.gravity = Gravity.CENTER
            // 80% of the screen width, truncated: 1080 px gives 864.
            lp.width = (dm.widthPixels * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
