/*
 * Asks the user for a number of at least 64 and hands the trimmed text to the caller's listener
 * once the service agreement box is ticked. A TextWatcher on the input switches the confirm button
 * between an enabled two-colour background and a disabled flat one. The confirm tap re-checks for
 * empty input and consent, and the agreement link opens ShareAgreementActivity. addListener must
 * run before any button is tapped, since listener is lateinit.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogSharePlanStorageBinding
import com.selrenex.box.tools.ReminderToast
import com.selrenex.box.ui.instrument.activity.ShareAgreementActivity

class SharePlanStorageDialog : BaseDialogFragment<DialogSharePlanStorageBinding>()
{
    override fun getLayoutId(): Int = R.layout.dialog_share_plan_storage

    override fun initView()
    {
        mBinding.tvAgreement.setOnClickListener {
            ShareAgreementActivity.startAction(requireActivity())
        }

        mBinding.imgInputDel.setOnClickListener {
            // Clearing the text notifies the watcher below, which disables confirm.
            mBinding.editInput.text.clear()
        }

        mBinding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        mBinding.tvConfirm.setOnClickListener {
            // Empty input is ignored without any message, unlike the missing-consent case below,
            // which shows a toast.
            if (mBinding.editInput.text.toString().isEmpty())
            {
                return@setOnClickListener
            }
            if (!mBinding.checkTips.isChecked)
            {
                ReminderToast.show(requireActivity(), "请同意《星光计划服务许可及服务协议》")
                return@setOnClickListener
            }
            listener.onConfirm(mBinding.editInput.text.toString().trim())
            dismiss()
        }

        // The confirm button requires an input of at least 64
        mBinding.editInput.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {

            }

            override fun afterTextChanged(s: Editable?)
            {
                // Non-numeric text parses to null and is treated as 0, so it disables the button.
                // For example, "63" and "abc" disable it and "64" enables it. Very long digit
                // strings still compare correctly because BigInteger cannot overflow.
                if (s.toString().isEmpty())
                {
                    setBtnUnavailable()
                }
                else if (s.toString().isNotEmpty() && (s.toString().toBigIntegerOrNull() ?: 0.toBigInteger()) < 64.toBigInteger())
                {
                    setBtnUnavailable()
                }
                else
                {
                    setBtnAvailable()
                }
            }

        })
    }

    private fun setBtnAvailable()
    {
        val colors = intArrayOf(ContextCompat.getColor(requireContext(),R.color.main_color),ContextCompat.getColor(requireContext(),R.color.main_gradient))
        // The enabled look is a two-colour array from main_color to main_gradient, oriented
        // bottom-left to top-right.
        mBinding.tvConfirm.helper.setBackgroundColorNormalArray(colors).setGradientOrientation(GradientDrawable.Orientation.BL_TR)
        mBinding.tvConfirm.isEnabled = true
    }
    private fun setBtnUnavailable()
    {
        // Both entries are the same colour, so the background is flat rather than graded.
        val colors = intArrayOf(ContextCompat.getColor(requireContext(),R.color.dusty_blue),ContextCompat.getColor(requireContext(),R.color.dusty_blue))
        mBinding.tvConfirm.helper.setBackgroundColorNormalArray(colors)
        mBinding.tvConfirm.isEnabled = false
    }

    override fun handlerData()
    {

    }

    /**
     * Reading this before addListener throws UninitializedPropertyAccessException, which the
     * cancel and confirm taps would do.
     */
    lateinit var listener: OnBtnClick
    fun addListener(listener: OnBtnClick): SharePlanStorageDialog
    {
        this.listener = listener
        return this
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
            lp.gravity = Gravity.CENTER
            lp.windowAnimations = R.style.bottomSheet_animation
            // The window is centred at 90% of the screen width, for example 972 px on a 1080 px
            // display, and its height follows the content.
            lp.width = (metrics.widthPixels * 0.9).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick
    {
        fun onCancel()
        fun onConfirm(input: String)
    }

    companion object {

        fun newInstance() =
            SharePlanStorageDialog().apply {
                arguments = Bundle()
            }
    }
}
