/*
 * A dialog that shows a title, a subtitle and an optional text input, with two action buttons and
 * a cancel button. newInstance stores the texts and the input flag in the arguments, and initView
 * reads them back into fields and binds them. The action buttons pass a type code and the trimmed
 * input to the OnClickBtn listener and then dismiss the dialog. Cancel dismisses without calling
 * the listener.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogAria2BtShareBinding

class Aria2BtShareDialog : BaseDialogFragment<DialogAria2BtShareBinding>() {
  companion object {
    //newInstance构造方法
    fun newInstance(title: String, subtitle: String, isShowInput: Boolean = true): Aria2BtShareDialog {
      val args = Bundle()
      args.putString("title", title)
      args.putString("subtitle", subtitle)
      args.putBoolean("isShowInput", isShowInput)
      val fragment = Aria2BtShareDialog()
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * type is 1 for the permanent button and 0 for the temporary button. input is the trimmed text
   * of editInput, which can be empty even while the field is hidden.
   */
  interface OnClickBtn {
    fun onClick(type: Int, input: String)
  }

  var onClickBtn: OnClickBtn? = null

  /**
   * Returns this so the call can be chained after newInstance. The listener is held only in this
   * field and not in the arguments, so when it is null the buttons just dismiss.
   */
  fun setOnBtnClick(onClickBtn: OnClickBtn): Aria2BtShareDialog {
    this.onClickBtn = onClickBtn
    return this
  }

  var title: String = ""
  var subtitle: String = ""
  var isShowInput: Boolean = true

  override fun getLayoutId(): Int = R.layout.dialog_aria2_bt_share

  override fun initView() {
    // requireArguments throws if the fragment has no arguments. Missing keys fall back to an empty
    // title or subtitle and a visible input.
    title = requireArguments().getString("title", "")
    subtitle = requireArguments().getString("subtitle", "")
    isShowInput = requireArguments().getBoolean("isShowInput", true)
    //是否显示input框
    mBinding.editInput.visibility = if (isShowInput) View.VISIBLE else View.GONE
    mBinding.tvTitle.text = title
    mBinding.tvSubtitle.text = subtitle
    mBinding.tvCancer.setOnClickListener { dismiss() }
    mBinding.tvPermanent.setOnClickListener {
      onClickBtn?.onClick(1, mBinding.editInput.text.toString().trim())
      dismiss()
    }
    mBinding.tvTemporary.setOnClickListener {
      onClickBtn?.onClick(0, mBinding.editInput.text.toString().trim())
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
      // Only horizontal gravity is set, and no window animation, unlike the bottom-anchored
      // dialogs in this package.
      params.gravity = Gravity.CENTER_HORIZONTAL
      params.width = (dm.widthPixels * 0.9).toInt()
      params.height = WindowManager.LayoutParams.WRAP_CONTENT
      window.attributes = params
      window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }
}
