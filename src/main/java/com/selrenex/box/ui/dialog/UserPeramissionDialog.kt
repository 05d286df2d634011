/*
 * Shows a centred consent dialog whose confirm button works only after the user ticks the
 * agreement checkbox. Tapping the check row flips isCheck and its icon. While checked, confirm
 * calls the listener's onConfirm and dismisses; while unchecked, it shows a toast asking for
 * agreement. The tip text under the checkbox carries two clickable, coloured spans that open the
 * privacy and user agreement screens, and cancel calls onCancel and dismisses without looking at
 * isCheck.
 */
package com.selrenex.box.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogUserPeramissionBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.mine.activity.AgreementActivity
import com.selrenex.box.ui.mine.activity.PrivateLawActivity

class UserPeramissionDialog : BaseDialogFragment<DialogUserPeramissionBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_user_peramission
    }

    /**
     * Set through addListener before a button is tapped; an unset lateinit property throws when
     * read.
     */
    lateinit var listener: OnBtnClick

    /**
     * Starts false on each new instance, so the dialog opens unchecked with the confirm gate
     * closed.
     */
    var isCheck = false

    override fun initView() {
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
            if (isCheck) {
                listener.onConfirm()
                dismiss()
            } else {
                // The toast asks the user to agree to the privacy and user agreements, and the
                // dialog stays open.
                ReminderToast.show(requireActivity(), "请同意隐私协议及用户协议")
            }
        }
        /**
         * 选择协议
         */
        mBinding.llCheck.setOnClickListener {
            if (isCheck) {
                isCheck = false
                mBinding.imgCheck.setImageResource(R.drawable.uncheck)
            } else {
                isCheck = true
                mBinding.imgCheck.setImageResource(R.drawable.check)
            }
        }
        val str = "我已阅读并同意《隐私协议》及《用户协议》"
        val spannable = SpannableString(str)
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, PrivateLawActivity::class.java)
                startActivity(intent)
            }
        }
        val agreementSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(mContext, AgreementActivity::class.java)
                startActivity(intent)
            }
        }
        // Offsets index the 20-character string: 7 to 13 covers the bracketed privacy title
        // (characters 7 to 12) and 14 to 20 the bracketed user title, so the connecting character
        // at 13 stays plain.
        spannable.setSpan(privacySpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(agreementSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The colour spans are inclusive at their start, so text inserted at offset 7 or 14 would
        // take the colour, unlike the exclusive clickable spans.
        spannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            7,
            13,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(getResColor(R.color.main_color)),
            14,
            20,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.checkTips.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBinding.checkTips.movementMethod= LinkMovementMethod.getInstance()
    }

    override fun handlerData() {
    }

    fun addListener(listener: OnBtnClick): UserPeramissionDialog {
        this.listener = listener
        return this
    }

    interface OnBtnClick {
        fun onCancel()
        fun onConfirm()
    }

    companion object {
        /**
         * Arguments are empty; the bundle only gives the fragment a non-null arguments object.
         */
        fun newInstance(): UserPeramissionDialog {
            val args = Bundle()
            val fragment = UserPeramissionDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setWindow() {
        val window = dialog!!.window
        val dm = requireActivity().resources.displayMetrics
        window?.run {
            decorView.run {
                width.run {
                    setPadding(0, 0, 0, 0)
                }
            }
            val lp = attributes
            lp.gravity = Gravity.CENTER
            lp.width = (dm.widthPixels * 0.8).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
