/*
 * A bottom-sheet prompt for files whose names already exist at the target. The title shows the
 * conflict count passed to newInstance. Each of the three choice buttons passes its code, as
 * listed on OnBtnClick, and then dismisses the sheet. Cancel dismisses without any callback.
 * setWindow places the sheet at the bottom centre with 90% of the screen width.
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
import com.selrenex.box.databinding.DialogBaiduFileCheckBinding

class BaiduCheckFileDialog : BaseDialogFragment<DialogBaiduFileCheckBinding>() {
  interface OnBtnClick {
    /**
     * 0跳过这个文件, 1保留两个文件, 2覆盖目标文件夹下的文件
     */
    fun selectType(type: Int)
  }

  companion object {
    //newInstance构造方法
    fun newInstance(existCount: String): BaiduCheckFileDialog {
      val args = Bundle()
      args.putString("existCount", existCount)
      val fragment = BaiduCheckFileDialog()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * The listener can be null. In that case the choice buttons only dismiss the sheet.
   */
  var onBtnClick: OnBtnClick? = null
  fun setBtnClick(onBtnClick: OnBtnClick): BaiduCheckFileDialog {
    this.onBtnClick = onBtnClick
    return this
  }

  var existCount = ""
  override fun getLayoutId(): Int = R.layout.dialog_baidu_file_check

  override fun initView() {
    existCount = requireArguments().getString("existCount", "")
    // For example, existCount "3" gives the title 有3个相同的文件名. The default empty string leaves a gap
    // where the number would be.
    mBinding.tvTitle.text = "有" + existCount + "个相同的文件名"

    mBinding.tvCancel.setOnClickListener { dismiss() }
    mBinding.tvJumpFile.setOnClickListener {
      onBtnClick?.selectType(0)
      dismiss()
    }
    mBinding.tvSaveFile.setOnClickListener {
      onBtnClick?.selectType(1)
      dismiss()
    }
    mBinding.tvReplaceFile.setOnClickListener {
      onBtnClick?.selectType(2)
      dismiss()
    }
  }

  override fun handlerData() {

  }

  //控制弹窗宽高
  override fun setWindow() {
    val dialog = dialog
    // Throws if setWindow runs before the dialog has been created.
    val window = dialog!!.window
    val dm: DisplayMetrics = requireActivity().resources.displayMetrics
    //设置宽高
    if (window != null) {
      val width = window.decorView.width
      window.decorView.setPadding(0, 0, 0, 0)
      val params = window.attributes
      params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
      params.windowAnimations = R.style.bottomSheet_animation
      params.width = (dm.widthPixels * 0.9).toInt()
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = params
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }
}
