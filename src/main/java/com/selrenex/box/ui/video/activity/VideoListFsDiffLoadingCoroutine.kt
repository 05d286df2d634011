/*
 * Shows sync progress by setting the toolbar bar to percent, and mirrors it into the progress
 * dialog only while that dialog is showing.
 */
package com.selrenex.box.ui.video.activity

import android.view.View

internal suspend fun VideoListActivity.videoListFsDiffLoadingCoroutine(percent: Int) {
    mBinding.ttv.prgs.visibility = View.VISIBLE
    mBinding.ttv.prgs.progress = percent
    if (isDialogFragmentShowing(prgsDialog)) {
        prgsDialog!!.mBinding.prgs.progress = percent
        prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"
    }
}
