/*
 * Shows a centered confirmation dialog, with part of its warning text tinted, before a cloud drive
 * is unbound from the account. The caller gets an instance from newInstance and registers an
 * OnBtnClick through addListener. Each button calls that listener and then dismisses. setWindow
 * sizes the window to 90% of the screen width, makes its background transparent and lets a touch
 * outside close it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogCloudUnbindBinding
import com.selrenex.common.tools.SpannableStringUtils

class UnbindTipsDialog : BaseDialogFragment<DialogCloudUnbindBinding>() {

  override fun getLayoutId(): Int {
    return R.layout.dialog_cloud_unbind
  }

  override fun initView() {
    val str =
      "解绑云盘后，您将无法继续访问云盘中的数据和继续获得星光计划的收益，您确定要将“云盘名称”从您的账户中移除吗？"
    // The offsets 8 and 32 index into str, so any rewording of the message needs them moved to
    // match.
    val spannable = SpannableStringUtils.getForegroundColorSpan(str, 8, 32, getResColor(R.color.main_color))
    mBinding.tvSubTitle.text = spannable
    // The listener is called before dismiss. The listener is lateinit, so addListener must run
    // before either button is tapped, or reading it throws.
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
  }

  /**
   * Returns this so the call can be chained after newInstance.
   */
  fun addListener(listener: OnBtnClick): UnbindTipsDialog {
    this.listener = listener
    return this
  }

  interface OnBtnClick {
    fun onConfirm()
    fun onCancel()
  }

  lateinit var listener:OnBtnClick

  /**
   * Assumes the dialog already exists, since dialog is read with !!. For example, a 1080 px wide
   * screen gives a 972 px wide window.
   */
  override fun setWindow() {
    //拿到Window对象修改属性(其中就包括动画)
    val window = dialog!!.window
    //拿到屏幕尺寸
    val displayMetrics = requireActivity().resources.displayMetrics
    window?.run {
      //拿到decorView: 顶级View(可以理解为最上层,相当于整个Activity范围内的View)
      decorView.let {
        val width = it.width
        //去掉内边距
        it.setPadding(0, 0, 0, 0)
        //拿到属性配置,并进行修改和赋值
        attributes = (attributes)?.apply {
          //gravity 弹窗的位置
          gravity = Gravity.CENTER_HORIZONTAL
          //Window中的动画样式属性
          windowAnimations = R.style.bottomSheet_animation
          //宽度为屏幕的90%,高度自适应
          this.width = (displayMetrics.widthPixels * 0.9).toInt()
          this.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
      }

      //背景透明
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      //点击弹窗外部可关闭
      dialog!!.setCanceledOnTouchOutside(true)
    }
  }

  companion object {
    fun newInstance() = UnbindTipsDialog().apply {
      arguments = Bundle().apply {
      }
    }
  }
}
