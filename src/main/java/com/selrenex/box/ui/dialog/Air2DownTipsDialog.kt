/*
 * A bottom-anchored dialog with three controls: the close icon, continue and look. Each control
 * only dismisses the dialog, so the caller gets no result back. The companion factory builds the
 * fragment. getLayoutId names the layout for the base class, and setWindow sizes the window,
 * positions it and gives it a transparent background.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogAir2DownTipsBinding

class Air2DownTipsDialog : BaseDialogFragment<DialogAir2DownTipsBinding>() {
  companion object {
    //newInstance构造方法
    fun newInstance(): Air2DownTipsDialog {
      // The argument bundle is empty, so this dialog reads nothing back from it.
      val args = Bundle()
      val fragment = Air2DownTipsDialog()
      fragment.arguments = args
      return fragment
    }
  }


  override fun getLayoutId(): Int = R.layout.dialog_air2_down_tips

  override fun initView() {
    mBinding.imgCancel.setOnClickListener { dismiss() }
    mBinding.tvContinue.setOnClickListener { dismiss() }
    mBinding.tvLook.setOnClickListener { dismiss() }
  }

  override fun handlerData() {

  }

  //控制弹窗宽高
  override fun setWindow() {
    val dialog = dialog
    // The dialog is forced non-null here, so this throws if it runs before the dialog exists.
    val window = dialog!!.window
    val dm: DisplayMetrics = requireActivity().resources.displayMetrics
    //设置宽高
    if (window != null) {
      val width = window.decorView.width
      window.decorView.setPadding(0, 0, 0, 0)
      val params = window.attributes
      params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      params.windowAnimations = R.style.bottomSheet_animation
      // The width is 90% of the screen width, truncated. For example, 1080 px gives 972 px, and
      // the height follows the content.
      params.width = (dm.widthPixels * 0.9).toInt()
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = params
      // The transparent window background lets the layout's own background show instead of the
      // default frame.
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }
}
