/*
 * A confirm/cancel prompt shown as a dialog fragment. The factory overloads pack the title,
 * content, optional button labels and display flags into the arguments bundle. initView unpacks
 * them into the binding and wires both buttons to call the OnBtnClick listener and then dismiss.
 * setWindow sizes the window to 90% of the screen width, docks it at the bottom unless horizontal
 * centering was requested, and applies an optional dim level. The listener has to be attached
 * through addListener before any button can be tapped.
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
import com.selrenex.box.databinding.DialogTipsBinding

class TipsDialog : BaseDialogFragment<DialogTipsBinding>() {
    /**
     * Set through addListener. Because it is lateinit, a tap on either button before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: OnBtnClick
    /**
     * -1F marks "keep the theme's dim level"; any other value is applied in setWindow.
     */
    var windowDimAmount: Float = -1F
    var isCenterHorizontal: Boolean = false

    companion object{
        /**
         * Writes no cancel or confirm key, so both buttons keep the texts defined in the layout.
         */
        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true
        ): TipsDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putBoolean("isShowCancel", isShowCancel)
            val tipsDialog = TipsDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }

        /**
         * isShowCancel has a default but required parameters follow it, so callers must name the
         * trailing arguments, e.g. windowDimAmount = 0.3F.
         */
        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true,
            windowDimAmount: Float
        ): TipsDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putBoolean("isShowCancel", isShowCancel)
            bundle.putFloat("windowDimAmount", windowDimAmount)
            val tipsDialog = TipsDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }

        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true,
            cancel: String,
            confirm: String
        ): TipsDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("cancel", cancel)
            bundle.putString("confirm", confirm)
            bundle.putBoolean("isShowCancel", isShowCancel)
            val tipsDialog = TipsDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }

        /**
         * This is the only overload that writes isCenterHorizontal; the others leave the key out,
         * which getBoolean reads back as false.
         */
        fun newInstance(
            title: String,
            content: String,
            isShowCancel: Boolean = true,
            cancel: String,
            confirm: String,
            isCenterHorizontal: Boolean = false
        ): TipsDialog {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("cancel", cancel)
            bundle.putString("confirm", confirm)
            bundle.putBoolean("isShowCancel", isShowCancel)
            bundle.putBoolean("isCenterHorizontal", isCenterHorizontal)
            val tipsDialog = TipsDialog()
            tipsDialog.arguments = bundle
            return tipsDialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_tips

    override fun initView() {
        val title = requireArguments().getString("title")
        val content = requireArguments().getString("content")
        val cancel = requireArguments().getString("cancel")
        val confirm = requireArguments().getString("confirm")
        val isShowCancel = requireArguments().getBoolean("isShowCancel")
        // Kept in fields rather than locals because setWindow reads them; until this runs they
        // hold their defaults of false and -1F.
        isCenterHorizontal = requireArguments().getBoolean("isCenterHorizontal")
        windowDimAmount = requireArguments().getFloat("windowDimAmount", -1F)
        mBinding.tvTitle.text = title
        mBinding.tvSubTitle.text = content
        // getString returns null for a key the factory did not write, so an absent or empty label
        // leaves the layout text in place.
        if (!cancel.isNullOrEmpty()) mBinding.tvCancel.text = cancel
        if (!confirm.isNullOrEmpty()) mBinding.tvConfirm.text = confirm
        mBinding.tvCancel.visibility = if (isShowCancel) View.VISIBLE else View.GONE
        // The listener is called before dismiss, so it runs while the fragment is still attached.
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

    fun addListener(listener: OnBtnClick): TipsDialog {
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
            // With false the gravity is CENTER_HORIZONTAL|BOTTOM, a bottom sheet; with true it is
            // CENTER_HORIZONTAL alone, which leaves the vertical position to the window default.
            lp.gravity = if (isCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            lp.windowAnimations = R.style.bottomSheet_animation
            // 90% of the screen width, e.g. 1080 px becomes 972 px; the height follows the
            // content.
            var mWidth = (dm.widthPixels * 0.9).toInt()
            lp.width = mWidth
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            // Only a value other than the -1F marker overrides the dim level.
            if (windowDimAmount != -1F) lp.dimAmount = windowDimAmount
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true) //触摸Dialog以外的地方是否关闭Dialog
        }
    }

}
