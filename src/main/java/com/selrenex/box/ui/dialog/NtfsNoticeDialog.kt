/*
 * Shows a bottom-anchored notice about NTFS-formatted disks whose long message has several fixed
 * character ranges set in bold dark text. A caller creates it with newInstance and attaches a
 * confirm listener through setBtnClick. initView wires the confirm button, handlerData builds the
 * styled message, and setWindow sizes and places the window. On confirm, the checkbox state goes
 * to the listener and is stored under the NTFS_TIPS preference key, then the dialog closes.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogNtfsNoticeBinding
import com.selrenex.common.tools.SPUtils
import com.selrenex.common.tools.SpannableStringUtils

class NtfsNoticeDialog : BaseDialogFragment<DialogNtfsNoticeBinding>() {

    /**
     * Nullable, so confirm still saves the checkbox and dismisses when no listener was set.
     */
    var onBtnClick: OnBtnClick? = null

    override fun getLayoutId(): Int = R.layout.dialog_ntfs_notice

    override fun initView() {
        // The listener receives the checkbox state before the same value is written under
        // NTFS_TIPS.
        mBinding.tvConfirm.setOnClickListener {
            onBtnClick?.confirm(mBinding.checkTips.isChecked)
            SPUtils.put("NTFS_TIPS", mBinding.checkTips.isChecked)
            dismiss()
        }
    }

    override fun handlerData() {
        // Every span below uses hard-coded offsets into this text, so editing it shifts which
        // characters are emphasised. An end past str.length makes setSpan throw
        // IndexOutOfBoundsException.
        var str = "亲爱的拾光坞用户，您好，感谢您对拾光坞产品的选择，从拾光坞推出至今，我们收到了很多用户的反馈与建议，鉴于我们前期架构的桎梏，为了满足更多用户的需求，我们计划于2022年12月30号进行架构调整，新的架构将解决多终端登陆、设备离线不稳定、数据自动入库等一系列问题。最新版架构，NTFS系统格式首页【文档】、【图库】、【视频】、【音频】、【查重】等功能性模块使用会存在滞后等问题，但是仍保留正常的文件管理功能。\n" + "\n" + "\n" + "检测到您的磁盘文件系统格式为NTFS，为避免影响您的体验，在新的固件版本推出之前，我们建议您:\n" + "1.固件自动更新保持关闭状态，以免开启之后自动更新到最新固件影响正常使用;\n" + "2.尽快做好数据备份迁移;\n" + "3.将固件更新之1.0.174版本；\n" + "4.通过APP将磁盘格式化为EXT4格式,插入云盘;\n" + "5.通过Samba或者USB移动硬盘的方式重新导入数据;"

        // The first range gets its colour through the helper, and every later span is added to the
        // SpannableString it returns. Each later range gets a colour span and a bold span over the
        // same start and end.
        val spannable: SpannableString = SpannableStringUtils.getForegroundColorSpan(str, 76, 130, getResColor(R.color.base_black_text))
        // SPAN_INCLUSIVE_EXCLUSIVE covers start up to end minus one, so 76 to 130 styles 54
        // characters.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 76, 130, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 137, 145, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 137, 145, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 172, 203, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 172, 203, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 235, 254, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 235, 254, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 256, 269, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 256, 269, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 299, 305, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 299, 305, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 327, 346, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 327, 346, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        mBinding.tvInfo.text = spannable
    }

    override fun setWindow() {
        // The !! throws NullPointerException when the fragment has no dialog at that moment.
        val dialog: Dialog = dialog!!
        val window = dialog.window
        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val width = window.decorView.width
            window.decorView.setPadding(0, 0, 0, 0)
            val params = window.attributes
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation
            // Width is 90% of the screen width in pixels, so 1080 gives 972, and the height
            // follows the content.
            params.width = (displayMetrics.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // Replaces the default window background, so with the decor padding zeroed above, only
            // the layout itself is drawn across that width.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): NtfsNoticeDialog {
        this.onBtnClick = onBtnClick
        return this
    }

    fun interface OnBtnClick {
        /**
         * A fun interface, so a Kotlin lambda can be passed; the flag is the checkbox state at
         * confirm time.
         */
        fun confirm(delTips: Boolean)
    }

    companion object {
        fun newInstance(): NtfsNoticeDialog {
            // The fragment gets an empty Bundle as its arguments, so no values are passed in.
            val args = Bundle()
            val fragment = NtfsNoticeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
