/*
 * Shows a bottom-anchored sheet with a progress ring for the cloud file sync, whose value callers
 * push through setProgress. Its confirm button always closes the sheet. When the tips text is the
 * sync-failure message, confirm first restarts the sync from an empty state. No listener reaches
 * the caller, so that restart is the only side effect of confirming.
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
import com.selrenex.box.boxmanager.BoxAppManage
import com.selrenex.box.databinding.DialogDiffPrgsBinding
import com.selrenex.box.db.DatabaseManager
import com.selrenex.common.tools.SPUtils

class DiffPrgsDialog : BaseDialogFragment<DialogDiffPrgsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_diff_prgs
    }

    override fun initView() {
        initListener()
    }
    fun initListener() {
    }
    /** Shows the sync's percent on the ring; an update before the view exists is dropped. */
    fun setProgress(progress: Int) {
        if (view != null) mBinding.prgs.progress = progress
    }
    override fun handlerData() {
        mBinding.tvConfirm.setOnClickListener {
            // The test compares the displayed text, so the restart runs only when the text matches
            // that message exactly.
            if(mBinding.tvTips.text.toString()=="云盘文件同步失败"){
                // Order matters: the stored diff rows are deleted and the saved op version for
                // this box's jid is reset to "0" before fsDiff is called, so that call sees no
                // stored diff rows and a version of "0".
                DatabaseManager.db.fsDiffDao.deleteAll()
                SPUtils.put("CUR_OPVERSION" + BoxAppManage.mApplication.iceboxJid, "0")
                BoxAppManage.fsDiff(false, "1")
            }
            dismiss()
        }
    }
    override fun setWindow() {
        val window: Window? = getDialog()!!.window
        val dm: DisplayMetrics = requireActivity().resources.displayMetrics
        if (window != null) {
            val displayWidth: Int = window.decorView.width
            window.decorView.setPadding(0,0,0,0)
            val params = window.attributes
            // Anchored to the bottom edge and centered horizontally, unlike the centered name and
            // download dialogs.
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
        fun newInstance(): DiffPrgsDialog {
            val args = Bundle()
            val fragment = DiffPrgsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
