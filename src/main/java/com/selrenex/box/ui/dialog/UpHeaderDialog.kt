/*
 * Shows a bottom-anchored sheet with two choice buttons and a cancel button. The choices go to an
 * optional OnBtnCall set through setBtnCall, and every button dismisses the sheet. setWindow
 * places the sheet at the bottom center at 90% of the screen width, with a transparent background,
 * and lets a touch outside close it.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogUpHeaderBinding

class UpHeaderDialog : BaseDialogFragment<DialogUpHeaderBinding>() {
  override fun getLayoutId(): Int {
    return R.layout.dialog_up_header
  }

  val USER_HEAD: Int = 101

  override fun initView() {
    mBinding.tvCancel.setOnClickListener {
      dismiss()
    }
    // onBtnCall may be null. In that case a tap only closes the sheet and nobody is notified.
    mBinding.tvPic.setOnClickListener {
      onBtnCall?.selectPic()
      dismiss()
    }
    mBinding.tvSelect.setOnClickListener {
      onBtnCall?.selectAlbum()
      dismiss()
    }
  }

  override fun handlerData() {
  }

  interface OnBtnCall {
    fun selectPic()
    fun selectAlbum()
  }

  /**
   * Can be chained after newInstance. A later call replaces the earlier callback.
   */
  fun setBtnCall(call: OnBtnCall): UpHeaderDialog {
    this.onBtnCall = call
    return this
  }

  var onBtnCall: OnBtnCall? = null


  /**
   * Combines BOTTOM with CENTER_HORIZONTAL, so the sheet sits on the bottom edge rather than being
   * only horizontally centered.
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
          gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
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
    fun newInstance() = UpHeaderDialog().apply {
      arguments = Bundle().apply {
      }
    }
  }

}
