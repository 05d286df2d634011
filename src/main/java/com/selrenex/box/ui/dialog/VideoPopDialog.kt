/*
 * Shows a full-width menu sheet at the bottom of the screen whose every option reports a fixed
 * integer code to the listener set through addListener. Codes 0 to 4 come from the text options
 * and dismiss the sheet after the callback. Codes 5 to 15 come from the rb options and leave it
 * open for further choices. The listener decides what each code means.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.PopVideomenuBinding

class VideoPopDialog : BaseDialogFragment<PopVideomenuBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.pop_videomenu
    }

    /**
     * Must be assigned via addListener before any option is tapped, since every handler reads it
     * and an unset lateinit throws.
     */
    lateinit var listener: OnBtnClick

    override fun initView() {
        mBinding.tvWxtp.setOnClickListener {
            listener.OnIntent(0)
            dismiss()
        }
        mBinding.tvXcbf.setOnClickListener {
            listener.OnIntent(1)
            dismiss()
        }
        mBinding.tvHdmi.setOnClickListener {
            listener.OnIntent(2)
            dismiss()
        }
        mBinding.tvYp.setOnClickListener {
            listener.OnIntent(3)
            dismiss()
        }
        mBinding.tvZm.setOnClickListener {
            listener.OnIntent(4)
            dismiss()
        }
        // From here on no handler dismisses; the callback fires and the sheet remains visible.
        mBinding.rb05.setOnClickListener {
            listener.OnIntent(5)
        }
        mBinding.rb1.setOnClickListener {
            listener.OnIntent(6)
        }
        mBinding.rb125.setOnClickListener {
            listener.OnIntent(7)
        }
        mBinding.rb15.setOnClickListener {
            listener.OnIntent(8)
        }
        mBinding.rb2.setOnClickListener {
            listener.OnIntent(9)
        }
        mBinding.rbZhs.setOnClickListener {
            listener.OnIntent(10)
        }
        mBinding.rbSypm.setOnClickListener {
            listener.OnIntent(11)
        }
        mBinding.rbTm.setOnClickListener {
            listener.OnIntent(12)
        }
        mBinding.rb169.setOnClickListener {
            listener.OnIntent(13)
        }
        mBinding.rb43.setOnClickListener {
            listener.OnIntent(14)
        }
        mBinding.rbCenter.setOnClickListener {
            listener.OnIntent(15)
        }
    }

    fun addListener(listener: OnBtnClick): VideoPopDialog {
        this.listener = listener
        return this
    }

    override fun handlerData() {
    }

    interface OnBtnClick {
        /**
         * flag is the code from 0 to 15 hard-wired in initView; changing a number there changes
         * what every listener receives.
         */
        fun OnIntent(flag: Int)
    }

    companion object {
        fun newInstance(): VideoPopDialog {
            val args = Bundle()
            val fragment = VideoPopDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        window?.run {
            decorView.run {
                // setPadding resolves to decorView, clearing its padding so the menu spans the
                // full width.
                width.run {
                    setPadding(0, 0, 0, 0)
                }
            }
            val lp = attributes
            // Anchored to the bottom edge and stretched to full width, with the
            // bottomSheet_animation style for entering and leaving.
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }
}
