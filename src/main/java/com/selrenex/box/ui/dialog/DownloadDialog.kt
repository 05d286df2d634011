/*
 * Shows a centered download progress dialog that is fed by EventBus events. It registers on the
 * default bus in initView and unregisters in onDestroy, so downloadPgs only runs between those two
 * points. Events keyed "DOWNLOAD_DOC_PRG" carry the percent and the file name as strings, while
 * setProgress sets the same bar directly. The cancel button hands the dialog itself to the
 * listener from addListener, which must be set before that button is tapped.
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
import com.selrenex.box.bean.EventBean
import com.selrenex.box.databinding.FraDownloadBinding
import com.selrenex.common.tools.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DownloadDialog : BaseDialogFragment<FraDownloadBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fra_download
    }
    lateinit var listener: OnBtnClick
    override fun initView() {
        EventBus.getDefault().register(this)
        mBinding.btnCancel.setOnClickListener {
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onCancel(this)
            dismiss()
        }
    }
    /**
     * Receives every posted EventBean of this type and then filters by key, so other keys are
     * ignored.
     */
    @Subscribe
    fun downloadPgs(eventBean:EventBean<Array<String>>) {
        if (eventBean.key == "DOWNLOAD_DOC_PRG") {
            // The value must hold at least two entries, and the first must parse as an Int; for
            // example, ["42", "report.pdf"] moves the bar to 42 and shows report.pdf as the name.
            val parm=eventBean.value
            mBinding.progressbarLoad.progress=parm[0].toInt()
            mBinding.tvName.text=parm[1]
            LogUtil.logd("downloadPgs =" + parm[0])
        }
    }
    override fun handlerData() {

    }
    /** Moves the bar to the download's percent; an update before the view exists is dropped. */
    fun setProgress(progress: Int) {
        if (view != null) mBinding.progressbarLoad.progress = progress
    }
    fun addListener(listener: OnBtnClick): DownloadDialog {
        this.listener = listener
        return this
    }
    interface OnBtnClick {
        fun onCancel(dialog: DownloadDialog)
    }
    companion object {
        fun newInstance(): DownloadDialog {
            val args = Bundle()
            val fragment = DownloadDialog()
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
            params.width = (dm.widthPixels * 0.9).toInt()
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getDialog()!!.setCanceledOnTouchOutside(true)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initView; without it the default bus would keep this
        // dialog as a subscriber after it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
