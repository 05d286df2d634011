/*
 * Shows a bottom sheet with four buttons. Three of them forward to one method of an optional
 * callback and then close the sheet, and cancel only closes it. The text of the manager button
 * depends on adminUsername and on the current user's name. Because the callback may be null, a tap
 * with no callback registered only dismisses the sheet.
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
import com.selrenex.box.databinding.DialogMineCloudUserMoreBinding

class MineCloudUserMoreDialog : BaseDialogFragment<DialogMineCloudUserMoreBinding>() {

    var onBtnClick: OnBtnClick? = null
    var adminUsername:String = ""

    override fun getLayoutId(): Int {
        return R.layout.dialog_mine_cloud_user_more
    }

    override fun initView() {
        adminUsername=requireArguments().getString("adminUsername","")

        // There are three cases. An empty adminUsername gives the "become administrator" text. A
        // name different from mAppliation.userName gives "ordinary member". A name equal to
        // mAppliation.userName gives "hand over administrator".
        if (adminUsername.length==0){
            mBinding.tvSetManager.text="成为管理员"
        }else{
            if (adminUsername!=mAppliation.userName){
                mBinding.tvSetManager.text="普通成员"
            }else{
                mBinding.tvSetManager.text="移交管理员"
            }
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The same onSetManager call fires whichever text is shown, so the receiver must tell the
        // cases apart itself.
        mBinding.tvSetManager.setOnClickListener {
            onBtnClick?.onSetManager()
            dismiss()
        }

        mBinding.tvAdd.setOnClickListener {
            onBtnClick?.onAdd()
            dismiss()
        }
        mBinding.tvManager.setOnClickListener {
            onBtnClick?.onManager()
            dismiss()
        }
    }

    override fun handlerData() {

    }

    /**
     * Returns the dialog itself so registration can be chained after newInstance.
     */
    fun setOnSetManager(onBtnClick: OnBtnClick):MineCloudUserMoreDialog{
        this.onBtnClick=onBtnClick
        return this
    }

    override fun setWindow() {
        val window: Window? = dialog!!.window
        val displayMetrics: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val w: Int = window.getDecorView().width
            window.getDecorView().setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            lp.windowAnimations = R.style.bottomSheet_animation
            // The sheet is 90% of the screen width: a 720 px wide screen gives 648 px.
            lp.width = (displayMetrics.widthPixels * 0.9).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(lp)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCanceledOnTouchOutside(true)
        }
    }

    interface OnBtnClick{
        fun onSetManager();
        fun onAdd();
        fun onManager();
    }

    companion object {
        /**
         * Passing an empty string selects the "become administrator" text in initView.
         */
        fun newInstance(adminUsername: String): MineCloudUserMoreDialog {
            val args = Bundle()
            args.putString("adminUsername",adminUsername)
            val fragment = MineCloudUserMoreDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
