/*
 * Shows a bottom-anchored action sheet for one cloud entry, offering edit name, set default,
 * unbind and cancel. The caller builds it with newInstance, which stores the title, subtitle and
 * default-button label in the fragment arguments, then attaches a listener with setBtnClick.
 * initView reads those arguments back into the views and wires each button. Each action button
 * reports an integer code to the listener and then dismisses the dialog.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogCloudMoreBinding

class SelectCloudMoreDialog : BaseDialogFragment<DialogCloudMoreBinding>() {
    var title = ""
    var subTitle = ""
    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_cloud_more
    }

    override fun initView() {
        // These keys must match those written by newInstance; a missing key yields an empty
        // string.
        val title = requireArguments().getString("title", "")
        this.title = title
        val subTitle = requireArguments().getString("subTitle", "")
        this.subTitle = subTitle
        val isDefault = requireArguments().getString("isDefault", "")
        mBinding.tvTitle.text = title
        mBinding.tvSubTitle.text = subTitle
        // The set-default button shows whatever label the caller passed as isDefault.
        mBinding.tvSetDefault.text = isDefault
        mBinding.tvCancel.setOnClickListener { dismiss() }
        mBinding.tvEditName.setOnClickListener {
            // Codes are 0 for edit name, 1 for set default and 2 for unbind; with no listener
            // attached, a tap only dismisses.
            this.onBtnClick?.selectType(0)
            dismiss()
        }
        mBinding.tvSetDefault.setOnClickListener {
            this.onBtnClick?.selectType(1)
            dismiss()
        }
        mBinding.tvUnbind.setOnClickListener {
            this.onBtnClick?.selectType(2)
            dismiss()
        }
    }

    override fun handlerData() {}

    /**
     * Returns this so it can be chained after newInstance. The listener is a plain field, not an
     * argument, so a recreated dialog has none.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): SelectCloudMoreDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    override fun setWindow() {
        val dialog = dialog!!
        val window = dialog.window
        val displayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            // Width is 90% of the screen width, so a 1080 px wide screen gives 972 px.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        fun selectType(type: Int)
    }

    companion object {
        /**
         * Text goes into the arguments Bundle so it survives fragment recreation, unlike the
         * listener.
         */
        fun newInstance(title: String, subTitle: String, isDefault: String): SelectCloudMoreDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("subTitle", subTitle)
            args.putString("isDefault", isDefault)
            val fragment = SelectCloudMoreDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
