/*
 * Makes the toolbar progress bar visible at percent. It copies that value and a syncing tip into
 * the progress dialog only while the dialog is showing.
 */
package com.selrenex.box.ui.music.activity

import android.view.View

class DiffLoadingWork(private val activity: MusicListActivity, private val percent:Int) {
    fun run() {
        with(activity.mBinding){
            ttv.prgs.visibility = View.VISIBLE
            ttv.prgs.setProgress(percent)
        }

        if (activity.isDialogFragmentShowing(activity.prgsDialog)){
            activity.prgsDialog!!.mBinding.prgs.setProgress(percent)
            activity.prgsDialog!!.mBinding.tvTips.text = "云盘文件同步中"
        }
    }
}
