/*
 * Shows a full-screen help dialog listing steps for preparing a home network, with each heading
 * drawn bold and in a dark colour. handlerData builds one multi-line string, wraps it in a
 * SpannableString and styles fixed character ranges of it before assigning it to the subtitle
 * view. initView only wires the close icon, and setWindow stretches the window to fill the screen.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogSharePlanEarningTipsBinding

class SharePlanEarningTipsDialog : BaseDialogFragment<DialogSharePlanEarningTipsBinding>()
{

    override fun getLayoutId(): Int = R.layout.dialog_share_plan_earning_tips

    override fun initView()
    {
        mBinding.imgDel.setOnClickListener {
            dismiss()
        }
    }


    override fun handlerData()
    {
        // Headings are located later by hard-coded character offsets. Adding, removing or changing
        // any character here shifts every later heading, and each affected range must be
        // recounted.
        val tipsStr = "1.入户网络环境\n" +
                "入户网络需要是三大运营商网络（电信、联通、移动）。\n\n" +
                "2.增加星光计划共享空间:\n" +
                "建议共享星光计划空间大于 300GB 以上。\n\n" +
                "3.光猫开启桥接模式：\n" +
                "光猫开启桥接模式，桥接模式可通过联系运营商客服修改。更改桥接模式之后需要重新配置路由器，输入宽带账号密码（运营商提供）上网。\n\n" +
                "4.设置网络类型NAT1：\n" +
                "路由器修改 NAT 类型为 NAT1 （Full cone）；若路由器不支持设置，可开启 DMZ 并配置盒子内网 IP。\n\n" +
                "5.路由器启用UPnP：\n" +
                "路由器启用 UPnP，大部分路由器支持。\n\n" +
                "说明：\n" +
                "网络类型选用建议：\n" +
                "Full cone（最优）> Restricted cone > Port-Restricted cone >Symmetric。\n" +
                "如何判断桥接模式和路由模式：\n" +
                "桥接模式-路由器（电脑）直接连到光猫上需要拨号上网； \n" +
                "路由模式-路由器（电脑）直接连到光猫上就可以上网；\n\n"+
                "注意：\n" +
                "修改网络配置需具备网络相关知识和经验，如缺乏相关操作经验，可能造成网络无法连接情况，请谨慎操作。\n\n"

        // Each pair of setSpan calls below uses the same start and exclusive end, and the end
        // counts the heading's trailing newline. For example, the first heading is two characters
        // of numbering plus six characters of text at indexes 0 to 7, and its newline at index 8
        // gives the end 9. The next range starts at 36 because the body line after it is 25
        // characters plus two newlines: 9 + 27 = 36.
        val tipsSS = SpannableString(tipsStr)
        //入户网络环境
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        // INCLUSIVE_EXCLUSIVE only matters if text is later inserted at a span edge. That never
        // happens here, since the string is fixed before it is shown.
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        //增加星光计划共享空间
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 36, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 36, 50, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        //光猫开启桥接模式
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 73, 86, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 73, 86, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        //设置网络类型NAT1
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 150, 164, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 150, 164, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        //路由器启用UPnP
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 226, 239, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 226, 239, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )

        // These last three ranges have no label comment but are placed by offset in the same way.
        // setSpan throws IndexOutOfBoundsException if an end passes the string's length, as can
        // happen after the text is shortened.
        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 258, 273, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 258, 273, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )

        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 339, 354, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 339, 354, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )

        tipsSS.setSpan(StyleSpan(Typeface.BOLD), 410, 414, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
        tipsSS.setSpan(ForegroundColorSpan(getResColor(R.color.base_black_text)), 410, 414, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )

        mBinding.tvSubTitle.text = tipsSS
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
            // Both dimensions match the parent, so the window covers the screen. The transparent
            // background leaves all visible drawing to the layout.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Because the window fills the screen, the close icon is the practical way out besides
            // the back key.
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    companion object {

        fun newInstance() =
            SharePlanEarningTipsDialog().apply {
                arguments = Bundle()
            }
    }


}
