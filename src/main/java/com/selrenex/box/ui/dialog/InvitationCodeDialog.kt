/*
 * Shows a centred dialog with a number-only field, prefilled with a code, and passes the edited
 * text to an OnBtnClick when the confirm button is tapped. newInstance stores the code in the
 * arguments, initView reads it back into the field and wires the button, and setWindow makes the
 * window 90% of screen width. addListener must be called before the button is tapped, because
 * listener is lateinit and has no default.
 */
package com.selrenex.box.ui.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogYqmBinding

class InvitationCodeDialog : BaseDialogFragment<DialogYqmBinding>() {
    companion object {
        /**
         * The code is kept in the arguments Bundle under "code", and initView reads it back from
         * there.
         */
        fun newInstance(code: String = "6666"): InvitationCodeDialog {
            val args = Bundle()
            args.putString("code", code)
            val fragment = InvitationCodeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var code: String = "6666"

    override fun getLayoutId() = R.layout.dialog_yqm


    lateinit var listener: OnBtnClick

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun addListener(listener: OnBtnClick): InvitationCodeDialog {
        this.listener = listener
        return this
    }

    override fun initView() {
        // newInstance always stores "code", so this read finds the value passed in, or "6666" by
        // default.
        code = requireArguments().getString("code").toString()
        mBinding.editAdd.setText(code)
        mBinding.editAdd.inputType = InputType.TYPE_CLASS_NUMBER
        mBinding.btnSure.setOnClickListener {
            listener.onSure(mBinding.editAdd.text.toString())
        }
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
            lp.gravity = Gravity.CENTER
            // Truncates toward zero, e.g. a 1080-pixel-wide screen gives 972.
            lp.width = ((dm.widthPixels * 0.9).toInt()) //宽度为屏幕90%
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setBackgroundDrawable(ColorDrawable(0x00000000)) //设置窗口背景透明
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick {
        fun onSure(editStr: String)
    }
}
