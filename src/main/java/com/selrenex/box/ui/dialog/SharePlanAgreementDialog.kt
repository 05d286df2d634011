/*
 * Shows an agreement dialog whose confirm button reports acceptance through a caller-supplied
 * callback and then closes it. The scroll listener on the agreement text switches the button
 * between enabled and grey, the click handler checks the consent box on each tap, and setWindow
 * sizes the window. Build it with newInstance and attach the callback with setBtnClick before
 * showing it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogSharePlanAgreementBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.common.tools.SizeUtils

class SharePlanAgreementDialog : BaseDialogFragment<DialogSharePlanAgreementBinding>()
{
    /**
     * Optional. When it is null, a confirm tap still dismisses the dialog but notifies nobody.
     */
    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId(): Int = R.layout.dialog_share_plan_agreement

    override fun initView()
    {
        mBinding.tvInstall.setOnClickListener {
            // Without the box ticked, a toast is shown and the dialog stays open, so confirm is
            // never called in that case.
            if (!mBinding.check.isChecked)
            {
                ReminderToast.show(requireContext(), "请同意当前协议")
                return@setOnClickListener
            }
            onBtnClick?.confirm()
            dismiss()
        }
        mBinding.imgDel.setOnClickListener {
            dismiss()
        }
        // The confirm button is only enabled once the agreement has been scrolled to the bottom
        mBinding.scr.setOnScrollToBottomLintener {
            // A false value greys out and disables the button again, so it can turn off after
            // having been turned on.
            if (it)
            {
                mBinding.tvInstall.setBackgroundColor(getResColor(R.color.main_color))
                mBinding.tvInstall.isEnabled = true
            }
            else
            {
                mBinding.tvInstall.setBackgroundColor(getResColor(R.color.color_CCCCCC))
                mBinding.tvInstall.isEnabled = false
            }
        }
    }


    override fun handlerData()
    {

    }

    override fun setWindow()
    {
        val window = dialog!!.window
        val metrics = requireActivity().resources.displayMetrics
        if (window != null)
        {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // The width is 90% of the screen width, for example 972 px on a 1080 px wide display.
            // The height is fixed at 600 dp, converted to pixels.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = SizeUtils.dp2px(600f)
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    companion object {

        fun newInstance() =
            SharePlanAgreementDialog().apply {
                arguments = Bundle()
            }
    }

    /**
     * Returns this so the call can be chained onto newInstance().
     */
    fun setBtnClick(onBtnClick: OnBtnClick): SharePlanAgreementDialog
    {
        this.onBtnClick = onBtnClick
        return this
    }

    interface OnBtnClick
    {
        fun confirm()
    }
}
