/*
 * Shows the final result of a cloud-disk file sync in the activity's progress dialog. Success
 * fills the bar and then closes the dialog. Any other state turns the bar and the confirm button
 * red, shows the failure text, and leaves the dialog open so the user can refresh. If the dialog
 * isn't showing, only the log line is written.
 */
package com.selrenex.box.ui.instrument.activity

import com.selrenex.box.R
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.common.tools.LogUtil

import kotlinx.coroutines.delay

internal class FsDiffFinishLambda(
    private val msg: String,
    private val state: BoxAppManageCallback.CallbackState,
    private val activity: InstrumentActivity
) {
    suspend fun run() {
        LogUtil.logd("同步完毕 $msg")
        // Only SUCCESSED counts as success; every other CallbackState takes the failure branch.
        if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
            if (activity.isDialogFragmentShowing(activity.prgsDialog)) {
                activity.prgsDialog!!.mBinding.prgs.setProgress(100)
                activity.prgsDialog!!.mBinding.tvTips.text =
                    "云盘文件同步完毕"
                // Keeps the full bar visible for one second before dismissing, which is why run
                // must be called from a coroutine.
                delay(1000)
                activity.prgsDialog!!.dismiss()
            }
        } else {
            if (activity.isDialogFragmentShowing(activity.prgsDialog)) {
                activity.prgsDialog!!.mBinding.prgs
                    .setProgressColor(activity.getResColor(R.color.color_FF625F))
                activity.prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
                activity.prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
                activity.prgsDialog!!.mBinding.tvConfirm.helper.setBackgroundColorNormal(
                    activity.getResColor(
                        R.color.color_FF625F
                    )
                )
            }
        }
    }
}
