/*
 * Shows a centred dialog with fixed upgrade notes. Part of the text is restyled by character
 * offsets. handlerData builds the text and applies a colour span and a bold span over the same
 * range, then puts it in the subtitle view. The listener is lateinit, so addListener must be
 * called before either button is tapped. Reading the unset field throws
 * UninitializedPropertyAccessException. The two buttons call onCancel or onConfirm and then
 * dismiss the dialog.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Typeface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogBoxupgradeTipsBinding
import com.selrenex.common.tools.SpannableStringUtils

class BoxUpgradeTipsDialog(
) : BaseDialogFragment<DialogBoxupgradeTipsBinding>() {

    companion object {
        fun newInstance(): BoxUpgradeTipsDialog {
            val args = Bundle()

            val fragment = BoxUpgradeTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_boxupgrade_tips

    /**
     * This field must be assigned through addListener before any click. Unlike the nullable
     * callbacks in the other dialogs, there is no null check here.
     */
    lateinit var listener: OnBtnClick

    override fun initView() {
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
        val content = "我们的固件已经进行了重大更新！为了保持最佳使用体验，请更新到最新固件版本。\n" +
                "\n" +
                "新固件版本包含以下重要功能和改进：\n" +
                "\n" +
                "- 全新的磁盘管理方式;\n" +
                "- 可以在后续版本中解决因NTFS格式导致的磁盘读写问题;\n" +
                "- 修复了部分环境下有线无线同时存在时网络灯黄色的问题;\n" +
                "- 修复了一些已知的问题;\n" +
                "\n" +
                "如果您不更新固件，您将无法使用某些关键功能。请立即更新以保持最佳使用体验。\n" +
                "\n" +
                "如何更新固件：\n" +
                "\n" +
                "1.点击立即更新;\n" +
                "2.点击稍后更新，点击【我的】——【关于星河舱】——【固件更新】\n" +
                "\n" +
                "在更新固件之前，请确认设备已经连接到电源适配器同时确保已连接到可靠的网络。\n" +
                "\n" +
                "如果您在更新固件过程中遇到任何问题，请关注【星河舱云盘】微信公众号联系值班人员获得帮助。\n"
        // Characters from 145 up to, but not including, 182 of content are passed to the helper
        // with the theme text colour. Editing the text above shifts which characters these offsets
        // cover, and both offsets must stay within the string's length.
        val ss: SpannableString = SpannableStringUtils.getForegroundColorSpan(
            content, 145, 182, getResColor(R.color.base_black_text)
        )
        // The bold span uses the same range as the colour span, so the two offsets must change
        // together. SPAN_INCLUSIVE_EXCLUSIVE means text inserted at offset 145 is bolded, but text
        // inserted at offset 182 is not.
        ss.setSpan(StyleSpan(Typeface.BOLD), 145, 182, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvSubTitle.text = ss

    }

    fun addListener(listener: OnBtnClick): BoxUpgradeTipsDialog {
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
            // Only horizontal gravity and no window animation are set, unlike the bottom-anchored
            // dialogs.
            lp.gravity = Gravity.CENTER_HORIZONTAL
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
