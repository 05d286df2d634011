/*
 * Shows a bottom sheet with two check boxes that work as a two-way choice, reported as type 0 or 1
 * when confirm is tapped. newInstance puts the two labels in the arguments. initView uses only the
 * non-empty labels and wires each box so that a change sets type and flips the other box. The
 * optional OnBtnClick from setBtnClick gets cancel() or confirm(type) just before dismiss; when it
 * is null the dialog still closes.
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
import com.selrenex.box.databinding.DialogFileDelAndLocalBinding

class FileDelAndLocalDialog : BaseDialogFragment<DialogFileDelAndLocalBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_del_and_local
    }
    var onBtnClick: OnBtnClick? = null
    /**
     * 0 selects checkRecord and 1 selects checkAll; it stays 0 if the user confirms without
     * touching either box.
     */
    var type=0
    var oneCheckTips=""
    var twoCheckTips=""
    override fun initView() {
        oneCheckTips=requireArguments().getString("oneCheckTips").toString()
        twoCheckTips=requireArguments().getString("twoCheckTips").toString()
        // An empty label keeps the text from the layout, so callers may pass "" for either one.
        if(oneCheckTips.isNotEmpty())
            mBinding.checkRecord.text=oneCheckTips
        if(twoCheckTips.isNotEmpty())
            mBinding.checkAll.text=twoCheckTips
        mBinding.tvCancel.setOnClickListener {
            onBtnClick?.cancel()
            dismiss()
        }
        // the two check boxes act as mutually exclusive options
        mBinding.checkAll.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                // Trace: ticking checkAll sets type to 1 and unticks checkRecord. That box's
                // listener also sets type to 1 and sets checkAll to checked. checkAll is already
                // checked, so no further event fires and the exchange stops.
                type=1
                mBinding.checkRecord.isChecked=false
            }else{
                type=0
                mBinding.checkRecord.isChecked=true
            }

        }
        mBinding.checkRecord.setOnCheckedChangeListener{ _, isChecked ->
            if(isChecked){
                type=0
                mBinding.checkAll.isChecked=false
            }else{
                // Unticking checkRecord directly selects checkAll, so once the user touches a box,
                // both boxes are never clear at the same time.
                type=1
                mBinding.checkAll.isChecked=true

            }

        }
        mBinding.tvConfirm.setOnClickListener {
            onBtnClick?.confirm(type)
            dismiss()
        }
    }

    override fun handlerData() {

    }
    override fun setWindow() {
        val window: Window? = getDialog()!!.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val displayWidth: Int = window.decorView.width
            window.decorView.setPadding(0,0,0,0)
            val params = window.attributes
            params!!.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            params.windowAnimations = R.style.bottomSheet_animation // 添加动画
            params.width = (dm.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDialog()!!.setCanceledOnTouchOutside(true)
        }
    }
    companion object {
        fun newInstance(oneCheckTips:String,twoCheckTips:String): FileDelAndLocalDialog {
            val args = Bundle()
            args.putString("oneCheckTips",oneCheckTips)
            args.putString("twoCheckTips",twoCheckTips)
            val fragment = FileDelAndLocalDialog()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Returns this so the call can be chained onto newInstance.
     */
    fun setBtnClick(onBtnClick: OnBtnClick): FileDelAndLocalDialog {
        this.onBtnClick = onBtnClick
        return this
    }
    interface OnBtnClick {
        fun cancel()
        fun confirm(type:Int)
    }
}
