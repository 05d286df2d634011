/*
 * A bottom sheet for choosing when backups run, with the option codes listed in the factory
 * comment. initView reads the current code from the arguments and highlights the matching row.
 * Tapping either option passes its code to OnBtnClick and then dismisses the sheet. Cancel only
 * dismisses. setWindow sizes and positions the sheet.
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
import com.selrenex.box.databinding.DialogBackupsSignallBinding
import com.ruffian.library.widget.RTextView

class BackupsSignalDialog : BaseDialogFragment<DialogBackupsSignallBinding>() {
  interface OnBtnClick {
    fun selectType(type: Int)
  }

  companion object {
    // 0全部, 1Wi-Fi下
    fun newInstance(type: Int): BackupsSignalDialog {
      val args = Bundle()
      args.putInt("type", type)
      val fragment = BackupsSignalDialog()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * The listener is optional. If it is null, selecting an option still dismisses the sheet but
   * reports nothing.
   */
  var onBtnClick: OnBtnClick? = null
  fun setBtnClick(onBtnClick: OnBtnClick): BackupsSignalDialog {
    this.onBtnClick = onBtnClick
    return this
  }

  override fun getLayoutId(): Int = R.layout.dialog_backups_signall

  /**
   * The default is 0. Any stored value other than 0 highlights the Wi-Fi row.
   */
  var type: Int = 0

  override fun initView() {
    type = requireArguments().getInt("type", 0)
    // Only the current choice is styled, and the other row keeps its layout defaults.
    if (type == 0) setSelect(mBinding.tvSelectAll) else setSelect(mBinding.tvSelectWifi)
    mBinding.tvCancel.setOnClickListener { dismiss() }
    mBinding.tvSelectWifi.setOnClickListener {
      // The code 1 is reported even if it was already the current type, so the caller sees
      // re-selections too.
      onBtnClick?.selectType(1)
      dismiss()
    }
    mBinding.tvSelectAll.setOnClickListener {
      onBtnClick?.selectType(0)
      dismiss()
    }
  }

  override fun handlerData() {

  }

  //控制弹窗宽高
  override fun setWindow() {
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
      params.width = (dm.widthPixels * 0.9).toInt()
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = params
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }

  /**
   * Marks a row as chosen by giving it the main text colour and a check icon on its right side,
   * set through the RTextView helper.
   */
  fun setSelect(tv: RTextView) {
    tv.setTextColor(getResColor(R.color.main_text))
    tv.helper.setIconNormalRight(getResDra(R.drawable.ic_gou))
  }
}
