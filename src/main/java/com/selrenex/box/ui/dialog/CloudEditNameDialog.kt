/*
 * Shows a centered dialog for typing a new name, with the current nickName shown inside the
 * input's hint. newInstance stores the nickName in the arguments, and initView reads it back and
 * wires the three buttons. Cancel and confirm report to the OnBtnClick given through addListener
 * and then dismiss. The caller must call addListener before either button is tapped, because
 * listener is lateinit. Tapping outside the window closes it without calling either callback.
 */
package com.selrenex.box.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.selrenex.box.R
import com.selrenex.box.base.BaseDialogFragment
import com.selrenex.box.databinding.DialogCloudEditNameBinding

class CloudEditNameDialog : BaseDialogFragment<DialogCloudEditNameBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_cloud_edit_name
    }
    lateinit var listener: OnBtnClick
    override fun initView() {
        // The empty default keeps the hint readable when no nickName key was passed.
        val nickName = requireArguments().getString("nickName","")
        mBinding.editInput.hint="原昵称（$nickName)"
        mBinding.tvCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Blank input (empty or only spaces) is ignored; the trimmed text reaches onConfirm.
            if(mBinding.editInput.text.isBlank())return@setOnClickListener
            listener.onConfirm(mBinding.editInput.text.toString().trim())
            dismiss()
        }
        mBinding.imgInputDel.setOnClickListener {
            // Only the field is cleared; neither callback fires and the dialog stays open.
            mBinding.editInput.text.clear()
        }

    }

    override fun handlerData() {

    }
    /**
     * Returns this so the call can be chained onto newInstance before the dialog is shown.
     */
    fun addListener(listener: OnBtnClick): CloudEditNameDialog {
        this.listener = listener
        return this
    }
    interface OnBtnClick {
        fun onCancel()
        fun onConfirm(input: String)
    }
    companion object {
        fun newInstance(nickName:String): CloudEditNameDialog {
            val args = Bundle()
            // Passing the name through the arguments Bundle lets initView read it again after the
            // system recreates the fragment.
            args.putString("nickName", nickName)
            val fragment = CloudEditNameDialog()
            fragment.arguments = args
            return fragment
        }
    }
    override fun setWindow() {
        val window: Window? = getDialog()!!.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val displayWidth: Int = window.decorView.width
            window.decorView.setPadding(0,0,0,0)
            val params = window.attributes
            params!!.gravity = Gravity.CENTER
            params.windowAnimations = R.style.bottomSheet_animation // 添加动画
            // The width is a fraction of the screen, not of the decor view; for example, a 1080
            // pixel wide screen gives a 972 pixel dialog.
            params.width = (dm.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDialog()!!.setCanceledOnTouchOutside(true)
        }
    }
}
