/*
 * Presents a share sheet anchored to the bottom of the screen, with a cancel icon and five
 * share-target rows. The cancel icon dismisses the dialog. initView delegates all click wiring to
 * initListener, and setWindow separately sizes and places the window.
 */
package com.selrenex.box.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogShareBinding

class ShareDialog : BaseDialogFragment<DialogShareBinding>() {
    companion object {
        fun newInstance(): ShareDialog {
            val args = Bundle()
            val fragment = ShareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        initListener()
    }

    fun initListener(){
        mBinding.imgCancel.setOnClickListener {
            dismiss()
        }

        mBinding.rlWx.setOnClickListener {

        }
        mBinding.rlWxFriend.setOnClickListener {

        }
        mBinding.rlQq.setOnClickListener {

        }
        mBinding.rlWb.setOnClickListener {

        }
        mBinding.rlFamily.setOnClickListener {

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

            // Clearing the decor view's padding lets the layout reach the window edges.
            view.setPadding(0, 0, 0, 0)

            attributes = window.attributes
            attributes.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            attributes.windowAnimations = R.style.bottomSheet_animation//设置弹出动画
            // The width is 90% of the screen width, truncated to whole pixels; 1080 px gives 972.
            // The height follows the content.
            attributes.width = (displayMetrics.widthPixels * 0.9).toInt()

            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT

            window.attributes = attributes

            // A transparent background, so nothing is drawn around the layout's own content.
            window.setBackgroundDrawable(ColorDrawable(0x00000000))

            // Tapping outside the window cancels the dialog.
            this.dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
