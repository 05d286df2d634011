/*
 * Runnable that hides the VLCView's last-played hint, tv_LastTime, by setting it GONE.
 */
package com.selrenex.box.ui.video.view

import android.view.View

//隐藏上次播放的提示
class HideLastTimeRunnable(private val vlcView: VLCView) :Runnable {
    override fun run() {
        vlcView.tv_LastTime.visibility = View.GONE
    }
}
