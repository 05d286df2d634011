/*
 * Ends a sync. On success it hides the toolbar bar, closes the dialog and reloads the list. Any
 * other state recolors both bars and turns the dialog into a retry prompt.
 */
package com.selrenex.box.ui.video.activity

import android.view.View
import com.selrenex.box.R
import com.selrenex.box.boxmanager.BoxAppManageCallback
import com.selrenex.common.tools.LogUtil

internal suspend fun VideoListActivity.videoListFsDiffFinishCoroutine(msg: String?, state: BoxAppManageCallback.CallbackState) {
    LogUtil.logd("同步完毕 $msg")

    if (state == BoxAppManageCallback.CallbackState.SUCCESSED) {
        mBinding.ttv.prgs.visibility = View.GONE
        // prgsDialog may be null or closed, so it is checked before each non-null assertion.
        if (isDialogFragmentShowing(prgsDialog)) {
            prgsDialog!!.dismiss()
        }

        getData()
    } else {
        mBinding.ttv.prgs.setProgressColor(getResColor(R.color.color_FF625F))
        if (isDialogFragmentShowing(prgsDialog)) {
            prgsDialog!!.mBinding.prgs.setProgressColor(getResColor(R.color.color_FF625F))
            prgsDialog!!.mBinding.tvTips.text = "云盘文件同步失败"
            prgsDialog!!.mBinding.tvConfirm.text = "重新刷新"
            prgsDialog!!.mBinding.tvConfirm.helper.setBackgroundColorNormal(getResColor(R.color.color_FF625F))
        }
    }
}
