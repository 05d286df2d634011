/*
 * Updates the progress dialog's bar and sync text with the given percent, but only while that
 * dialog is actually showing.
 */
package com.selrenex.box.ui.instrument.activity

internal class FsDiffLoadingLambda(
    private val activity: InstrumentActivity,
    private val percent: Int
) {
    suspend fun run() {
        if (activity.isDialogFragmentShowing(activity.prgsDialog)) {
            activity.prgsDialog!!.mBinding
                .prgs.setProgress(percent)
            activity.prgsDialog!!.mBinding.tvTips.text =
                "云盘文件同步中"
        }
    }
}
