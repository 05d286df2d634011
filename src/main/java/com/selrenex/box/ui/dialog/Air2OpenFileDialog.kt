/*
 * Shows a bottom sheet with a close icon and two open options, seeds and metalink. In this class
 * every button only dismisses the sheet, and no callback or result reaches the caller. newInstance
 * attaches an empty bundle. setWindow anchors the sheet to the bottom centre, sets its slide
 * animation and makes it 90% of the screen wide.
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
import com.selrenex.box.databinding.DialogAir2OpenFileBinding

class Air2OpenFileDialog : BaseDialogFragment<DialogAir2OpenFileBinding>() {
  companion object {
    //newInstance构造方法
    fun newInstance(): Air2OpenFileDialog {
      val args = Bundle()
      val fragment = Air2OpenFileDialog()
      fragment.arguments = args
      return fragment
    }
  }


  override fun getLayoutId(): Int = R.layout.dialog_air2_open_file

  override fun initView() {
    mBinding.imgCancel.setOnClickListener { dismiss() }
    mBinding.tvOpenSeeds.setOnClickListener { dismiss() }
    mBinding.tvOpenMetalink.setOnClickListener { dismiss() }
  }

  override fun handlerData() {

  }

  //控制弹窗宽高
  override fun setWindow() {
    // `dialog!!` throws if the fragment has no dialog yet, so the window settings depend on the
    // dialog already being created.
    val dialog = dialog
    val window = dialog!!.window
    val dm: DisplayMetrics = requireActivity().resources.displayMetrics
    //设置宽高
    if (window != null) {
      val width = window.decorView.width
      window.decorView.setPadding(0, 0, 0, 0)
      val params = window.attributes
      params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      params.windowAnimations = R.style.bottomSheet_animation
      // The width is truncated to whole pixels. For example, 720 px × 0.9 gives 648, and the
      // height wraps the content.
      params.width = (dm.widthPixels * 0.9).toInt()
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = params
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // Tapping outside the sheet dismisses it, the same as the close icon.
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }
}
