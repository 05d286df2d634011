/*
 * Offers two sharing choices in a bottom-anchored dialog. Choosing one closes this dialog and
 * opens MineCloudShareDialog with 0 for the first option or 1 for the second, while cancel only
 * closes it. initView also colours the tail of each option label with the main colour. setWindow
 * gives the window the bottom-sheet animation and makes it 90% of screen width.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogMineCloudUserAddBinding
import com.selrenex.common.tools.SpannableStringUtils

class MineCloudUserAddDialog : BaseDialogFragment<DialogMineCloudUserAddBinding>() {
    companion object {
        fun newInstance(): MineCloudUserAddDialog {
            val args = Bundle()
            val fragment = MineCloudUserAddDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.dialog_mine_cloud_user_add

    override fun initView() {
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvOne.setOnClickListener {
            // The new dialog is shown through the activity's fragment manager, so it is attached
            // to the activity rather than to this fragment, which is being dismissed.
            dismiss()
            val fra = MineCloudShareDialog.newInstance(0)
            fra.show(requireActivity().supportFragmentManager, "")
        }
        mBinding.tvTwo.setOnClickListener {
            dismiss()
            val fra = MineCloudShareDialog.newInstance(1)
            fra.show(requireActivity().supportFragmentManager, "")
        }
        val one = "分享二维码邀请朋友下载App"
        val two = "分享二维码邀请朋友加入网盘"
        // one has 14 characters and two has 13. They share their first nine characters, so offset
        // 9 is where they begin to differ, and each end offset equals its string's length.
        val ss1 = SpannableStringUtils.getForegroundColorSpan(one, 9, 14, getResColor(R.color.main_color))
        val ss2 = SpannableStringUtils.getForegroundColorSpan(two, 9, 13, getResColor(R.color.main_color))

        mBinding.tvOne.text = ss1
        mBinding.tvTwo.text = ss2
    }

    override fun handlerData() {

    }

    override fun setWindow() {
        val dialog: Dialog = dialog!!
        val window = dialog.window
        val dm = requireActivity().resources.displayMetrics //获取屏幕分辨率
        if (window != null) {
            val v = window.decorView
            v.setPadding(0, 0, 0, 0) //消除边距
            val lp = window.attributes
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // Truncates toward zero, e.g. 0.9 × 1080 gives 972 pixels.
            lp.width = ((dm.widthPixels * 0.9).toInt()) //宽度为屏幕90%
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(0x00000000)) //设置窗口背景透明
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

}
