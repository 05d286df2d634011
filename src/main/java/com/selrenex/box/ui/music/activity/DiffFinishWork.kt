/*
 * Applies a finished sync's outcome to the music list screen. On SUCCESSED it hides the toolbar
 * progress bar, closes the progress dialog if shown and reloads through getData. On any other
 * state it recolors both progress bars and turns an open dialog into a failure prompt with a retry
 * label.
 */
package com.selrenex.box.ui.music.activity

import android.view.View
import com.selrenex.box.R
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.common.tools.LogUtil

class DiffFinishWork(private val msg:String, private val state: BoxAppManageCallback.CallbackState, private val activity: MusicListActivity) {
    fun run() {
        LogUtil.logd("同步完毕 $msg")

        if (state == BoxAppManageCallback.CallbackState.SUCCESSED){
            with(activity.mBinding){
                ttv.prgs.visibility = View.GONE
            }

            // The isDialogFragmentShowing check guards the !! on prgsDialog, and the same check
            // comes before each dialog access below.
            if (activity.isDialogFragmentShowing(activity.prgsDialog)) activity.prgsDialog!!.dismiss()

            activity.getData()
        } else {
            // The toolbar bar is left visible here, so the new color shows the failure.
            activity.mBinding.ttv.prgs.setProgressColor(activity.getResColor(R.color.color_FF625F))

            if (activity.isDialogFragmentShowing(activity.prgsDialog)){
                activity.prgsDialog!!.mBinding.prgs.setProgressColor(activity.getResColor(R.color.color_FF625F))
                activity.prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                activity.prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                activity.prgsDialog!!.mBinding.tvConfirm.helper.setBackgroundColorNormal(activity.getResColor(R.color.color_FF625F))
            }
        }
    }
}
